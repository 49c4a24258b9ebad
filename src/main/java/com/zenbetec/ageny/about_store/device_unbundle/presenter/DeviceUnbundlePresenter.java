/*
 * Runs the device-unbundle requests for an attached view. Each method checks that a view is
 * attached and shows a progress indicator. It then subscribes to the model's Flowable through
 * RxScheduler.Flo_io_main and the view's bindAutoDispose. On either a result or an error, it hides
 * the indicator before passing on the bean or the throwable. The detail load uses the in-page
 * loading state and the unbind uses a dialog, so each show call is paired with its own hide call.
 */
package com.zenbetec.ageny.about_store.device_unbundle.presenter;

import com.zenbetec.ageny.about_store.device_unbundle.contract.DeviceUnbundleContract;
import com.zenbetec.ageny.about_store.device_unbundle.model.DeviceUnbundleModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.UnbundleBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DeviceUnbundlePresenter extends BasePresenter<DeviceUnbundleContract.View> implements DeviceUnbundleContract.Presenter {

    /**
     * Assigned in the constructor, so the model exists before any request method can run.
     */
    private DeviceUnbundleContract.Model model;

    @Override
    public void getUnBundleData(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getUnBundleData(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UnbundleBean>() {
                    @Override
                    public void accept(UnbundleBean bean) throws Exception {
                        // Hiding first puts the content view in place before onSuccess fills it or
                        // reacts to the response.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getUnSubBundleData(String id) {
        if (!isViewAttached()) {
            return;
        }
        // The unbind uses a dialog instead of the page state, so the device details stay on screen
        // while the request runs.
        mView.showLoadingDialog();
        model.getUnSubBundleData(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An unbind failure reaches the same onError as the detail load.
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }

    public DeviceUnbundlePresenter() {
        model = new DeviceUnbundleModel();
    }
}
