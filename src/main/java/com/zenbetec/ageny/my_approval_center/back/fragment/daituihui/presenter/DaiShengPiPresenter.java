/*
 * Runs the three list requests for an attached view. Each one asks the model for a page, applies
 * RxScheduler.Flo_io_main, ties the subscription to the view through bindAutoDispose, and sends
 * the result to the matching success callback. Only getData shows and hides the full-screen
 * loading state; the refresh and load-more variants leave their indicators to the view. All three
 * send any error to onError.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.daituihui.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.back.fragment.daituihui.contract.DaiShengPiContract;
import com.zenbetec.ageny.my_approval_center.back.fragment.daituihui.model.DaiShengPiModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DaiShengPiPresenter extends BasePresenter<DaiShengPiContract.View> implements DaiShengPiContract.Presenter {

    //初始化 Model
    private DaiShengPiContract.Model model = new DaiShengPiModel();

    @Override
    public void getData(String string, String loginid, String currentPage, String pageSize) {
        // Without an attached view nothing is requested, because every callback below dereferences
        // mView.
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before the request so that the success path and the failure path can
        // each end it with hideLoading.
        mView.showLoading();
        model.getData(string, loginid, currentPage, pageSize)
                .compose(RxScheduler.<ApplyDeviceApplyBean>Flo_io_main())
                .as(mView.<ApplyDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
                        // hideLoading runs before onSuccess so that the view's data handler can
                        // still replace the content state, for example with an empty view.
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
    public void getDataFresh(String string, String loginid, String currentPage, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // No loading view is shown here; the view ends its pull indicator in onSuccessFresh or
        // onError.
        model.getData(string, loginid, currentPage, pageSize)
                .compose(RxScheduler.<ApplyDeviceApplyBean>Flo_io_main())
                .as(mView.<ApplyDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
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
    public void getDataLoadMore(String string, String loginid, String currentPage, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // This is the same request as getData, but the caller passes the next page number and
        // success goes to onSuccessLoadMore, so the rows are appended rather than replaced.
        model.getData(string, loginid, currentPage, pageSize)
                .compose(RxScheduler.<ApplyDeviceApplyBean>Flo_io_main())
                .as(mView.<ApplyDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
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
