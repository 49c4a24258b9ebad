/*
 * Runs the login screen's actions by subscribing to Model streams and reporting results to the
 * attached View. Each request method first returns early when no view is attached. It then applies
 * RxScheduler.Flo_io_main and binds the subscription to the view through AutoDispose's as
 * operator, so callbacks stop once the view's scope ends. The login, verification-code and
 * password-login methods pair showLoading with hideLoading on both outcomes. updateMethod works
 * apart from the Model and hands an update check to UpdateAppManager.
 */
package com.zenbetec.ageny.login.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.CodeLoginBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.bean.VerCodeBean;
import com.zenbetec.ageny.login.contract.LoginContract;
import com.zenbetec.ageny.login.model.LoginModel;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.update.UpdateAppHttpUtil;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * Each presenter builds its own LoginModel; there is no way to supply a different Model.
     */
    private LoginContract.Model model = new LoginModel();

    @Override
    public void login(RequestBody requestBody) {
        // Without this guard the mView calls below would run with no attached view; a detached
        // call does nothing and shows no loading state.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.login(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((CodeLoginBean result) -> {
                    // hideLoading runs before the result in both branches, so the indicator is
                    // cleared even when onSuccess or onError throws.
                    mView.hideLoading();
                    mView.onSuccess(result);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }

    @Override
    public void getCode(String phone) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getCode(phone)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((VerCodeBean result) -> {
                    mView.hideLoading();
                    mView.onSuccess(result);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }

    @Override
    public void getPWDLogin(RequestBody requestBody) {
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getPWDLogin(requestBody).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((CodeLoginBean result) -> {
                    mView.hideLoading();
                    // This differs from login only in the success callback, so the view can treat
                    // the two login paths differently.
                    mView.onPWDLoginSuccess(result);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }

    @Override
    public void getLoginOutData() {
        if (!isViewAttached()) return;
        // No loading indicator is shown, and both the result and any error are ignored, so the
        // caller cannot learn the outcome.
        model.getLoginOutData().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((OperationBean result) -> {
                }, e -> {
                });
    }

    @Override
    public void getUpdate(String appname) {
        if (!isViewAttached()) return;
        // Only a success reaches the view, and a failed update query produces no callback at all.
        model.getUpdate(appname).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((UpdateBean result) -> {
                    mView.onSuccess(result);
                }, e -> {
                });
    }

    @Override
    public void updateMethod(Activity activity) {
        // Unlike the other methods, this one does not check for an attached view; it depends only
        // on the activity passed in.
        UpdateAppManager mUpdateAppManager = new UpdateAppManager.Builder()
                //当前Activity
                .setActivity(activity)
                //更新地址
                .setUpdateUrl("https://update.example/ocms/version/version/androidUpdate?type=1")
                .setHttpManager(new UpdateAppHttpUtil())
                .setTopPic(R.mipmap.top_8)
                .build();
        //检测是否有新版本
        mUpdateAppManager.checkNewApp(new UpdateCallback() {
            @Override
            protected UpdateAppBean parseJson(String json) {
                UpdateAppBean updateAppBean = new UpdateAppBean();
                // Any failure in this block, such as bad JSON or a missing data object making
                // getData() return null, is only printed, and the bean comes back with whatever
                // fields were set before the failure.
                try {
                    Gson gson = new Gson();
                    UpdateBean updateBean = gson.fromJson(json, UpdateBean.class);
                    updateAppBean
                            //是否更新
                            .setUpdate(updateBean.getData().getUdate())
                            //新版本号
                            .setNewVersion("最新")
                            //下载地址
                            .setApkFileUrl(updateBean.getData().getApkFileUrl())
                            //更新内容
                            .setUpdateLog(updateBean.getData().getUpdateLog())
                            //大小
                            .setTargetSize(updateBean.getData().getTargetSize())
                            //是否强制更新
                            .setConstraint(updateBean.getData().isCons())
                            //设置md5
                            .setNewMd5(updateBean.getData().getNewMd5());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return updateAppBean;
            }
        });
    }
}
