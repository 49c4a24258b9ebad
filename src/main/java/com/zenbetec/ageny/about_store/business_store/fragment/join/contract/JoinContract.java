/*
 * Defines the three roles of a store-list screen: a model that returns the list as a Flowable for
 * five query strings, a view that receives results and loading changes, and a presenter whose
 * three calls take the same parameters and differ only in which view callback receives the result.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.join.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.BusinessStoreBean;

import io.reactivex.Flowable;

public interface JoinContract {

    interface Model {
        Flowable<BusinessStoreBean> getBusinessStoreData(String bussId, String userId, String type, String page, String pageSize);
    }

    interface View extends BaseView {

        void onSuccess(BusinessStoreBean bean);

        void onSuccessFresh(BusinessStoreBean bean);

        void onSuccessLoadMore(BusinessStoreBean bean);

        @Override
        void onError(Throwable e);

        @Override
        void hideLoading();

        @Override
        void showLoading();
    }

    interface Presenter {
        void getBusinessStoreData(String bussId, String userId, String type, String page, String pageSize);

        void getBusinessStoreDataFresh(String bussId, String userId, String type, String page, String pageSize);

        void getBusinessStoreDataLoadMore(String bussId, String userId, String type, String page, String pageSize);
    }
}
