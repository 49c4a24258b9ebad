/*
 * Supplies one page of the list by passing the four strings unchanged to getAuditDeviceBckData on
 * the shared Retrofit API. It returns that Flowable without subscribing, so nothing runs until a
 * presenter subscribes.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.daituihui.model;

import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.back.fragment.daituihui.contract.DaiShengPiContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DaiShengPiModel implements DaiShengPiContract.Model {
    @Override
    public Flowable<ApplyDeviceApplyBean> getData(String string, String loginid, String currentPage, String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceBckData(string, loginid, currentPage, pageSize);
    }
}
