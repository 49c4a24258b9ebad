/*
 * Fetches DeviceBackBean data for a userid and bdid by passing both to the shared RetrofitClient
 * API's getDeviceBackData call, returning its Flowable for the caller to subscribe to.
 */
package com.zenbetec.ageny.warehouse.back_warehouse.model;

import com.zenbetec.ageny.bean.DeviceBackBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.warehouse.back_warehouse.contract.DeviceBackContract;

import io.reactivex.Flowable;

public class DeviceBackModel implements DeviceBackContract.Model {
    @Override
    public Flowable<DeviceBackBean> getData(String userid, String bdid) {
        return RetrofitClient.getInstance().getApi().getDeviceBackData(userid, bdid);
    }
}
