/*
 * Declares the store-search contract: a paged store list searched by name, region, coordinates,
 * industry and grant, plus child rows for one store. As in the my-store contract, the list has
 * first-load, refresh and load-more variants, each with its own View callback, but the filters and
 * user scoping differ.
 */
package com.zenbetec.ageny.about_store.store.my_store_serach.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.bean.MyStoreListBean;

import io.reactivex.Flowable;

public interface MyStoreSearchContract {

    interface View extends BaseView {
        void onSuccess(MyStoreListBean bean);

        void onSuccessFresh(MyStoreListBean bean);

        void onSuccessLoadMore(MyStoreListBean bean);

        /**
         * Overload for child rows, told apart from the list callback by the bean type.
         */
        void onSuccess(MyStoreChildrenListBean bean);
    }

    interface Model {
        /**
         * Coordinates and page are Strings like the rest. storeGrant comes last, and there is no
         * pageSize parameter.
         */
        Flowable<MyStoreListBean> getMyStoreListData(String storeName, String provinceName, String cityName, String areaName, String lon, String lat, String userId, String industry, String page, String storeGrant);

        Flowable<MyStoreChildrenListBean> getShowMoreData(String storeId, String userId);
    }

    interface Presenter {
        void getMyStoreListData(String storeName, String provinceName, String cityName, String areaName, String lon, String lat, String userId, String industry, String page, String storeGrant);

        void getMyStoreListDataFresh(String storeName, String provinceName, String cityName, String areaName, String lon, String lat, String userId, String industry, String page, String storeGrant);

        void getMyStoreListDataLoadMore(String storeName, String provinceName, String cityName, String areaName, String lon, String lat, String userId, String industry, String page, String storeGrant);

        void getShowMoreData(String storeId, String userId);
    }
}
