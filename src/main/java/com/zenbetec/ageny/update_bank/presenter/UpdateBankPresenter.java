/*
 * Submits a bank-details update for an attached view. It shows loading, gets the request from a
 * model built once in the constructor, and applies RxScheduler.Flo_io_main() and the view's
 * bindAutoDispose(). It then hides loading and reports either onSuccess or onError.
 */
package com.zenbetec.ageny.update_bank.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.update_bank.contract.UpdateBankContract;
import com.zenbetec.ageny.update_bank.model.UpdateBankModel;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class UpdateBankPresenter extends BasePresenter<UpdateBankContract.View> implements UpdateBankContract.Presenter {
    private UpdateBankContract.Model model;

    public UpdateBankPresenter() {
        this.model = new UpdateBankModel();
    }


    @Override
    public void updateBank(RequestBody body) {
        // Without an attached view, the body is not sent at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.updateBank(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Loading is hidden on failure too, so the indicator does not stay up
                        // after an error.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
}
