/*
 * Implements the contract's Model by passing each call unchanged to the API from the
 * RetrofitClient singleton and returning its Flowable as is, leaving threading and subscription
 * handling to the caller.
 */
package com.zenbetec.ageny.lwtodevice.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RelevanceListBean;
import com.zenbetec.ageny.lwtodevice.contract.LwToDeviceContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class LwToDeviceModel implements LwToDeviceContract.Model {

    @Override
    public Flowable<RelevanceListBean> getData(String access_token, String iccid) {
        return RetrofitClient.getInstance().getApi().getRelevanceData(access_token, iccid);
    }

    @Override
    public Flowable<OperationBean> getGroupRelationData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getGroupRelationData(body);
    }
}
