/*
 * Loads one order's details and reports them to the attached view. It shows a loading indicator,
 * subscribes to the model's Flowable through a scheduler transformer and the view's
 * bindAutoDispose, then delivers either the bean or the error. A view must be attached before
 * getData is called, or nothing happens.
 */
package com.zenbetec.ageny.details.orderdetails.myorderdetails.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.MyOrderDetailsBean;
import com.zenbetec.ageny.details.orderdetails.myorderdetails.contract.MyOrderDetailsContract;
import com.zenbetec.ageny.details.orderdetails.myorderdetails.model.MyOrderDetailsModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MyOrderDetailsPresenter extends BasePresenter<MyOrderDetailsContract.View> implements MyOrderDetailsContract.Presenter {

    private MyOrderDetailsContract.Model model;

    public MyOrderDetailsPresenter() {
        this.model = new MyOrderDetailsModel();
    }


    @Override
    public void getData(String orderid) {

        // With no view attached the call is a silent no-op: no loading is shown, and no request is
        // made.
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();

        model.getData(orderid)
                .compose(RxScheduler.<MyOrderDetailsBean>Flo_io_main())
                .as(mView.<MyOrderDetailsBean>bindAutoDispose())
                .subscribe(new Consumer<MyOrderDetailsBean>() {
                    @Override
                    public void accept(MyOrderDetailsBean result) throws Exception {

                        // Loading is hidden after the result is delivered, and the error path
                        // hides it too, so the indicator is cleared whichever way the request
                        // ends.
                        mView.onSuccess(result);
                        mView.hideLoading();

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                        mView.hideLoading();
                    }
                });
    }
}
