/*
 * Declares the three roles of this screen. The View receives loading, error and result callbacks.
 * The Presenter offers three request methods that differ in which View callback gets the reply.
 * The Model returns the store data as a Flowable. All methods take the ids, the minde value, page
 * number and page size as strings.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.BusinessStoreBean;

import io.reactivex.Flowable;

public interface UnJoinContract {

    /**
     * Each onSuccess variant receives the whole response, including non-success codes, and the
     * view checks the code itself.
     */
    interface View extends BaseView {
        //多个功能复用View  Rxjava自动销毁
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(BusinessStoreBean businessStoreBean);

        //刷新
        void onSuccessFresh(BusinessStoreBean businessStoreBean);

        //上拉加载更多
        void onSuccessLoadMore(BusinessStoreBean businessStoreBean);
    }

    interface Presenter {
        void getBusinessStoreData(String bussId, String userId, String minde, String page, String pageSize);

        void getBusinessStoreDataFresh(String bussId, String userId, String minde, String page, String pageSize);

        void getBusinessStoreDataLoadMore(String bussId, String userId, String minde, String page, String pageSize);
    }

    interface Model {

        Flowable<BusinessStoreBean> getBusinessStoreData(String bussId, String userId, String minde, String page, String pageSize);

    }
}
