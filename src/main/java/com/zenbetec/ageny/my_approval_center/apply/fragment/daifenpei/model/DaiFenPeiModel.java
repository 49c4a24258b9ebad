/*
 * Implements the Model by passing the four query strings unchanged to getAuditDeviceApplyData on
 * RetrofitClient.getInstance().getApi(), and returns that Flowable without adding error handling.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei.model;

import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei.contract.DaiFenPeiContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DaiFenPeiModel implements DaiFenPeiContract.Model {
    @Override
    public Flowable<AuditDeviceApplyBean> getData(String ApplyType, String state,String pageNum,String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceApplyData(ApplyType,state,pageNum,pageSize);
    }
}
