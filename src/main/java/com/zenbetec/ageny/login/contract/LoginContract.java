/*
 * Declares the three roles of the login screen's model-view-presenter split. Model returns
 * Flowable streams of server results, Presenter offers the actions the screen triggers, and View
 * receives results, errors and loading-state calls. A presenter calls the matching Model method
 * and passes what arrives to one of the View callbacks.
 */
package com.zenbetec.ageny.login.contract;

import android.app.Activity;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.CodeLoginBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.bean.VerCodeBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface LoginContract {
    interface Model {
        Flowable<CodeLoginBean> login(RequestBody requestBody);

        Flowable<VerCodeBean> getCode(String phone);

        /**
         * Returns the same bean type as login, but the presenter reports it through
         * onPWDLoginSuccess instead of onSuccess.
         */
        Flowable<CodeLoginBean> getPWDLogin(RequestBody requestBody);

        Flowable<OperationBean> getLoginOutData();

        Flowable<UpdateBean> getUpdate(String appname);

    }

    interface View extends BaseView {

        void onSuccess(CodeLoginBean bean);

        @Override
        void onError(Throwable e);

        /**
         * The onSuccess overloads are chosen by the argument's static type, so each result bean
         * type needs its own overload.
         */
        void onSuccess(VerCodeBean bean);

        void onPWDLoginSuccess(CodeLoginBean bean);

        void onSuccess(UpdateBean bean);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {
        void login(RequestBody requestBody);

        void getCode(String phone);

        void getPWDLogin(RequestBody requestBody);

        void getLoginOutData();

        void getUpdate(String appname);

        /**
         * Has no Model counterpart; it runs its own version check through an update library using
         * the given activity.
         */
        void updateMethod(Activity activity);
    }
}
