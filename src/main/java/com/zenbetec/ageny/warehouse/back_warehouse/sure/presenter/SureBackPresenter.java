/*
 * Sends the given request body through SureBackModel.getBack and reports the resulting
 * OperationBean, or the error, to the attached view, with the view's loading state shown while the
 * request runs.
 */
package com.zenbetec.ageny.warehouse.back_warehouse.sure.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.warehouse.back_warehouse.sure.contract.SureBackContract;
import com.zenbetec.ageny.warehouse.back_warehouse.sure.model.SureBackModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class SureBackPresenter extends BasePresenter<SureBackContract.View> implements SureBackContract.Presenter {

    private SureBackContract.Model model;

    public SureBackPresenter() {
        this.model = new SureBackModel();
    }

    @Override
    public void getBack(RequestBody body) {
        // With no view attached nothing happens: no loading is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBack(body).compose(RxScheduler.<OperationBean>Flo_io_main()).as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        // Both paths call hideLoading before onSuccess or onError, so the view
                        // leaves its loading state before it handles the outcome.
                        mView.hideLoading();
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
