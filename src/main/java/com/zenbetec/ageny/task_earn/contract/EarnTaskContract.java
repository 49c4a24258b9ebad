/*
 * Declares the earning-task list contract. The Model returns the list as a Flowable for five
 * string parameters, and the Presenter offers initial, refresh and load-more requests with the
 * same parameters, each answered by its matching View callback. TaskCenterActivity passes the page
 * number fourth and the page size fifth.
 */
package com.zenbetec.ageny.task_earn.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeviceEarnListBean;

import io.reactivex.Flowable;

/**
 * 收益任务列表。参数按接口位置传：storeName, storePhone, deviceId, page, per_page
 */
public interface EarnTaskContract {
    interface Model {
        Flowable<DeviceEarnListBean> getData(String userId, String date, String pi, String key, String shopId);
    }

    interface View extends BaseView {
        void onSuccess(DeviceEarnListBean bean);

        void onSuccessFresh(DeviceEarnListBean bean);

        void onSuccessLoadMore(DeviceEarnListBean bean);
    }

    interface Presenter {
        void getData(String userId, String date, String pi, String key, String shopId);

        void getDataFresh(String userId, String date, String pi, String key, String shopId);

        void getDataLoadMore(String userId, String date, String pi, String key, String shopId);
    }
}
