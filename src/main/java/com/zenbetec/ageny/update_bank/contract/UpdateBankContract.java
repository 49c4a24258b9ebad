/*
 * Declares the model, presenter and view roles for updating bank details. The presenter passes a
 * prebuilt request body to the model, and the model's Flowable of OperationBean ends in the view's
 * onSuccess or onError.
 */
package com.zenbetec.ageny.update_bank.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface UpdateBankContract {

    interface Model {
        Flowable<OperationBean> updateBank(RequestBody body);
    }


    interface Presenter {
        void updateBank(RequestBody body);
    }


    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

        void onSuccess(OperationBean operationBean);
    }
}
