/*
 * Defines the view, model and presenter roles for submitting a prepared RequestBody and reporting
 * the OperationBean reply, along with loading and error states, to the view.
 */
package com.zenbetec.ageny.warehouse.back_warehouse.sure.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface SureBackContract {

    interface Model {
        Flowable<OperationBean> getBack(RequestBody body);
    }

    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

        void onSuccess(OperationBean bean);
    }

    interface Presenter {
        void getBack(RequestBody body);
    }


}
