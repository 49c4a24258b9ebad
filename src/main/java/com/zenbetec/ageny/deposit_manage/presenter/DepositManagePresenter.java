/*
 * Fetches deposit index data from its own DepositManageModel and passes the result to the attached
 * view, as onSuccess with the bean or onError with the failure.
 */
package com.zenbetec.ageny.deposit_manage.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DepositIndexBean;
import com.zenbetec.ageny.deposit_manage.contract.DepositManageContract;
import com.zenbetec.ageny.deposit_manage.model.DepositManageModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DepositManagePresenter extends BasePresenter<DepositManageContract.View> implements DepositManageContract.Presenter{
    private DepositManageContract.Model model;
    public DepositManagePresenter() {
        this.model = new DepositManageModel();
    }
    @Override
    public void getData() {
        // Without an attached view there is nothing to deliver to, so the request is not even
        // started.
        if (!isViewAttached())
            return;
        model.getData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DepositIndexBean>() {
                    @Override
                    public void accept(DepositIndexBean depositIndexBean) throws Exception {
                        mView.onSuccess(depositIndexBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
