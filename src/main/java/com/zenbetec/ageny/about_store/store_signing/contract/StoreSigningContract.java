/*
 * Declares the three roles for store signing: the Model returns Flowable streams for a business
 * lookup by agentX and for signing or changing a business from a request body, the Presenter
 * starts those same requests, and the View receives results, errors and loading toggles.
 */
package com.zenbetec.ageny.about_store.store_signing.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.BusinessBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface StoreSigningContract {
    interface View extends BaseView {
        /**
         * Overloaded by bean type: BusinessBean comes from the lookup, OperationBean from both
         * sign and change.
         */
        void onSuccess(BusinessBean bean);

        void onSuccess(OperationBean bean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Model {
        Flowable<BusinessBean> getBusinessData(String agentX);

        Flowable<OperationBean> getSignBusinessData(RequestBody requestBody);

        Flowable<OperationBean> getChangeBusinessData(RequestBody requestBody);
    }

    interface Presenter {
        void getBusinessData(String agentX);

        void getSignBusinessData(RequestBody requestBody);

        void getChangeBusinessData(RequestBody requestBody);
    }

}
