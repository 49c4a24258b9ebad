/*
 * Connects the deployed-device view to its model. Each public method checks that a view is
 * attached, asks the model for a Flowable, composes it with RxScheduler.Flo_io_main, converts it
 * with the view's bindAutoDispose and subscribes. The three device-list methods issue the same
 * request and differ only in which view callback receives the result, so the view can tell a first
 * load, a pull-to-refresh and a load-more page apart. Every error path reports through the view's
 * onError.
 */
package com.zenbetec.ageny.about_store.details_store_deployed.presenter;

import com.zenbetec.ageny.about_store.details_store_deployed.contract.DetailsStoreDeployedContract;
import com.zenbetec.ageny.about_store.details_store_deployed.model.DetailsStoreDeployedModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeployedDeviceBean;
import com.zenbetec.ageny.bean.DeployedDeviceNumBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DetailsStoreDeployedPresenter extends BasePresenter<DetailsStoreDeployedContract.View> implements DetailsStoreDeployedContract.Presenter {
    /**
     * Set in the constructor and shared by all four request methods.
     */
    private DetailsStoreDeployedContract.Model model;

    public DetailsStoreDeployedPresenter() {
        model = new DetailsStoreDeployedModel();
    }

    @Override
    public void getDeployedDeviceData(String B_store_id, String status, String device_identification, String agentid, String page, String rows) {
        // Returning early when no view is attached keeps mView from being used while it is absent.
        // Nothing is queued, so a call made before attachView is simply dropped.
        if (!isViewAttached()) return;
        // Only the initial load drives the loading state. Both the success and the error consumer
        // call hideLoading first, so the indicator is cleared on either outcome before the result
        // is delivered.
        mView.showLoading();
        model.getDeployedDeviceData(B_store_id, status, device_identification, agentid, page, rows)
                .compose(RxScheduler.<DeployedDeviceBean>Flo_io_main())
                .as(mView.<DeployedDeviceBean>bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean bean) throws Exception {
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
    public void getDeployedDeviceDataFresh(String B_store_id, String status, String device_identification, String agentid, String page, String rows) {
        if (!isViewAttached()) return;
        // Unlike the initial load, this neither shows nor hides loading. Success goes to
        // onSuccessFresh instead of onSuccess.
        model.getDeployedDeviceData(B_store_id, status, device_identification, agentid, page, rows)
                .compose(RxScheduler.<DeployedDeviceBean>Flo_io_main())
                .as(mView.<DeployedDeviceBean>bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean bean) throws Exception {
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
    public void getDeployedDeviceDataLoadMore(String B_store_id, String status, String device_identification, String agentid, String page, String rows) {
        if (!isViewAttached()) return;
        // This is the same request as a refresh and also makes no loading calls. Only the success
        // callback differs: it is onSuccessLoadMore.
        model.getDeployedDeviceData(B_store_id, status, device_identification, agentid, page, rows)
                .compose(RxScheduler.<DeployedDeviceBean>Flo_io_main())
                .as(mView.<DeployedDeviceBean>bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceBean>() {
                    @Override
                    public void accept(DeployedDeviceBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });

    }

    @Override
    public void getDeployedDeviceNumData(String B_store_id, String agentid, String page, String rows) {
        if (!isViewAttached()) return;
        // The count result reaches the view through the onSuccess overload that takes
        // DeployedDeviceNumBean. It is told apart from the list result by parameter type alone.
        model.getDeployedDeviceNumData(B_store_id, agentid, page, rows)
                .compose(RxScheduler.<DeployedDeviceNumBean>Flo_io_main())
                .as(mView.<DeployedDeviceNumBean>bindAutoDispose())
                .subscribe(new Consumer<DeployedDeviceNumBean>() {
                    @Override
                    public void accept(DeployedDeviceNumBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });

    }

}
