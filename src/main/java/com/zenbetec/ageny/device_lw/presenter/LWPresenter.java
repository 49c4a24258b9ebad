/*
 * Drives the device take-and-return screen: each request checks for an attached view, shows an
 * indicator, composes the LWModel Flowable with RxScheduler.Flo_io_main, and on the result or the
 * error hides the indicator before handing the bean or throwable to the view. The device list uses
 * the inline loading state and the return request uses the dialog, so each request's show and hide
 * calls must stay paired. Each subscription is tied to the view through bindAutoDispose.
 */
package com.zenbetec.ageny.device_lw.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.device_lw.contract.LWContract;
import com.zenbetec.ageny.device_lw.model.LWModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class LWPresenter extends BasePresenter<LWContract.View> implements LWContract.Presenter {

    /**
     * Created once in the constructor, so every request goes through LWModel.
     */
    private LWContract.Model model;

    public LWPresenter() {
        model = new LWModel();
    }

    @Override
    public void getData(String userId, String type) {
        // Without an attached view mView cannot be used, so no request is sent.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(userId,type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceManageDeviceBean>() {
                    @Override
                    public void accept(DeviceManageDeviceBean data) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(data);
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
    public void getDeviceBack(String userId, boolean operate) {
        if (!isViewAttached()) return;
        mView.showLoadingDialog();
        model.getDeviceBack(userId,operate).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean data) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });

    }
}
