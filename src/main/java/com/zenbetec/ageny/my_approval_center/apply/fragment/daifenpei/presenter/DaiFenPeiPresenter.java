/*
 * Presenter that runs the contract's three list queries through a DaiFenPeiModel it creates
 * itself, and reports results to the attached view. Each method returns early when no view is
 * attached, composes the Flowable with RxScheduler.Flo_io_main and passes it through the view's
 * bindAutoDispose. It then routes the bean or the error to a view callback. Only getData drives
 * the loading indicator. The refresh and load-more versions report to their own success callbacks,
 * so the view can tell a replacing reply from an appended one.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei.contract.DaiFenPeiContract;
import com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei.model.DaiFenPeiModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DaiFenPeiPresenter extends BasePresenter<DaiFenPeiContract.View> implements DaiFenPeiContract.Presenter {
    /**
     * Set once in the constructor and never replaced, so every query goes through the same
     * DaiFenPeiModel instance.
     */
    private DaiFenPeiContract.Model model;
    public DaiFenPeiPresenter(){
        model = new DaiFenPeiModel();
    }

    @Override
    public void getData(String ApplyType, String state,String pageNum,String pageSize) {
        // mView is used right below, so without an attached view the request is never started.
        if(!isViewAttached()){
            return;
        }
        // showLoading is paired with hideLoading in both callbacks, so the indicator is cleared
        // whether the request succeeds or fails.
        mView.showLoading();
        model.getData(ApplyType,state,pageNum,pageSize)
                .compose(RxScheduler.<AuditDeviceApplyBean>Flo_io_main())
                .as(mView.<AuditDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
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
    public void getDataFresh(String ApplyType, String state,String pageNum,String pageSize) {
        if(!isViewAttached()){
            return;
        }
        // Unlike getData, no loading indicator is shown or hidden here; success goes to
        // onSuccessFresh and failure to the shared onError.
        model.getData(ApplyType,state,pageNum,pageSize)
                .compose(RxScheduler.<AuditDeviceApplyBean>Flo_io_main())
                .as(mView.<AuditDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String ApplyType, String state,String pageNum,String pageSize) {
        if(!isViewAttached()){
            return;
        }
        // Same pipeline as the refresh path; the caller picks pageNum, and success goes to
        // onSuccessLoadMore instead of onSuccess.
        model.getData(ApplyType,state,pageNum,pageSize)
                .compose(RxScheduler.<AuditDeviceApplyBean>Flo_io_main())
                .as(mView.<AuditDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
