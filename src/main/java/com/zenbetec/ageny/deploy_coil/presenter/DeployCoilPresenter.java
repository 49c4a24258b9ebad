/*
 * Runs the coil deployment requests on behalf of an attached view. Each public method returns
 * early when no view is attached. Otherwise it asks the model for a Flowable, applies the
 * RxScheduler transformer and binds the subscription through the view's bindAutoDispose. It then
 * routes the result or error to a view callback. getData and getOperationBean wrap the call in an
 * indicator pair and hide it on both outcomes, while the fresh and load-more variants show none.
 * One model instance, made in the constructor, serves every call.
 */
package com.zenbetec.ageny.deploy_coil.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.CharginglineListBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.deploy_coil.contract.DeployCoilContract;
import com.zenbetec.ageny.deploy_coil.model.DeployCoilModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DeployCoilPresenter extends BasePresenter<DeployCoilContract.View> implements DeployCoilContract.Presenter{
    /**
     * This is always a DeployCoilModel set in the constructor; nothing in this class replaces it.
     */
    private DeployCoilContract.Model model;

    public DeployCoilPresenter() {
        model = new DeployCoilModel();
    }

    @Override
    public void getData(String userId, String token) {
        // Without an attached view the method returns before any request, so nothing is fetched
        // and no callback fires.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(userId,token)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<CharginglineListBean>bindAutoDispose())
                .subscribe(new Consumer<CharginglineListBean>() {
                    @Override
                    public void accept(CharginglineListBean bean) throws Exception {
                        // Loading is hidden before the result is handed over, on the success path
                        // and the error path alike, so each showLoading is matched by exactly one
                        // hideLoading.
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
    public void getDataFresh(String userId, String token) {
        if (!isViewAttached()) {
            return;
        }
        // This makes the same model call as getData, but it shows no indicator and hands the
        // result to onSuccessFresh.
        model.getData(userId,token)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<CharginglineListBean>bindAutoDispose())
                .subscribe(new Consumer<CharginglineListBean>() {
                    @Override
                    public void accept(CharginglineListBean bean) throws Exception {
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
    public void getDataLoadMore(String userId, String token) {
        if (!isViewAttached()) {
            return;
        }
        // This is again the identical request; only the receiving callback differs, so the view
        // alone decides how a load-more result is merged.
        model.getData(userId,token)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<CharginglineListBean>bindAutoDispose())
                .subscribe(new Consumer<CharginglineListBean>() {
                    @Override
                    public void accept(CharginglineListBean bean) throws Exception {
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
    public void getOperationBean(RequestBody requestBody) {
        if (!isViewAttached()) {
            return;
        }
        // The operation uses the dialog indicator instead of showLoading, and hideLoadingDialog
        // runs on both outcomes to close it.
        mView.showLoadingDialog();
        model.getOperationBean(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.<OperationBean>bindAutoDispose())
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
