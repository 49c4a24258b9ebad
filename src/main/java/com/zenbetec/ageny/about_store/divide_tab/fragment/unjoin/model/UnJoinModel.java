/*
 * Fetches one page of store data by passing its five string arguments unchanged to the API of
 * RetrofitClient's shared instance. The Flowable is returned unsubscribed, and threading and
 * subscription are left to UnJoinPresenter.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin.model;

import com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin.contract.UnJoinContract;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class UnJoinModel implements UnJoinContract.Model {

    @Override
    public Flowable<BusinessStoreBean> getBusinessStoreData(String businessId, String userId, String mode, String pageNum, String pageSize) {
        return RetrofitClient.getInstance().getApi().getBusinessStoreData(businessId, userId, mode, pageNum, pageSize);
    }
}
