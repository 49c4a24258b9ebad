/*
 * Runs one getLingqu request for an attached view. It shows the loading dialog and subscribes to
 * the model's Flowable through RxScheduler.Flo_io_main and the view's bindAutoDispose. When the
 * request ends it hides the dialog, then passes the OperationBean to onSuccess or the error to
 * onError.
 */
package com.zenbetec.ageny.warehouse.apply_to_body.seconde.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.warehouse.apply_to_body.seconde.contract.ApplySureContract;
import com.zenbetec.ageny.warehouse.apply_to_body.seconde.model.ApplySureModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class ApplySurePresenter extends BasePresenter<ApplySureContract.View> implements ApplySureContract.Presenter {

    private ApplySureContract.Model model;

    /**
     * The model is fixed here, so every instance calls ApplySureModel; a view has to be attached
     * before getLingqu will do anything.
     */
    public ApplySurePresenter( ){
        this.model = new ApplySureModel();
    }
    @Override
    public void getLingqu(RequestBody body) {
        // With no view attached the call is dropped quietly: no dialog is shown and no request is
        // made.
        if(!isViewAttached()){
            return ;
        }
        mView.showLoadingDialog();
        model.getLingqu(body).compose(RxScheduler.<OperationBean>Flo_io_main()).as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        // Both the success branch and the error branch hide the dialog before
                        // reporting, so the dialog closes whichever way the request ends.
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
