/*
 * Supplies the deployed-device screen's data by forwarding each request to the API obtained from
 * the RetrofitClient singleton, with the arguments unchanged and in the same order. It adds no
 * threading, caching or error handling and leaves those to the presenter that subscribes.
 */
package com.zenbetec.ageny.about_store.details_store_deployed.model;

import com.zenbetec.ageny.about_store.details_store_deployed.contract.DetailsStoreDeployedContract;
import com.zenbetec.ageny.bean.DeployedDeviceBean;
import com.zenbetec.ageny.bean.DeployedDeviceNumBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DetailsStoreDeployedModel implements DetailsStoreDeployedContract.Model {
    @Override
    public Flowable<DeployedDeviceBean> getDeployedDeviceData(String B_store_id, String status, String device_identification, String agentid, String page, String rows) {
        return RetrofitClient.getInstance().getApi().getDeployedDeviceData(B_store_id, status, device_identification, agentid, page, rows);
    }

    @Override
    public Flowable<DeployedDeviceNumBean> getDeployedDeviceNumData(String B_store_id, String agentid, String page, String rows) {
        // The count request takes no status or device filter, only the store, agent and paging
        // values.
        return RetrofitClient.getInstance().getApi().getDeployedDeviceNumData(B_store_id, agentid, page, rows);
    }
}
