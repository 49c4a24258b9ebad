/*
 * Fetches device details for a store id and type through the shared Retrofit API. It returns the
 * Flowable unchanged, leaving scheduling and subscription to the caller.
 */
package com.zenbetec.ageny.look_device.model;

import com.zenbetec.ageny.bean.DeviceDetailsBean;
import com.zenbetec.ageny.look_device.contract.LookDeviceContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class LookDeviceModel implements LookDeviceContract.Model{
    @Override
    public Flowable<DeviceDetailsBean> getData(String storeid, String type) {
        return RetrofitClient.getInstance().getApi().getDeviceDetailsData(storeid, type);
    }
}
