/*
 * Supplies the list data by passing user id, repair user id, search key and page straight to the
 * shared Retrofit API's getBusinessListData, returning the Flowable without subscribing to it.
 */
package com.zenbetec.ageny.about_store.divided_into.divided_into.model;

import com.zenbetec.ageny.about_store.divided_into.divided_into.contract.DividedIntoContract;
import com.zenbetec.ageny.bean.BusinessListBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DividedIntoModel implements DividedIntoContract.Model {
    @Override
    public Flowable<BusinessListBean> getData(String userId, String repairUserId, String searchKey, String page) {
        return RetrofitClient.getInstance().getApi().getBusinessListData(userId,repairUserId, searchKey,page);
    }
}
