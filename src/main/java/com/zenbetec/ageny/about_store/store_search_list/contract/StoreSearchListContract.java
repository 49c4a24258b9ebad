/*
 * Declares the store search list's MVP contract: a View that receives loading, error and result
 * callbacks, a Model that returns the search result as a Flowable, and a Presenter with three
 * fetch methods whose results reach the View's separate success callbacks.
 */
package com.zenbetec.ageny.about_store.store_search_list.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.StoreSeachListBean;

import io.reactivex.Flowable;

public interface StoreSearchListContract {

    interface View extends BaseView{
        void onSuccess(StoreSeachListBean bean);
        void onError(Throwable e);
        void showLoading();
        void hideLoading();
        void onSuccessLoadMore(StoreSeachListBean bean);
        void onSuccessFresh(StoreSeachListBean bean);

    }

    interface Model{
        Flowable<StoreSeachListBean> getData(String stateCode, String cityCode , String cityName, String param);
    }

    interface Presenter{
        void getData(String businessId,String platformId,String status,String param);
        void getDataFresh(String businessId,String platformId,String status,String param);
        void getDataLoadMore(String businessId,String platformId,String status,String param);
    }
}
