/*
 * Declares the roles for requesting a login code by phone and for posting a password reset body.
 * The presenter drives the model, and the view receives each result through the onSuccess overload
 * that matches its bean type.
 */
package com.zenbetec.ageny.forget_password.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.LoginCodeBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * 忘记密码
 */
public interface ForgetPWDContract {
    interface Model {
        Flowable<LoginCodeBean> getLoginCode(String phone);

        Flowable<OperationBean> getForgerPassWordData(RequestBody requestBody);
    }

    interface View extends BaseView {
        void onSuccess(OperationBean bean);

        void onSuccess(LoginCodeBean bean);
    }

    interface Presenter {
        void getLoginCode(String phone);

        void getForgerPassWordData(RequestBody requestBody);
    }
}
