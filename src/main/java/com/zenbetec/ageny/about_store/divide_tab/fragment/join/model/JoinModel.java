/*
 * Forwards store-list requests unchanged to the shared Retrofit API and returns its Flowable.
 * Thread switching and response-code handling happen in the presenter and view.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.join.model;

import com.zenbetec.ageny.about_store.divide_tab.fragment.join.contract.JoinContract;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class JoinModel implements JoinContract.Model {
    @Override
    public Flowable<BusinessStoreBean> getBusinessStoreData(String businessId, String businessUserId, String type, String page, String pageSize) {
        return RetrofitClient.getInstance().getApi().getBusinessStoreData(businessId,businessUserId,type,page,pageSize);
    }
}
