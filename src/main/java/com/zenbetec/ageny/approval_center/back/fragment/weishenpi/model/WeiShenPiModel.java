/*
 * Forwards all four arguments unchanged to getApplyDeviceBackData on the shared RetrofitClient API
 * and returns its Flowable without subscribing, so no request starts until someone subscribes.
 */
package com.zenbetec.ageny.approval_center.back.fragment.weishenpi.model;

import com.zenbetec.ageny.approval_center.back.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class WeiShenPiModel implements WeiShenPiContract.Model{
    @Override
    public Flowable<ApplyDeviceBackBean> getData(String type, String status, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceBackData(type,status,page,pageSize);
    }
}
