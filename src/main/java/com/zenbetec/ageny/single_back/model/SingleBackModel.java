/*
 * Meets the contract's two requests by passing the arguments unchanged to the API from
 * RetrofitClient.getInstance() on each call. It returns that API's Flowable as is and keeps no
 * state between calls.
 */
package com.zenbetec.ageny.single_back.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.single_back.contract.SingleBackContract;

import io.reactivex.Flowable;

public class SingleBackModel implements SingleBackContract.Model {
    @Override
    public Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String idcard, String deviceId) {
        return RetrofitClient.getInstance().getApi().getDeviceDataDetail(idcard,deviceId);
    }

    @Override
    public Flowable<OperationBean> getDeviceBack(String idcard, boolean isPay) {
        return RetrofitClient.getInstance().getApi().getDeviceBack(idcard,isPay);
    }
}
