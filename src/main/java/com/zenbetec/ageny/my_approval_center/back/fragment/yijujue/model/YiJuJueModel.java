/*
 * Implements the contract's model by handing the four arguments unchanged to the shared Retrofit
 * client's API. Each call returns that API's Flowable as is.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.yijujue.model;

import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.back.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class YiJuJueModel implements YiJuJueContract.Model {
    @Override
    public Flowable<ApplyDeviceApplyBean> getData(String type, String status, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceBckData(type, status, page, pageSize);
    }
}
