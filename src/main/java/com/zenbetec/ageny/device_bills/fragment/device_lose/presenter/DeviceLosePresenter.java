/*
 * Runs the DeviceLoseModel request for a page of device bills and hands the outcome to the
 * attached view in one of three ways. getData wraps the request in showLoading and hideLoading.
 * getDataFresh and getDataLoadMore leave the loading state alone and report to onSuccessFresh or
 * onSuccessLoadMore instead. All three return early when no view is attached, and all three send
 * any failure to onError.
 */
package com.zenbetec.ageny.device_bills.fragment.device_lose.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.device_bills.fragment.device_lose.contract.DeviceLoseContract;
import com.zenbetec.ageny.device_bills.fragment.device_lose.model.DeviceLoseModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DeviceLosePresenter extends BasePresenter<DeviceLoseContract.View> implements DeviceLoseContract.Presenter {

    /**
     * Created once in the constructor and reused by every request this presenter makes.
     */
    private DeviceLoseContract.Model model;

    public DeviceLosePresenter() {
        model = new DeviceLoseModel();
    }

    @Override
    public void getData(String applyType, String page, String rows) {
        // mView is used right after this check, so without a view the method returns before any
        // request is made and nothing is reported.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(applyType, page, rows)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<DeviceBillsBean>bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean data) throws Exception {
                        // Loading is hidden before the result is delivered, so the view handles
                        // the data with its loading state already cleared.
                        mView.hideLoading();
                        mView.onSuccess(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideLoading also runs on failure, so a failed request does not leave the
                        // loading state showing.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataFresh(String applyType, String page, String rows) {
        if (!isViewAttached()) {
            return;
        }
        // No showLoading here, so a refresh shows nothing through this presenter while it waits.
        // Its result goes to onSuccessFresh and never to onSuccess.
        model.getData(applyType, page, rows)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<DeviceBillsBean>bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean data) throws Exception {
                        mView.onSuccessFresh(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String applyType, String page, String rows) {
        if (!isViewAttached()) {
            return;
        }
        // Same request as the other two methods. Only the success target differs, so the view can
        // tell appended pages from replacing ones.
        model.getData(applyType, page, rows)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<DeviceBillsBean>bindAutoDispose())
                .subscribe(new Consumer<DeviceBillsBean>() {
                    @Override
                    public void accept(DeviceBillsBean data) throws Exception {
                        mView.onSuccessLoadMore(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }


}
