/*
 * Declares the presenter, model and view roles for loading a single MyBankBean, with success,
 * error and loading callbacks on the view.
 */
package com.zenbetec.ageny.mybankcard.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.MyBankBean;

import io.reactivex.Flowable;

public interface MyBankCardContract {

    interface Presenter {
        void getData();


    }

    interface Model {
        Flowable<MyBankBean> getData();
    }

    interface View extends BaseView {
        void onSuccess(MyBankBean result);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

}
