/*
 * Defines the store details screen's three roles: the presenter asks the model for a store's
 * details or a device's intake result, then reports loading and outcome to the view.
 */
package com.zenbetec.ageny.about_store.details_store.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreSeachDetailsBean;

import io.reactivex.Flowable;

public interface DetailsStoreContract {

    interface View extends BaseView {
        void showLoading();

        void onError(Throwable e);

        void hideLoading();

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * The two onSuccess overloads are chosen by argument type, so each request's result
         * reaches its own handler.
         */
        void onSuccess(StoreSeachDetailsBean storeSeachDetailsBean);

        void onSuccess(OperationBean operationBean);
    }

    interface Model {
        Flowable<StoreSeachDetailsBean> getData(String storeId);

        Flowable<OperationBean> getIntakeData(String deviceId);
    }


    interface Presenter {
        void getData(String storeId);

        void getIntakeData(String deviceId);
    }
}
