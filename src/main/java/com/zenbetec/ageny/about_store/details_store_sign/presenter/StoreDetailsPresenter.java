/*
 * Drives the store-detail screen. Each method first checks that a view is attached, then gets a
 * Flowable from the model and moves the work with RxScheduler.Flo_io_main. It ties the
 * subscription to the view's lifecycle through bindAutoDispose and passes the result or the error
 * back to the view. Only the store load shows and hides the loading indicator; the cancel request
 * sends its result with no indicator.
 */
package com.zenbetec.ageny.about_store.details_store_sign.presenter;

import com.zenbetec.ageny.about_store.details_store_sign.contract.StoreDetailsContract;
import com.zenbetec.ageny.about_store.details_store_sign.model.StoreDetailsModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class StoreDetailsPresenter extends BasePresenter<StoreDetailsContract.View>
        implements StoreDetailsContract.Presenter {

    /**
     * Built in the constructor, so every presenter has its own StoreDetailsModel.
     */
    private StoreDetailsContract.Model model;

    public StoreDetailsPresenter() {
        model = new StoreDetailsModel();
    }

    @Override
    public void getStoreData(String id, String state) {
        // With no view attached the method returns at once: no request is made and no callback
        // fires.
        if (!isViewAttached()) return;
        // Shown before subscribing, and both callbacks below call hideLoading, so the indicator
        // closes on success and on error.
        mView.showLoading();
        model.getStoreData(id, state)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreBean>() {
                    @Override
                    public void accept(StoreBean storeBean) throws Exception {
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
        if (!isViewAttached()) return;
        // Unlike getStoreData, this request never calls showLoading or hideLoading.
        model.getCancleData(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        // Sent to the OperationBean overload of onSuccess, separate from the
                        // store-data result.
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
