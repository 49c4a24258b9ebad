/*
 * Fetches order details by passing the order id to the API obtained from the RetrofitClient
 * singleton and returning its Flowable unchanged.
 */
package com.zenbetec.ageny.details.orderdetails.myorderdetails.model;

import com.zenbetec.ageny.bean.MyOrderDetailsBean;
import com.zenbetec.ageny.details.orderdetails.myorderdetails.contract.MyOrderDetailsContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyOrderDetailsModel implements MyOrderDetailsContract.Model {
    @Override
    public Flowable<MyOrderDetailsBean> getData(String orderid) {
        return RetrofitClient.getInstance().getApi().getMyOrderDetailsBean(orderid);
    }
}
