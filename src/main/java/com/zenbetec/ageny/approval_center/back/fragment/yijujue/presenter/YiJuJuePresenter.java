/*
 * Fetches ApplyDeviceBackBean data through the model and sends the result to the attached view, in
 * three variants: a first load wrapped in showLoading and hideLoading, a refresh, and a load-more.
 * Each variant reports success to its own view callback. All three share one model instance and
 * the inherited mView, and return at once when no view is attached. Each passes the stream through
 * RxScheduler.Flo_io_main and the view's bindAutoDispose before subscribing. Errors from any
 * variant end in onError.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yijujue.presenter;

import com.zenbetec.ageny.approval_center.back.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.approval_center.back.fragment.yijujue.model.YiJuJueModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class YiJuJuePresenter extends BasePresenter<YiJuJueContract.View> implements YiJuJueContract.Presenter {

    /**
     * One model serves all three request kinds; it holds no state, so they differ only in how the
     * result is reported.
     */
    private YiJuJueContract.Model model = new YiJuJueModel();

    @Override
    public void getData(String accessToken, String accessTime, String type, String pageSize) {
        // With no attached view there is nothing to report to, so the request is not made at all.
        if (!isViewAttached()) { return; }
        mView.showLoading();
        model.getData(accessToken, accessTime, type, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override public void accept(ApplyDeviceBackBean bean) throws Exception {
                        // hideLoading runs before the result callback on both paths, so the
                        // loading view is closed whether the request succeeds or fails.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String accessToken, String accessTime, String type, String pageSize) {
        if (!isViewAttached()) { return; }
        // No showLoading or hideLoading here; the outcome reaches the view only through
        // onSuccessFresh or onError.
        model.getData(accessToken, accessTime, type, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override public void accept(ApplyDeviceBackBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String accessToken, String accessTime, String type, String pageSize) {
        if (!isViewAttached()) { return; }
        // Same request as getData, with no loading view, and success goes to onSuccessLoadMore
        // instead.
        model.getData(accessToken, accessTime, type, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override public void accept(ApplyDeviceBackBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
