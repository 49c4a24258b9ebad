/*
 * Forwards store-search requests unchanged to the shared Retrofit API and returns the Flowable
 * unsubscribed, so the caller chooses the scheduling and the lifetime.
 */
package com.zenbetec.ageny.about_store.store.my_store_serach.model;

import com.zenbetec.ageny.about_store.store.my_store_serach.contract.MyStoreSearchContract;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.bean.MyStoreListBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyStoreSearchModel implements MyStoreSearchContract.Model {


    @Override
    public Flowable<MyStoreListBean> getMyStoreListData(String storeName, String provinceName, String cityName, String areaName, String lon, String lat, String userId, String industry, String page, String storeGrant) {
        // The arguments are passed in the same order with no checks or defaults, so empty or null
        // strings reach the API call exactly as given.
        return RetrofitClient.getInstance().getApi().getMyStoreListBean(storeName,provinceName,cityName,areaName,lon,lat,userId,industry,page,storeGrant);
    }

    @Override
    public Flowable<MyStoreChildrenListBean> getShowMoreData(String storeId, String userId) {
        // Fetches the child list of one store for a user.
        return  RetrofitClient.getInstance().getApi().getMyStoreChildrenListBean(storeId,userId);
    }
}
