/*
 * Drives a DeviceApplyContract.View by requesting device bill pages from a DeviceApplyModel that
 * it creates itself. Each of the three methods returns early unless a view is attached. It then
 * subscribes to the same model call through RxScheduler.Flo_io_main and the view's
 * bindAutoDispose, and forwards the result to one view callback. Only getData brackets the request
 * with showLoading and hideLoading; the refresh and load-more variants leave the loading state
 * untouched. Errors from all three reach onError.
 */
package com.zenbetec.ageny.device_bills.fragment.device_apply.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.device_bills.fragment.device_apply.contract.DeviceApplyContract;
import com.zenbetec.ageny.device_bills.fragment.device_apply.model.DeviceApplyModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DeviceApplyPresenter extends BasePresenter<DeviceApplyContract.View> implements DeviceApplyContract.Presenter {
    /**
     * Created in the constructor, so each presenter instance owns its own model.
     */
    private DeviceApplyContract.Model model;

    public DeviceApplyPresenter() {
        model = new DeviceApplyModel();
    }

    @Override
    public void getData(String deviceTypes, String page, String pageSize) {

        // Without an attached view there is nothing to report to, so no request is made and no
        // callback fires.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        model.getData(deviceTypes, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean deviceBillsBean) throws Exception {
                        // Loading is hidden before the result is handed over, so a view that
                        // switches to an empty or content state inside onSuccess is not overridden
                        // afterwards.
                        mView.hideLoading();
                        mView.onSuccess(deviceBillsBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path hides loading too, so a failed request does not leave the
                        // view on its loading screen.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });

    }

    @Override
    public void getDataFresh(String deviceTypes, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(deviceTypes, page, pageSize)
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
    public void getDataLoadMore(String deviceTypes, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(deviceTypes, page, pageSize)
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
