/*
 * Describes the MVP contract behind another paged order list: a Model that maps eleven filter
 * strings to a Flowable of OrderListBean. It also defines a Presenter with first-load, refresh and
 * load-more calls of identical signature, and a View with one success callback for each of them.
 */
package com.zenbetec.ageny.order.store_order.fragment.power_bank.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OrderListBean;

import io.reactivex.Flowable;

/**
 * Paged order list. The eleven strings are, in order: deviceType, storeId, orderId, state,
 * isRefund, startTime, endTime, deviceId, agentId, page, per_page.
 */
public interface PowerBackFragmentContract {
    interface Model {
        Flowable<OrderListBean> getOrderListData(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String agentId, String page, String per_page);
    }

    interface View extends BaseView {
        void onSuccess(OrderListBean bean);

        void onSuccessFresh(OrderListBean bean);

        void onSuccessLoadMore(OrderListBean bean);
    }

    /**
     * The three calls share the Model's argument list; which one is called, not what is passed,
     * tells the request apart as first load, refresh or load-more.
     */
    interface Presenter {
        void getOrderListData(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String agentId, String page, String per_page);

        void getOrderListDataFresh(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String agentId, String page, String per_page);

        void getOrderListDataLoadMore(String deviceType, String storeId, String orderId, String state, String isRefund, String startTime, String endTime, String deviceId, String agentId, String page, String per_page);
    }
}
