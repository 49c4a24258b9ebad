/*
 * Implements the Model by passing each argument straight to the matching method of the API object
 * held by the RetrofitClient singleton and returning its Flowable unchanged; nothing is cached or
 * transformed here, so threading and disposal are left to the subscriber.
 */
package com.zenbetec.ageny.device_scan.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.device_scan.contract.DeviceScanContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeviceScanModel implements DeviceScanContract.Model {
    @Override
    public Flowable<OperationBean> getPopData(String id, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getPopDeviceData(id, body);
    }

    @Override
    public Flowable<OperationBean> getMarkSlotData(String sn, String markId, String slotNo) {
        return RetrofitClient.getInstance().getApi().getMarkSlot(sn,markId,slotNo);
    }

    @Override
    public Flowable<OperationBean> getRestartData(String ctime) {
        return RetrofitClient.getInstance().getApi().getRestartData(ctime);
    }

    @Override
    public Flowable<OperationBean> getDeviceBack(String sn, boolean status) {
        return RetrofitClient.getInstance().getApi().getDeviceBack(sn,status);
    }


}
