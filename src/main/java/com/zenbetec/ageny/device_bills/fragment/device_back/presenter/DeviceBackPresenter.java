/*
 * Loads device-back bill pages through DeviceBackModel and routes each result to the attached
 * view. The three public methods share one pipeline: the model call, then
 * RxScheduler.Flo_io_main(), then the view's bindAutoDispose(), then a two-consumer subscription.
 * They differ only in callbacks. getData alone wraps the request in showLoading and hideLoading.
 * getDataFresh and getDataLoadMore report to onSuccessFresh and onSuccessLoadMore. When
 * isViewAttached() reports false, each method returns before any request is made.
 */
package com.zenbetec.ageny.device_bills.fragment.device_back.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.device_bills.fragment.device_back.contract.DeviceBackContract;
import com.zenbetec.ageny.device_bills.fragment.device_back.model.DeviceBackModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DeviceBackPresenter extends BasePresenter<DeviceBackContract.View> implements DeviceBackContract.Presenter {
    /**
     * Created once in the constructor and reused for every request.
     */
    private DeviceBackContract.Model model;

    public DeviceBackPresenter() {
        this.model = new DeviceBackModel();
    }

    @Override
    public void getData(String reciveType, String pageCount, String pageSize) {
        // Checked before mView is used, so neither the loading state nor the request starts when
        // isViewAttached() is false.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(reciveType, pageCount, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean deviceBillsBean) throws Exception {
                        // hideLoading runs before the result callback in both consumers, so the
                        // loading state set at the start is cleared whether the request succeeds
                        // or fails.
                        mView.hideLoading();
                        mView.onSuccess(deviceBillsBean);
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
    public void getDataFresh(String reciveType, String pageCount, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // No loading state is shown for this request, so a failure reaches the view only through
        // onError.
        model.getData(reciveType, pageCount, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean deviceBillsBean) throws Exception {
                        mView.onSuccessFresh(deviceBillsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String reciveType, String pageCount, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same request as getDataFresh, but the page arrives through onSuccessLoadMore, so the
        // view can tell it apart from a refresh.
        model.getData(reciveType, pageCount, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean deviceBillsBean) throws Exception {
                        mView.onSuccessLoadMore(deviceBillsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
