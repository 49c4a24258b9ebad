/*
 * Drives the device deploy view. Each request first checks that a view is attached and shows a
 * loading indicator. It then subscribes to the model's Flowable through RxScheduler.Flo_io_main
 * and the view's bindAutoDispose. On success or error it hides the indicator before passing the
 * bean or throwable to the view. The list fetch uses the inline loading state while the operation
 * request uses a dialog, so each show call is paired with its own hide call.
 */
package com.zenbetec.ageny.about_store.device_deploy.presenter;

import com.zenbetec.ageny.about_store.device_deploy.contract.DeviceDeployContract;
import com.zenbetec.ageny.about_store.device_deploy.model.DeviceDeployModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeployDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceDeployPresenter extends BasePresenter<DeviceDeployContract.View> implements DeviceDeployContract.Presenter {
    /**
     * Created with the presenter, so every instance uses its own DeviceDeployModel.
     */
    private DeviceDeployContract.Model model=new DeviceDeployModel();

    @Override
    public void getDeployDeviceData(String token,String id) {
        // Returns before touching mView when no view is attached; the request is then dropped with
        // no callback at all.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getDeployDeviceData(token,id)
                .compose(RxScheduler.<DeployDeviceBean>Flo_io_main())
                .as(mView.<DeployDeviceBean>bindAutoDispose())
                .subscribe(new Consumer<DeployDeviceBean>() {
                    @Override
                    public void accept(DeployDeviceBean deployDeviceBean) throws Exception {
                        // Both the success and error branches hide the indicator, so it is cleared
                        // whichever way the Flowable ends.
                        mView.hideLoading();
                        mView.onSuccess(deployDeviceBean);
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
    public void getDeployDeviceOperaData(RequestBody requestBody) {
        if (!isViewAttached()) return;
        // Uses the dialog variant, so hideLoadingDialog, not hideLoading, closes it on both
        // branches below.
        mView.showLoadingDialog();
        model.getDeployDeviceOperaData(requestBody)
                .compose(RxScheduler.<OperationBean>Flo_io_main())
                .as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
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
}
