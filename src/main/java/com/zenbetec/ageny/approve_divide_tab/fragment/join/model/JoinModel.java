/*
 * Supplies both list requests by passing all four string arguments unchanged to the shared
 * Retrofit API: getData goes to getApplyDivideStoreData and getAuditData goes to
 * getAuditDivideStoreData.
 */
package com.zenbetec.ageny.approve_divide_tab.fragment.join.model;

import com.zenbetec.ageny.approve_divide_tab.fragment.join.contract.JoinContract;
import com.zenbetec.ageny.bean.ApplyDivideStoreBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class JoinModel implements JoinContract.Model {
    @Override
    public Flowable<ApplyDivideStoreBean> getData(String applyId, String type, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDivideStoreData(applyId, type, page, pageSize);
    }

    @Override
    public Flowable<ApplyDivideStoreBean> getAuditData(String applyId, String type, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getAuditDivideStoreData(applyId, type, page, pageSize);
    }
}
