/*
 * Drives the view from the model's two Flowables. Each call first checks that a view is attached,
 * then composes the stream with RxScheduler.Flo_io_main() and binds it to the view through
 * bindAutoDispose. The result goes to the matching onSuccess overload, and any failure goes to
 * onError. Only the store request shows and hides the loading state.
 */
package com.zenbetec.ageny.about_store.details_store_wait_deploy.presenter;

import com.zenbetec.ageny.about_store.details_store_wait_deploy.contract.DetailsStoreWaitDeployContract;
import com.zenbetec.ageny.about_store.details_store_wait_deploy.model.DetailsStoreWaitDeployModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DetailsStoreWaitDeployPresenter extends BasePresenter<DetailsStoreWaitDeployContract.View> implements DetailsStoreWaitDeployContract.Presenter {
    /**
     * Created once in the constructor and reused for every request this presenter makes.
     */
    private DetailsStoreWaitDeployContract.Model model;

    public DetailsStoreWaitDeployPresenter() {
        model = new DetailsStoreWaitDeployModel();
    }

    @Override
    public void getStoreData(String id, String type) {
        // When no view is attached, no request is made and the view gets no callback, so the
        // caller has to call again later.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getStoreData(id, type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreBean>() {
                    @Override
                    public void accept(StoreBean storeBean) throws Exception {
                        // Loading is hidden on both the success path and the error path, matching
                        // the showLoading call made before subscribing.
                        mView.hideLoading();
                        mView.onSuccess(storeBean);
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
    public void getCancleData(String id) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getStoreData, this request leaves the loading state untouched, so the view shows
        // no indicator while it runs.
        model.getCancleData(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
