/*
 * Supplies store-list data by passing all five query strings unchanged to the shared
 * RetrofitClient API and returning its Flowable for the presenter to subscribe to.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.join.model;

import com.zenbetec.ageny.about_store.business_store.fragment.join.contract.JoinContract;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class JoinModel implements JoinContract.Model {
    @Override
    public Flowable<BusinessStoreBean> getBusinessStoreData(String bussId, String userId, String type, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getBusinessStoreData(bussId, userId, type, page, pageSize);
    }
}
