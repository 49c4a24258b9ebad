/*
 * Defines the model, presenter and view roles for the store list. The model returns a Flowable for
 * one page of stores. The presenter runs a request and reports the result through a view callback.
 * Every request parameter is a String, including the page number and page size.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.join.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.BusinessStoreBean;

import io.reactivex.Flowable;

public interface JoinContract {

    /**
     * showLoading and hideLoading surround only the first load. onSuccessFresh and
     * onSuccessLoadMore receive the refresh and paging results, and all three requests report
     * failure through onError.
     */
    interface View extends BaseView {
        void onSuccess(BusinessStoreBean businessStoreBean);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();

        void onSuccessFresh(BusinessStoreBean businessStoreBean);

        void onSuccessLoadMore(BusinessStoreBean businessStoreBean);
    }

    interface Model {

        /**
         * page is a page number as a string; the first page is "1".
         */
        Flowable<BusinessStoreBean> getBusinessStoreData
                (String businessId,
                 String businessUserId,
                 String type,
                 String page,
                 String pageSize);
    }

    interface Presenter {

        void getBusinessStoreData
                (String businessId,
                 String businessUserId,
                 String type,
                 String page,
                 String pageSize);

        /**
         * Takes the same parameters as getBusinessStoreData and differs only in delivering the
         * result to onSuccessFresh.
         */
        void getBusinessStoreDataFresh
                ( String businessId,
                                         String businessUserId,
                                         String type,
                                         String page,
                                         String pageSize);

        /**
         * The caller passes the number of the page to append.
         */
        void getBusinessStoreDataLoadMore
                ( String businessId,
                                             String businessUserId,
                                             String type,
                                             String page,
                                             String pageSize);
    }
}
