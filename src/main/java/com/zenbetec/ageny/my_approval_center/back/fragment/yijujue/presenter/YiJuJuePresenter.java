/*
 * Turns the three request kinds into one model call each, and routes the response to the matching
 * view callback. Every method returns early when no view is attached, applies the RxScheduler
 * transformer, and scopes the subscription through the view's bindAutoDispose. Only the first load
 * drives the full-screen loading state. Refresh and load-more leave progress to the view.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.yijujue.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.back.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.my_approval_center.back.fragment.yijujue.model.YiJuJueModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class YiJuJuePresenter extends BasePresenter<YiJuJueContract.View> implements YiJuJueContract.Presenter {
    /**
     * Created along with the presenter, so all three request kinds share this one model instance.
     */
    private YiJuJueContract.Model model = new YiJuJueModel();

    @Override
    public void getData(String type, String status, String page, String pageSize) {
        // With no attached view nothing is requested, so no callback can later reach a missing
        // mView.
        if (!isViewAttached()) {
            return;
        }
        // The loading state is cleared in both branches below, so it is dropped after a failure as
        // well as a success.
        mView.showLoading();
        model.getData(type, status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
                        // Hiding before onSuccess lets onSuccess set the final state. A view whose
                        // hideLoading shows content would otherwise cover an empty state set by
                        // onSuccess.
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
    public void getDataFresh(String type, String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // No showLoading here, so the view has to end its own refresh progress in onSuccessFresh
        // or onError.
        model.getData(type, status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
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
    public void getDataLoadMore(String type, String status, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Load-more failures reach the same onError as the other requests, so the view can't tell
        // which request failed.
        model.getData(type, status, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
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
