/*
 * Thin data layer: each method returns the shared RetrofitClient API's Flowable as is and leaves
 * scheduling and subscription to the presenter.
 */
package com.zenbetec.ageny.forget_password.model;

import com.zenbetec.ageny.bean.LoginCodeBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.forget_password.contract.ForgetPWDContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class ForgetPWDModel implements ForgetPWDContract.Model {
    @Override
    public Flowable<LoginCodeBean> getLoginCode(String phone) {
        // The code request goes through the API's getLoginVercode, with the phone passed
        // unchecked.
        return RetrofitClient.getInstance().getApi().getLoginVercode(phone);
    }

    @Override
    public Flowable<OperationBean> getForgerPassWordData(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getForgerPassWordData(requestBody);
    }
}
