/*
 * Serves the device take-and-return model by passing each call straight to the shared Retrofit
 * API, so request building and parsing stay in the Retrofit client.
 */
package com.zenbetec.ageny.device_lw.model;

import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.device_lw.contract.LWContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 设备领退
 */
public class LWModel implements LWContract.Model {
    @Override
    public Flowable<DeviceManageDeviceBean> getData(String userId, String type) {
        return RetrofitClient.getInstance().getApi().getDeviceManageDeviceData(userId,type);
    }

    @Override
    public Flowable<OperationBean> getDeviceBack(String userId, boolean operate) {
        // The operate flag is sent as given; this class adds no scheduling, and the presenter
        // applies it instead.
        return RetrofitClient.getInstance().getApi().getDeviceBack(userId,operate);
    }
}
