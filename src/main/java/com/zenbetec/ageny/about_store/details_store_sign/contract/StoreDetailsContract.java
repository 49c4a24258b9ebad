/*
 * Declares the three roles of the store-detail screen: a Model that returns Flowable streams for
 * the store data and for the cancel operation, a Presenter that starts those requests, and a View
 * that receives the results and the loading and error callbacks.
 */
package com.zenbetec.ageny.about_store.details_store_sign.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;

import io.reactivex.Flowable;

public interface StoreDetailsContract {

    interface Model {
        Flowable<StoreBean> getStoreData(String id, String state);

        Flowable<OperationBean> getCancleData(String id);
    }

    interface View extends BaseView {
        /**
         * Two onSuccess overloads are told apart by their bean type: StoreBean for the detail
         * load, OperationBean for the cancel result.
         */
        void onSuccess(StoreBean bean);

        void onSuccess(OperationBean operationBean);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable t);
    }

    interface Presenter {
        void getStoreData(String id, String state);

        void getCancleData(String id);

    }
}
