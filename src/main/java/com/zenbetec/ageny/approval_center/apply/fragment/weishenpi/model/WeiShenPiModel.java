/*
 * Fetches one page of apply-device records by passing the four query strings, unchanged and in the
 * same order, to the shared Retrofit API and returning its Flowable.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.weishenpi.model;

import com.zenbetec.ageny.approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class WeiShenPiModel implements WeiShenPiContract.Model {
    @Override
    public Flowable<ApplyDeviceApplyBean> getData(String txtType, String applyUserType, String applyStatus, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceApplyData(txtType, applyUserType, applyStatus, pageSize);
    }
}
