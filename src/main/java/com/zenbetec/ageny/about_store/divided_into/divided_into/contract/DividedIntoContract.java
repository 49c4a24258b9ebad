/*
 * Declares the three roles of a paged list screen: a Model that yields a Flowable of
 * BusinessListBean, a Presenter with initial, refresh and load-more requests, and a View that
 * receives each kind of result.
 */
package com.zenbetec.ageny.about_store.divided_into.divided_into.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.BusinessListBean;

import io.reactivex.Flowable;

public interface DividedIntoContract {

    interface View extends BaseView {
        void onSuccess(BusinessListBean bean);

        void onSuccessFresh(BusinessListBean bean);

        void onSuccessLoadMore(BusinessListBean bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);
    }

    interface Model {
        Flowable<BusinessListBean> getData(String userId, String repairUserId, String searchKey, String page);
    }

    interface Presenter {

        /**
         * The three Presenter methods take the same arguments and differ in which View callback
         * gets the result and in whether loading is shown first.
         */
        void getData(String userId, String repairUserId, String searchKey, String page);

        void getDataFresh(String userId, String repairUserId, String searchKey, String page);

        void getDataLoadMore(String userId, String repairUserId, String searchKey, String page);

    }
}
