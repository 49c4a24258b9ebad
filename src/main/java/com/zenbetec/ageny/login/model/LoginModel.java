/*
 * Implements the login Model by passing each call straight to the API object obtained from the
 * RetrofitClient singleton, without changing arguments or results. With Retrofit's RxJava adapter,
 * each returned Flowable is cold, so no request goes out until the presenter subscribes.
 */
package com.zenbetec.ageny.login.model;

import com.zenbetec.ageny.bean.CodeLoginBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.bean.VerCodeBean;
import com.zenbetec.ageny.login.contract.LoginContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class LoginModel implements LoginContract.Model {

    @Override
    public Flowable<CodeLoginBean> login(RequestBody requestBody) {
        // The singleton and its API are fetched again on each call rather than kept in a field.
        return RetrofitClient.getInstance().getApi().codeLoginBean(requestBody);
    }

    @Override
    public Flowable<VerCodeBean> getCode(String phone) {
        return RetrofitClient.getInstance().getApi().getVercode(phone);
    }

    @Override
    public Flowable<CodeLoginBean> getPWDLogin(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getPWDLoginData(requestBody);
    }

    @Override
    public Flowable<OperationBean> getLoginOutData() {
        return RetrofitClient.getInstance().getApi().getLoginOutData();
    }

    @Override
    public Flowable<UpdateBean> getUpdate(String appname) {
        return RetrofitClient.getInstance().getApi().getUpdate(appname);
    }
}
