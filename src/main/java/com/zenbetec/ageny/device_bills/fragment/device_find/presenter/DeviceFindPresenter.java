/*
 * Loads device bill pages for an attached view in three modes that differ only in feedback.
 * getData shows and hides the loading state around the request, while getDataFresh and
 * getDataLoadMore report through their own success callbacks without it. Each request goes through
 * RxScheduler's io-to-main transform and is bound to the view's lifecycle with AutoDispose, and
 * every failure reaches onError.
 */
package com.zenbetec.ageny.device_bills.fragment.device_find.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.device_bills.fragment.device_find.contract.DeviceFindContract;
import com.zenbetec.ageny.device_bills.fragment.device_find.model.DeviceFindModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DeviceFindPresenter extends BasePresenter<DeviceFindContract.View> implements DeviceFindContract.Presenter {

    private DeviceFindContract.Model model;

    public DeviceFindPresenter() {
        // The model is created once per presenter and reused for every request.
        model = new DeviceFindModel();
    }

    @Override
    public void getData(String applyType, String page, String rows) {
        // A request made while no view is attached is dropped before showLoading, so the view gets
        // no callback and its state is left as it was.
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
                        // Loading is hidden before the result is delivered. In
                        // Fragment_Device_Lose, hideLoading shows the content view, and onSuccess
                        // may then replace it with the empty view.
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
    public void getDataFresh(String applyType, String page, String rows) {
        if (!isViewAttached()) {
            return;
        }
        // No loading state is shown here because the pull-to-refresh layout has its own indicator,
        // which the view ends in onSuccessFresh or onError.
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
        // The page argument is the one the view has already incremented, and the presenter keeps
        // no paging state of its own.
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
