/*
 * Supplies the model's two streams by delegating to the API held by the RetrofitClient singleton;
 * it keeps no state of its own.
 */
package com.zenbetec.ageny.deploy_coil.model;

import com.zenbetec.ageny.bean.CharginglineListBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.deploy_coil.contract.DeployCoilContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeployCoilModel implements DeployCoilContract.Model {

    @Override
    public Flowable<CharginglineListBean> getData(String storeId, String place) {
        // Both arguments are passed unchanged, in the same order, to the list call.
        return RetrofitClient.getInstance().getApi().listCanDeployCharginglineData(storeId,place);
    }

    @Override
    public Flowable<OperationBean> getOperationBean(RequestBody requestBody) {
        // The request body is forwarded as is, so building it is the caller's job.
        return RetrofitClient.getInstance().getApi().getBatchDeployCharginglineData(requestBody);
    }
}
