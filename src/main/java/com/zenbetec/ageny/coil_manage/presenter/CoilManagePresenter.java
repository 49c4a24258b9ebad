/*
 * Runs the device screen's two requests and drives the view around them. Each method follows the
 * same order. It returns at once if no view is attached, then shows a progress indicator and
 * subscribes to the model's Flowable through RxScheduler.Flo_io_main() and the view's
 * bindAutoDispose(). Both the success and error consumers hide the indicator before passing on the
 * result.
 */
package com.zenbetec.ageny.coil_manage.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.coil_manage.contract.CoilManageContract;
import com.zenbetec.ageny.coil_manage.model.CoilManageModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class CoilManagePresenter  extends BasePresenter<CoilManageContract.View> implements CoilManageContract.Presenter {

    /**
     * The model is created along with the presenter and is the only source of both streams.
     */
    private CoilManageContract.Model model = new CoilManageModel();

    @Override
    public void getData(String deviceId, String orderdeviceType) {
        // Returning here means no indicator is shown and no request is made while mView is
        // unavailable.
        if (!isViewAttached()) {
            return;
        }
        // getData uses the inline loading state, while getDeviceBack uses a dialog. Each hide call
        // must match its show call.
        mView.showLoading();
        model.getData(deviceId, orderdeviceType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceManageDeviceBean>() {
                    @Override
                    public void accept(DeviceManageDeviceBean deviceBeans) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(deviceBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The indicator is hidden on failure too, so the screen is not left
                        // loading after an error.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDeviceBack(String deviceId, boolean orderIfReused) {
        if (!isViewAttached()) {
            return;
        }
        // The dialog is shown before the request starts and is closed in both consumers below.
        mView.showLoadingDialog();
        model.getDeviceBack(deviceId, orderIfReused)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean baseBean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(baseBean);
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
