/*
 * Drives the view from the model's request in three ways that share one pipeline: apply
 * RxScheduler.Flo_io_main, bind the subscription to the view through bindAutoDispose, then report
 * success or error. Only getData shows and hides the loading state. getDataFresh and
 * getDataLoadMore report only through their own success callback or onError. A view must be
 * attached through BasePresenter first, or each method returns without making a request.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yituihui.presenter;

import com.zenbetec.ageny.approval_center.back.fragment.yituihui.contract.YiTuiHuiContract;
import com.zenbetec.ageny.approval_center.back.fragment.yituihui.model.YiTuiHuiModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class YiTuiHuiPresenter extends BasePresenter<YiTuiHuiContract.View> implements YiTuiHuiContract.Presenter{
    /**
     * Created once in the constructor and never replaced, so every request goes through the same
     * model.
     */
    private YiTuiHuiContract.Model model;

    public YiTuiHuiPresenter() {
        this.model = new YiTuiHuiModel();
    }

    @Override
    public void getData(String applyId, String page, String pageSize, String state) {
        // With no view attached, mView could not receive callbacks, so no request is started at
        // all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The page argument is passed through as given, so the caller decides which page is
        // fetched.
        model.getData(applyId, page, pageSize, state)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean bean) throws Exception {
                        // The loading state is cleared on both the success path and the error
                        // path, so the view never stays in its loading display after a reply.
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
    public void getDataFresh(String applyId, String page, String pageSize, String state) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getData, this path never calls showLoading or hideLoading, and a result goes to
        // onSuccessFresh.
        model.getData(applyId, page, pageSize, state)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean bean) throws Exception {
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
    public void getDataLoadMore(String applyId, String page, String pageSize, String state) {
        if (!isViewAttached()) {
            return;
        }
        // Same pipeline again, but a result goes to onSuccessLoadMore, and errors still go to the
        // shared onError.
        model.getData(applyId, page, pageSize, state)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean bean) throws Exception {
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
