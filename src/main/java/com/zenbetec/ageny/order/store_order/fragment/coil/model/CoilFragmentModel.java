/*
 * Implements the order-list Model by passing all eleven strings, unchanged and in the same order,
 * to getOrderListData on the API object from RetrofitClient's shared instance, and returning that
 * Flowable as it is.
 */
package com.zenbetec.ageny.order.store_order.fragment.coil.model;

import com.zenbetec.ageny.bean.OrderListBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.order.store_order.fragment.coil.contract.CoilFragmentContract;

import io.reactivex.Flowable;

public class CoilFragmentModel implements CoilFragmentContract.Model {
    @Override
    public Flowable<OrderListBean> getOrderListData(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String agentId, String page, String per_page) {
        return RetrofitClient.getInstance().getApi().getOrderListData(deviceType, storeId, orderId, state, isRefund, startTime, endTime, deviceId, agentId, page, per_page);
    }
}
