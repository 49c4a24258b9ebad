/*
 * Fetches store-order count data by passing the eight filter strings, unchanged and in the same
 * order, to getOrderNumData on RetrofitClient.getInstance().getApi(). It returns that Flowable
 * without subscribing, so the caller decides threading and when the request runs.
 */
package com.zenbetec.ageny.order.store_order.model;

import com.zenbetec.ageny.bean.OrderNumBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.order.store_order.contract.StoreOrderContract;

import io.reactivex.Flowable;

public class StoreOrderModel implements StoreOrderContract.Model {

    @Override
    public Flowable<OrderNumBean> getData(String agentCode, String expresscompany, String expressno, String goodsname, String startdate,
                              String enddate, String transtime, String type) {

        return RetrofitClient.getInstance().getApi().getOrderNumData(agentCode, expresscompany, expressno, goodsname,startdate,
                enddate, transtime, type);
    }

}
