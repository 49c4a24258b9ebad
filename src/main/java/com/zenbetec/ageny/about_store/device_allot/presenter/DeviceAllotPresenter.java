/*
 * Sends one allot request through the model and passes its single result or error to the attached
 * view, hiding the loading state in both cases. The presenter builds its own DeviceAllotModel, so
 * a view only has to attach before calling getData.
 */
package com.zenbetec.ageny.about_store.device_allot.presenter;

import com.zenbetec.ageny.about_store.device_allot.contract.DeviceAllotContract;
import com.zenbetec.ageny.about_store.device_allot.model.DeviceAllotModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceAllotPresenter extends BasePresenter<DeviceAllotContract.View> implements DeviceAllotContract.Presenter {
    private DeviceAllotContract.Model model;

    public DeviceAllotPresenter() {
        model = new DeviceAllotModel();
    }

    @Override
    public void getData(String assetId, RequestBody bodyType) {
        // With no view attached nothing is shown and no request is made, so the callbacks below
        // can use mView without another check.
        if (!isViewAttached()) return;
        mView.showLoading();
        // The stream goes through RxScheduler.Flo_io_main and then through the view's
        // bindAutoDispose converter before anything subscribes.
        model.getData(assetId,bodyType).compose(RxScheduler.<OperationBean>Flo_io_main()).as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        // Loading is hidden before the result is passed on, and the same happens
                        // on error, so the spinner ends on either outcome.
                        mView.hideLoading();
                        mView.onSuceess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
