/*
 * Drives three photo uploads that all use the same model call and differ only in which view
 * success callback receives the result. Each call returns early when no view is attached.
 * Otherwise it shows loading, subscribes, and hides loading before passing either the
 * OperationBean or the error to the view. Every upload reports failures to the same onError, so
 * the view cannot tell from the error which upload failed.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_second.presenter;

import com.zenbetec.ageny.about_store.divide_deploy.divide_second.contract.DivideSecondContract;
import com.zenbetec.ageny.about_store.divide_deploy.divide_second.model.DivideSecondModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DivideSecondPresenter extends BasePresenter<DivideSecondContract.View> implements DivideSecondContract.Presenter {
    /**
     * A single model instance is shared by all three upload methods.
     */
    private DivideSecondContract.Model model = new DivideSecondModel();

    @Override
    public void getUrlFan(RequestBody descript, MultipartBody.Part file) {
        // mView is dereferenced directly below, so this check is the only protection against
        // calling into a detached view.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The shared RxScheduler transformer is applied before subscribing, and as() ties the
        // subscription to the scope that the view's bindAutoDispose supplies.
        model.getUrl(descript, file)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean data) throws Exception {
                        // hideLoading runs before the result callback, so the view can show its
                        // own state without the loading indicator overriding it.
                        mView.hideLoading();
                        mView.onSuccessFan(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Error and success paths both hide loading, so the indicator is cleared
                        // whichever way the request ends.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getUrlZheng(RequestBody descript, MultipartBody.Part file) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getUrl(descript, file)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean data) throws Exception {
                        mView.hideLoading();
                        // Same flow as getUrlFan; only the success callback differs.
                        mView.onSuccessZheng(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getUrlYing(RequestBody descript, MultipartBody.Part file) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getUrl(descript, file)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean data) throws Exception {
                        mView.hideLoading();
                        // Same flow again, with the result sent to onSuccessYing.
                        mView.onSuccessYing(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
}
