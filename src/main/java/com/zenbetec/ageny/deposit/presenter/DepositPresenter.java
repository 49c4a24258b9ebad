/*
 * Runs the withdrawal request from the model on the schedulers given by RxScheduler, and ties the
 * subscription to the view's lifecycle through AutoDispose. It hides the loading state before
 * reporting either the result or the error to the view.
 */
package com.zenbetec.ageny.deposit.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.deposit.contract.DepositContract;
import com.zenbetec.ageny.deposit.model.DepositModel;
import com.zenbetec.ageny.net.RxScheduler;

public class DepositPresenter extends BasePresenter<DepositContract.View> implements DepositContract.Presenter {
    private DepositContract.Model model = new DepositModel();

    @Override
    public void getDepositBean(String fen) {
        // With no view attached, nothing is requested and no callback runs.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getDepositBean(fen).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((OperationBean result) -> {
                    mView.hideLoading();
                    mView.onSuccess(result);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }
}
