/*
 * Passes the apply id and request body straight to the API's getSubmitAllot call and returns its
 * Flowable, with no scheduling or subscribing here. The caller picks the threads and subscribes.
 */
package com.zenbetec.ageny.about_store.device_allot.model;

import com.zenbetec.ageny.about_store.device_allot.contract.DeviceAllotContract;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * 设备调拨提交数据model
 * */
public class DeviceAllotModel implements DeviceAllotContract.Model{
    @Override
    public Flowable<OperationBean> getData(String applyId, RequestBody body) {
        return RetrofitClient.getInstance().getApi()
                .getSubmitAllot(applyId,body);
    }
}
