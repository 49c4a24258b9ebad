/*
 * Fetches audit device-apply data by passing all four arguments unchanged to the shared Retrofit
 * API's getAuditDeviceApplyData, and returns its Flowable so the caller chooses threading and
 * subscribes.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue.model;

import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class YiJuJueModel implements YiJuJueContract.Model {
    @Override
    public Flowable<AuditDeviceApplyBean> getData(String base64String, String deviceType, String curPage, String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceApplyData(base64String,deviceType,curPage,pageSize);
    }
}
