/*
 * Drives the store details screen: each request checks that a view is attached, shows a loader,
 * fetches from the model, moves the work through RxScheduler.Flo_io_main, binds the subscription
 * through the view's bindAutoDispose, then hides that same loader before reporting the result or
 * error.
 */
package com.zenbetec.ageny.about_store.details_store.presenter;

import com.zenbetec.ageny.about_store.details_store.contract.DetailsStoreContract;
import com.zenbetec.ageny.about_store.details_store.model.DetailsStoreModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreSeachDetailsBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DetailsStorePresenter extends BasePresenter<DetailsStoreContract.View> implements DetailsStoreContract.Presenter {
    /**
     * Built in the constructor, so each presenter owns its own model instance.
     */
    private DetailsStoreContract.Model model;

    public DetailsStorePresenter() {
        model = new DetailsStoreModel();
    }

    @Override
    public void getData(String storeId) {
        // Without an attached view, mView cannot take showLoading or the results, so the whole
        // request is skipped.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(storeId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<StoreSeachDetailsBean>() {
                    @Override
                    public void accept(StoreSeachDetailsBean storeSeachDetailsBean) throws Exception {
                        // Hiding before reporting, in this branch and the error branch, means the
                        // inline loader is cleared whether the call succeeds or fails.
                        mView.hideLoading();
                        mView.onSuccess(storeSeachDetailsBean);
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
    public void getIntakeData(String deviceId) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the dialog loader, not the inline one; both branches below must keep calling
        // hideLoadingDialog to match it.
        mView.showLoadingDialog();
        model.getIntakeData(deviceId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(operationBean);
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
