/*
 * Defines the same View, Presenter and Model roles as SupplementSixContract: a text goes in
 * through getData, a Flowable of OperationBean comes back, and the view gets loading, success and
 * error callbacks.
 */
package com.zenbetec.ageny.supplement_twelve.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

public interface SupplementTwelveContract {

    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);

        void onSuccess(OperationBean testBean);
    }

    interface Presenter {
        void getData(String text);
    }

    interface Model {
        Flowable<OperationBean> getData(String text);
    }

}
