/*
 * Drives the batch recall screen in the same way for every request. Each method checks that the
 * view is attached, asks BatchBackModel for a Flowable, and moves the work to an IO thread with
 * results delivered on the main thread. It ties the subscription to the view through
 * bindAutoDispose and routes the single result or error to a view callback. The three list methods
 * run the same query and differ only in which indicator they toggle and which success callback
 * they call, so the view can tell a first load, a refresh and a next page apart. The recall
 * submission uses the dialog indicator instead.
 */
package com.zenbetec.ageny.batch_back.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.batch_back.contract.BatchBackContract;
import com.zenbetec.ageny.batch_back.model.BatchBackModel;
import com.zenbetec.ageny.bean.DeployedDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class BatchBackPresenter extends BasePresenter<BatchBackContract.View>
        implements BatchBackContract.Presenter {

    /**
     * Created once in the constructor and never replaced, so every request from this presenter
     * goes through the same model.
     */
    private BatchBackContract.Model model;

    public BatchBackPresenter() {
        this.model = new BatchBackModel();
    }

    @Override
    public void getData(String token,
                        String pageSize,
                        String pageIndex,
                        String boxLinkman,
                        String boxCode,
                        String inquiryType) {
        // Returning here means no request is sent and no callback fires while the view is not
        // attached.
        if (!isViewAttached()) {
            return;
        }
        // Shown before subscribing and hidden in both the success and the error consumer, so the
        // spinner does not stay up after a request ends either way.
        mView.showLoading();

        // The scheduler transformer is applied first and the view's lifecycle binding second, and
        // subscribe comes last, so both consumers below run under both.
        model.getData(token,
                pageSize,
                pageIndex,
                boxLinkman,
                boxCode,
                inquiryType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean bean) throws Exception {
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

    /**
     * Runs the same query as getData but toggles no loading indicator and reports success through
     * onSuccessFresh. Errors still go to the shared onError.
     */
    @Override
    public void getDataFresh(String token,
                             String pageSize,
                             String pageIndex,
                             String boxLinkman,
                             String boxCode,
                             String inquiryType) {
        if (!isViewAttached()) {
            return;
        }

        model.getData(token,
                pageSize,
                pageIndex,
                boxLinkman,
                boxCode,
                inquiryType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    /**
     * Runs the same query again and reports through onSuccessLoadMore. The caller chooses the page
     * by passing the next pageIndex, which is forwarded untouched.
     */
    @Override
    public void getDataLoadMore(String token,
                                String pageSize,
                                String pageIndex,
                                String boxLinkman,
                                String boxCode,
                                String inquiryType) {
        if (!isViewAttached()) {
            return;
        }

        model.getData(token,
                pageSize,
                pageIndex,
                boxLinkman,
                boxCode,
                inquiryType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getBatchBackCharginglineData(RequestBody requestBody) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the dialog indicator rather than showLoading. Both consumers hide it before calling
        // the view, so the dialog is already closed when onSuccess or onError runs.
        mView.showLoadingDialog();

        model.getBatchBackCharginglineData(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(e);
                    }
                });
    }
}
