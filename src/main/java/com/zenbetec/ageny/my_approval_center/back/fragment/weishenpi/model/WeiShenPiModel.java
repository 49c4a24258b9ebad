/*
 * Implements the model by forwarding each call unchanged to the API object from the RetrofitClient
 * singleton, returning its Flowable with no mapping or scheduling of its own.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.model;

import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class WeiShenPiModel implements WeiShenPiContract.Model {
    @Override
    public Flowable<ApplyDeviceApplyBean> getData(String type, String status, String pageNum, String pageSize) {
        // Arguments pass through in the same order, and the paging values stay strings because the
        // API method takes them that way.
        return RetrofitClient.getInstance().getApi().getAuditDeviceBckData(type, status, pageNum, pageSize);
    }

    @Override
    public Flowable<OperationBean> getLoseAudit(String id, RequestBody bodyding) {
        return RetrofitClient.getInstance().getApi().getLoseAudit(id, bodyding);
    }
}
