/*
 * Fetches one page of audit device apply data by passing the four query strings straight to
 * getAuditDeviceApplyData on the shared RetrofitClient API, returning its Flowable unchanged for
 * the presenter to subscribe to.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei.model;

import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei.contract.YiFenPeiContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class YiFenPeiModel implements YiFenPeiContract.Model{
    @Override
    public Flowable<AuditDeviceApplyBean> getData(String applyType,String applyStatus,String page,String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceApplyData(applyType,applyStatus,page,pageSize);
    }
}
