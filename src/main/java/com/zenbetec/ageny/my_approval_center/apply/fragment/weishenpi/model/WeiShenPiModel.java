/*
 * Builds the two network calls by passing every argument unchanged to the API obtained from
 * RetrofitClient. No threading, caching or error handling happens here, so the presenter that
 * subscribes must handle all of it, including failures.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi.model;

import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class WeiShenPiModel implements WeiShenPiContract.Model {
    @Override
    public Flowable<AuditDeviceApplyBean> getData(String applyTargetType ,String applyHandleType, String currentPage, String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDeviceApplyData(applyTargetType ,applyHandleType, currentPage, pageSize);
    }

    @Override
    public Flowable<OperationBean> getApplyAudit(String logCode,
                                                 RequestBody body) {
        return RetrofitClient.getInstance().getApi().getApplyAudit(logCode,
                body);
    }
}
