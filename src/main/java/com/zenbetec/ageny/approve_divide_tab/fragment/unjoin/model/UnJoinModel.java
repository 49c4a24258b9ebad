/*
 * Forwards each query to the API held by RetrofitClient's shared instance. It returns the Flowable
 * without subscribing, so the caller decides threads, lifetime and error handling.
 */
package com.zenbetec.ageny.approve_divide_tab.fragment.unjoin.model;

import com.zenbetec.ageny.approve_divide_tab.fragment.unjoin.contract.UnJoinContract;
import com.zenbetec.ageny.bean.ApplyDivideStoreBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class UnJoinModel implements UnJoinContract.Model {
    @Override
    public Flowable<ApplyDivideStoreBean> getData(String page, String pageSize, String storeName, String code) {
        // The four arguments go to the API method in the same order they arrive.
        return RetrofitClient.getInstance().getApi().getApplyDivideStoreData(page, pageSize, storeName, code);
    }

    @Override
    public Flowable<ApplyDivideStoreBean> getAuditData(String page, String pageSize, String storeName, String code) {
        return RetrofitClient.getInstance().getApi().getAuditDivideStoreData(page, pageSize, storeName, code);
    }
}
