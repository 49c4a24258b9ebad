/*
 * Defines the MVP contract for the direct offline-device list: the Presenter takes the filter
 * strings, gets a Flowable from the Model for either a page of devices or their total count, and
 * hands each result to the View. The list has three Presenter entry points (first load, refresh
 * and load-more), each with its own View callback. The count has a single call and a single
 * callback.
 */
package com.zenbetec.ageny.offline.fragment.direct.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OffLineDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

/**
 * Offline devices grouped by store. Only the positions of the strings matter: storeName,
 * storePhone, deviceId, agentName, agentType, then page and per_page for the list.
 */
public interface DirectContract {
    interface Model {
        Flowable<OffLineDeviceBean> getData(String storeName, String storePhone, String deviceId, String agentName, String agentType, String page, String per_page);

        Flowable<OperationBean> getDataNum(String storeName, String storePhone, String deviceId, String agentName, String agentType);
    }

    interface View extends BaseView {
        void onSuccess(OffLineDeviceBean bean);

        void onSuccessFresh(OffLineDeviceBean bean);

        void onSuccessLoadMore(OffLineDeviceBean bean);

        /**
         * Overloads onSuccess by parameter type, so passing an OperationBean reaches this count
         * callback and passing an OffLineDeviceBean reaches the list callback.
         */
        void onSuccess(OperationBean bean);
    }

    interface Presenter {
        void getData(String storeName, String storePhone, String deviceId, String agentName, String agentType, String page, String per_page);

        void getDataFresh(String storeName, String storePhone, String deviceId, String agentName, String agentType, String page, String per_page);

        void getDataLoadMore(String storeName, String storePhone, String deviceId, String agentName, String agentType, String page, String per_page);

        void getDataNum(String storeName, String storePhone, String deviceId, String agentName, String agentType);
    }
}
