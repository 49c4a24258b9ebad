package com.zenbetec.ageny.order.store_order.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OrderNumBean;

import io.reactivex.Flowable;

/**
 * MVP contract for fetching order counts: the Model returns a Flowable, the Presenter drives the
 * request, and the View gets the result.
 */
public interface StoreOrderContract {

    interface Model {

        /**
         * 根据条件获取订单数量
         * 类型 (type),
         * 门店Id (storeId) ,
         * 订单Id (orderId),
         * 订单状态 (orderState)
         * 退款状态 (isRefund),
         * 开始时间 (beginDate),
         * 结束时间 (endDate),
         * 代理商Id (agentId)
         */
        Flowable<OrderNumBean> getData(String type, String storeId, String orderId, String orderState, String isRefund
                , String beginDate, String endDate, String agentId);


    }

    /**
     * showLoading, hideLoading and onError are declared again from BaseView, so this contract
     * lists every callback the presenter may make.
     */
    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);

        void onSuccess(OrderNumBean bean);
    }

    interface Presenter {
        /**
         * 根据条件获取订单数量
         * 类型 (type),
         * 门店Id (storeId) ,
         * 订单Id (orderId),
         * 订单状态 (orderState)
         * 退款状态 (isRefund),
         * 开始时间 (beginDate),
         * 结束时间 (endDate),
         * 代理商Id (agentId)
         */
        void getData(String type, String storeId, String orderId, String orderState, String isRefund
                , String beginDate, String endDate, String agentId);
    }
}
