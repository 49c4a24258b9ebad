/*
 * Fetches one page of device-apply records: getData passes its four strings unchanged to the
 * shared Retrofit API and returns the Flowable without subscribing, so no request runs until a
 * caller subscribes.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.daifenpei.model;

import com.zenbetec.ageny.approval_center.apply.fragment.daifenpei.contract.DaiFenPeiContract;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DaiFenPeiModel implements DaiFenPeiContract.Model {
    @Override
    public Flowable<ApplyDeviceApplyBean> getData(String applyType,String approvalStatus, String page,String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceApplyData(applyType,approvalStatus,page,pageSize);

    }

}
