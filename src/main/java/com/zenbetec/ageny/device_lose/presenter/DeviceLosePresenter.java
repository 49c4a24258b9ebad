/*
 * Runs the screen's three requests. Each method first checks that a view is attached and shows a
 * progress indicator. It then subscribes to the model's Flowable through RxScheduler.Flo_io_main
 * and the view's bindAutoDispose. When the request ends, it hides the indicator and hands the
 * result or the error to the view. The two loads use showLoading and hideLoading, while the submit
 * uses the loading dialog.
 */
package com.zenbetec.ageny.device_lose.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreDeviceLoseBean;
import com.zenbetec.ageny.device_lose.contract.DeviceLoseContract;
import com.zenbetec.ageny.device_lose.model.DeviceLoseModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeviceLosePresenter extends BasePresenter<DeviceLoseContract.View> implements DeviceLoseContract.Presenter{

    /**
     * Set in the constructor, so each presenter owns its own DeviceLoseModel.
     */
    private DeviceLoseContract.Model model;

    public DeviceLosePresenter() {
        model = new DeviceLoseModel();
    }

    @Override
    public void getData(String storeId) {
        // With no attached view the call is dropped silently: no request is made and no view
        // method is called.
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();

        model.getData(storeId).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreDeviceLoseBean>() {
                    @Override
                    public void accept(StoreDeviceLoseBean loseBean) throws Exception {
                        // The indicator is hidden on both the success and the error path, so it is
                        // cleared however the request ends.
                        mView.hideLoading();
                        mView.onSuccess(loseBean);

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
    public void getData() {
        // Same flow as getData(storeId) but with the model's no-argument request; results reach
        // the same onSuccess(StoreDeviceLoseBean) and onError.
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();

        model.getData().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreDeviceLoseBean>() {
                    @Override
                    public void accept(StoreDeviceLoseBean loseBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(loseBean);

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
    public void getSubmitData(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }

        // Submitting shows the dialog rather than the inline indicator. Its result goes to the
        // onSuccess(OperationBean) overload, while failures share onError with the loads.
        mView.showLoadingDialog();

        model.getSubmitData(body).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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
