/*
 * Runs the four device requests for an attached view. Each method checks that a view is attached
 * and shows the loading dialog. It then subscribes to the model's Flowable through
 * RxScheduler.Flo_io_main() and the view's bindAutoDispose(). Finally it hides the dialog and
 * passes the result to a success callback for that request, or to the shared onError. The model is
 * created once in the constructor and mView comes from BasePresenter, so requests made together
 * share the same dialog.
 */
package com.zenbetec.ageny.device_scan.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.device_scan.contract.DeviceScanContract;
import com.zenbetec.ageny.device_scan.model.DeviceScanModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceScanPresenter extends BasePresenter<DeviceScanContract.View> implements DeviceScanContract.Presenter {

    /**
     * Fixed to a DeviceScanModel by the constructor; every request goes through it.
     */
    private DeviceScanContract.Model model;

    public DeviceScanPresenter() {
        this.model = new DeviceScanModel();
    }


    @Override
    public void getPopData(String id, RequestBody body) {
        // Without an attached view nothing is requested and no dialog is shown, since every
        // callback below dereferences mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();

        model.getPopData(id, body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        // The dialog is hidden before the view is notified, in both callbacks, so
                        // a failed request does not leave it showing.
                        mView.hideLoadingDialog();
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getMarkSlotData(String sn, String markId, String slotNo) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getMarkSlotData(sn,markId,slotNo)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        // A successful mark-slot call is reported through onSignSuccess, not
                        // onSuccess.
                        mView.onSignSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });

    }

    @Override
    public void getRestartData(String ctime) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getRestartData(ctime)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        // Reported through onRestartSuccess; ctime is passed to the model as it
                        // was given.
                        mView.onRestartSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDeviceBack(String sn, boolean status) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getDeviceBack(sn,status)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        // Reported through onBackSuccess; the boolean status travels unchanged to
                        // the API call.
                        mView.onBackSuccess(operationBean);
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
