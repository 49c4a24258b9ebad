/*
 * Builds the two request streams for the device screen by passing the arguments unchanged to the
 * shared Retrofit API instance. Each method only returns the Flowable and does not subscribe, so
 * no request is sent until the presenter subscribes. Threading and disposal are left to the
 * caller.
 */
package com.zenbetec.ageny.coil_manage.model;

import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.coil_manage.contract.CoilManageContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class CoilManageModel implements CoilManageContract.Model {

    @Override
    public Flowable<DeviceManageDeviceBean> getData(String deviceId, String orderdeviceType) {
        // The arguments go straight through with no checks, so null or empty ids reach the API as
        // they are.
        Flowable<DeviceManageDeviceBean> flowable =
                RetrofitClient.getInstance().getApi()
                        .getDeviceManageDeviceData(deviceId, orderdeviceType);
        return flowable;
    }

    @Override
    public Flowable<OperationBean> getDeviceBack(String deviceId, boolean orderIfReused) {
        Flowable<OperationBean> flowable =
                RetrofitClient.getInstance().getApi()
                        .getDeviceBack(deviceId, orderIfReused);
        return flowable;
    }
}
