/*
 * Splits a store screen into presenter, model and view roles. Presenter calls take an id, plus a
 * type for store data, and the model answers each with a Flowable. Results reach the view through
 * the onSuccess overload that matches StoreBean or OperationBean.
 */
package com.zenbetec.ageny.about_store.details_store_wait_deploy.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;

import io.reactivex.Flowable;

public interface DetailsStoreWaitDeployContract {

    interface Presenter {

        void getStoreData(String id, String type);

        void getCancleData(String id);

    }

    interface Model {
        Flowable<StoreBean> getStoreData(String id, String type);

        Flowable<OperationBean> getCancleData(String id);
    }

    interface View extends BaseView {

        void onSuccess(StoreBean storeBean);

        void onSuccess(OperationBean operationBean);

        @Override
        void onError(Throwable throwable);

        @Override
        void showLoading();

        @Override
        void hideLoading();

    }

}
