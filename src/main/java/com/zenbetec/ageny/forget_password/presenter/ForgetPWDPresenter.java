/*
 * Runs the two password reset requests for an attached view. It shows loading first and hides it
 * on both success and failure before handing the bean or the error to the view.
 */
package com.zenbetec.ageny.forget_password.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.LoginCodeBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.forget_password.contract.ForgetPWDContract;
import com.zenbetec.ageny.forget_password.model.ForgetPWDModel;
import com.zenbetec.ageny.net.RxScheduler;

import okhttp3.RequestBody;

public class ForgetPWDPresenter extends BasePresenter<ForgetPWDContract.View> implements ForgetPWDContract.Presenter {
    private ForgetPWDContract.Model model = new ForgetPWDModel();

    @Override
    public void getLoginCode(String phone) {
        // Without an attached view mView cannot be used, so the call is dropped silently.
        if (!isViewAttached()) return;
        mView.showLoading();
        // compose applies the shared Flo_io_main transformer, and as() passes the stream through
        // the view's bindAutoDispose so the subscription can end with the view.
        model.getLoginCode(phone).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((LoginCodeBean result) -> {
                    mView.hideLoading();
                    mView.onSuccess(result);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }

    @Override
    public void getForgerPassWordData(RequestBody requestBody) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getForgerPassWordData(requestBody).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((OperationBean result) -> {
                    mView.hideLoading();
                    mView.onSuccess(result);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }
}
