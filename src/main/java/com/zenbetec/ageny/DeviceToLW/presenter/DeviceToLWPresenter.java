/*
 * Runs the two requests for the attached view and turns each Flowable result into view callbacks.
 * getData drives the full-screen loading state, while getGroupRelationData drives a progress
 * dialog. Both report failures through the same onError.
 */
package com.zenbetec.ageny.DeviceToLW.presenter;

import com.zenbetec.ageny.DeviceToLW.contract.DeviceToLWContract;
import com.zenbetec.ageny.DeviceToLW.model.DeviceToLWModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RelevanceListBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceToLWPresenter extends BasePresenter<DeviceToLWContract.View> implements
        DeviceToLWContract.Presenter {

    private DeviceToLWContract.Model model;

    public DeviceToLWPresenter() {
        model = new DeviceToLWModel();
    }


    @Override
    public void getData(String storeId, String type) {
        // With no view attached nothing is requested, so no callback can reach a detached view.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        // The stream passes through RxScheduler.Flo_io_main and the view's bindAutoDispose before
        // subscribing, so its lifetime follows that view binding.
        model.getData(storeId, type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RelevanceListBean>() {
                    @Override
                    public void accept(RelevanceListBean bean) throws Exception {
                        // hideLoading runs before onSuccess, so onSuccess can still replace the
                        // content view with the empty view.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure the loading view is hidden first, and then onError switches
                        // the screen to the retry view.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getGroupRelationData(RequestBody requestNode) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();

        model.getGroupRelationData(requestNode).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        // The dialog is closed before the result is handled, so it is gone before
                        // the next screen or a toast appears.
                        mView.hideLoadingDialog();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(e);
                    }
                });
    }
}
