package com.zenbetec.ageny.about_store.details_store_deployed.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeployedDeviceBean;
import com.zenbetec.ageny.bean.DeployedDeviceNumBean;

import io.reactivex.Flowable;

/**
 * Ties the deployed-device screen's model, view and presenter together.
 */
public interface DetailsStoreDeployedContract {
    interface Model {
        /**
         * 获取门店部署设备
         *
         * @param B_store_id
         * @param status
         * @param device_identification
         * @param agentid
         * @param page
         * @param rows
         */
        Flowable<DeployedDeviceBean> getDeployedDeviceData(String B_store_id, String status, String device_identification, String agentid, String page, String rows);

        /**
         * Returns device counts for the store, reported through the DeployedDeviceNumBean
         * onSuccess overload.
         */
        Flowable<DeployedDeviceNumBean> getDeployedDeviceNumData(String B_store_id, String agentid, String page, String rows);
    }

    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

        /**
         * Overloaded with onSuccess(DeployedDeviceNumBean); which one runs depends on the bean
         * type the presenter passes.
         */
        void onSuccess(DeployedDeviceBean bean);

        /**
         * 下拉刷新
         *
         * @param bean
         */
        void onSuccessFresh(DeployedDeviceBean bean);

        /**
         * 上拉加载
         *
         * @param bean
         */
        void onSuccessLoadMore(DeployedDeviceBean bean);

        void onSuccess(DeployedDeviceNumBean bean);

    }

    interface Presenter {
        /**
         * The third argument, status2, is passed on to the model as device_identification. Page
         * and rows are strings and are forwarded unchanged.
         */
        void getDeployedDeviceData(String storeId, String status, String status2, String agentid, String Page, String rows);

        /**
         * 下拉刷新
         *
         * @param storeId
         * @param status
         * @param status2
         * @param agentid
         * @param Page
         * @param rows
         */
        void getDeployedDeviceDataFresh(String storeId, String status, String status2, String agentid, String Page, String rows);

        /**
         * 上拉加载更多
         *
         * @param storeId
         * @param status
         * @param status2
         * @param agentid
         * @param Page
         * @param rows
         */
        void getDeployedDeviceDataLoadMore(String storeId, String status, String status2, String agentid, String Page, String rows);

        void getDeployedDeviceNumData(String storeId, String agentid, String Page, String rows);
    }
}
