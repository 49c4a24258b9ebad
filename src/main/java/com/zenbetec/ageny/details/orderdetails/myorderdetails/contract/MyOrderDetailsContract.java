/*
 * Defines the three roles for the order details screen. The presenter takes an order id, the model
 * returns that order's data as a Flowable, and the view receives the result or error along with
 * loading-indicator calls.
 */
package com.zenbetec.ageny.details.orderdetails.myorderdetails.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.MyOrderDetailsBean;

import io.reactivex.Flowable;

public interface MyOrderDetailsContract {

    interface View extends BaseView {

        void onSuccess(MyOrderDetailsBean result);
        @Override
        void hideLoading();
        @Override
        void showLoading();
        @Override
        void onError(Throwable e);

    }

    interface Model {
        Flowable<MyOrderDetailsBean> getData(String orderid);
    }

    interface Presenter  {
        void getData(String orderid);
    }

}
