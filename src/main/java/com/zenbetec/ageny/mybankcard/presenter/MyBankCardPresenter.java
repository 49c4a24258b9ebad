/*
 * Loads MyBankBean data on each getData call. The call returns early when no view is attached,
 * shows loading, then subscribes to the model's request. That request passes through the
 * RxScheduler transform and the view's bindAutoDispose. The result goes to onSuccess and a failure
 * goes to onError.
 */
package com.zenbetec.ageny.mybankcard.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.MyBankBean;
import com.zenbetec.ageny.mybankcard.contract.MyBankCardContract;
import com.zenbetec.ageny.mybankcard.model.MyBankCardModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MyBankCardPresenter extends BasePresenter<MyBankCardContract.View> implements MyBankCardContract.Presenter {

    private MyBankCardContract.Model model;

    public MyBankCardPresenter() {
        this.model = new MyBankCardModel();

    }

    @Override
    public void getData() {
        // mView is used immediately afterwards, so while detached the request is skipped entirely.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyBankBean>() {
                    @Override
                    public void accept(MyBankBean result) throws Exception {
                        // Loading is hidden before onSuccess, so the view handles the result with
                        // the indicator already cleared.
                        mView.hideLoading();
                        mView.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

}
