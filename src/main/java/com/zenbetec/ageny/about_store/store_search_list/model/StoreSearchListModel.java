/*
 * Fetches the store search list by passing its four strings unchanged to the Retrofit API's
 * search-list call; the Flowable is returned unsubscribed, so no request starts until a presenter
 * subscribes.
 */
package com.zenbetec.ageny.about_store.store_search_list.model;

import com.zenbetec.ageny.about_store.store_search_list.contract.StoreSearchListContract;
import com.zenbetec.ageny.bean.StoreSeachListBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class StoreSearchListModel implements StoreSearchListContract.Model {
    @Override
    public Flowable<StoreSeachListBean> getData(String stateCode, String cityCode, String cityName,String param) {
        return RetrofitClient.getInstance().getApi().getSearchListData(stateCode,cityCode,cityName, param);
    }
}
