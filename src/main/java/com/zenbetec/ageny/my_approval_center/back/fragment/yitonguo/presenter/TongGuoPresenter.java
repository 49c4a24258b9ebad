/*
 * Drives the paged list view. Each public call asks the model for one page and sends the result to
 * a different view callback: onSuccess, onSuccessLoadMore or onSuccessFresh. Only getData shows
 * and hides the loading indicator. Every call returns without work when no view is attached, and
 * each subscription is passed through the view's bindAutoDispose before subscribing. One model
 * instance is created in the constructor and reused for all requests.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo.contract.TongGuoContract;
import com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo.model.TongGuoModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class TongGuoPresenter extends BasePresenter<TongGuoContract.View> implements TongGuoContract.Presenter {

    /**
     * Created once per presenter, so every request from this presenter goes through the same
     * model.
     */
    private TongGuoContract.Model model;

    public TongGuoPresenter() {
        this.model = new TongGuoModel();

    }

    @Override
    public void getData(String page, String pageSize, String startTime, String endTime) {
        // mView is dereferenced right after this check for showLoading and bindAutoDispose, so
        // with no view attached no request is made.
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request and hidden in both callbacks, so a failed request
        // also clears the indicator before onError runs.
        mView.showLoading();
        // The scheduler transform from RxScheduler is applied first, then the view binding, then
        // the success and error consumers subscribe.
        model.getData(page, pageSize, startTime, endTime)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean mData) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(mData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String page, String pageSize, String startTime, String endTime) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator is shown or hidden here, so a failure reaches the view only through
        // onError.
        model.getData(page, pageSize, startTime, endTime)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean mData) throws Exception {
                        mView.onSuccessLoadMore(mData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String page, String pageSize, String startTime, String endTime) {
        if (!isViewAttached()) {
            return;
        }
        // Same request as getDataLoadMore; it differs only in calling onSuccessFresh, so the view
        // decides how a refreshed page is applied.
        model.getData(page, pageSize, startTime, endTime)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean mData) throws Exception {
                        mView.onSuccessFresh(mData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
