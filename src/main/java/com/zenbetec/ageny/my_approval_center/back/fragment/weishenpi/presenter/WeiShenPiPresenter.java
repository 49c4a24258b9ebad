/*
 * Drives the list and audit requests for an attached view. Every public method first returns
 * silently when no view is attached. It then calls the model, applies the RxScheduler.Flo_io_main
 * transformer, converts the stream with the view's bindAutoDispose and routes the single result or
 * error to view callbacks. The four methods differ only in which loading UI they toggle and which
 * success callback they reach, so the view can tell a first load, a refresh and an appended page
 * apart.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.model.WeiShenPiModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class WeiShenPiPresenter extends BasePresenter<WeiShenPiContract.View> implements WeiShenPiContract.Presenter {

    /**
     * The presenter creates this field itself rather than having it injected, so it always uses
     * the network-backed WeiShenPiModel.
     */
    private WeiShenPiContract.Model model = new WeiShenPiModel();

    @Override
    public void getData(String type, String status, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // The full loading view is used only for this first load. hideLoading runs first in both
        // callbacks, so the loading view is cleared on success and on error.
        mView.showLoading();
        model.getData(type,status,pageNum,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean data) throws Exception {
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
    public void getDataFresh(String type, String status, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // No loading view is toggled here, so stopping any refresh indicator is left to the view's
        // onSuccessFresh or onError.
        model.getData(type,status,pageNum,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean data) throws Exception {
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
    public void getDataLoadMore(String type, String status, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // This is the same request as getDataFresh. The caller chooses which page number to fetch,
        // and the result goes to onSuccessLoadMore so the view can append instead of replacing.
        model.getData(type,status,pageNum,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean data) throws Exception {
                        mView.onSuccessLoadMore(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getLoseAudit(String id, RequestBody bodyding) {
        if (!isViewAttached()) {
            return;
        }
        // A dialog is used instead of the list's loading view, so the list stays visible during
        // the audit call. Both outcomes dismiss the dialog before the view callback runs.
        mView.showLoadingDialog();
        model.getLoseAudit(id, bodyding)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean data) throws Exception {
                        mView.hideLoadingDialog();
                        // This resolves to the OperationBean overload of onSuccess, not the list
                        // one.
                        mView.onSuccess(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }
}
