/*
 * Turns Model page requests into View callbacks for three kinds of load. Each method first checks
 * that a view is attached, asks the model for the page, applies the Flo_io_main transform, binds
 * the subscription through the view's bindAutoDispose, and then routes the single result or error
 * back to the view. Only getData drives the loading view; the refresh and load-more variants
 * report just the outcome.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei.contract.YiFenPeiContract;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei.model.YiFenPeiModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class YiFenPeiPresenter extends BasePresenter<YiFenPeiContract.View> implements YiFenPeiContract.Presenter{
    /**
     * Created once in the constructor and shared by all three requests; no paging state is kept
     * here between calls.
     */
    private YiFenPeiContract.Model model;
    public YiFenPeiPresenter(){
        model = new YiFenPeiModel();
    }
    @Override
    public void getData(String applyType, String status,String page,String pageSize) {
        // Without an attached view mView cannot be called back, so the request is skipped and
        // nothing is reported.
        if (!isViewAttached()) {
            return;
        }
        // Both consumers below call hideLoading before reporting, so a reply of either kind takes
        // the view out of the loading state.
        mView.showLoading();
        model.getData(applyType,status,page,pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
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
    public void getDataFresh(String applyType, String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same pipeline as getData but with no loading calls, so onSuccessFresh or onError is the
        // only signal the view gets.
        model.getData(applyType,status,page,pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String applyType, String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Differs from getDataFresh only in calling onSuccessLoadMore; page is sent as given, so
        // the caller decides which page comes next.
        model.getData(applyType,status,page,pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
