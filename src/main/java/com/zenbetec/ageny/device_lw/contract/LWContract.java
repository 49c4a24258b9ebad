/*
 * Defines the MVP roles for taking and returning devices: the presenter forwards a user id with a
 * type or an operate flag to the model, and each model Flowable ends in one of the view's
 * onSuccess overloads.
 */
package com.zenbetec.ageny.device_lw.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

/**
 * 设备领退
 */
public interface LWContract {
    interface Presenter {
        // 1.获取设备
        void getData(String userId, String type);
        // 2.退货接口
        void getDeviceBack(String userId, boolean operate);
    }
    interface View extends BaseView {
        void showLoading();
        /**
         * This dialog indicator is separate from showLoading; the return request uses it, while
         * the device list uses showLoading.
         */
        void showLoadingDialog();
        void hideLoading();
        void hideLoadingDialog();
        void onError(Throwable t);
        void onSuccess(DeviceManageDeviceBean data);
        void onSuccess(OperationBean data);
    }
    interface Model {
        Flowable<DeviceManageDeviceBean> getData(String userId, String type);
        Flowable<OperationBean> getDeviceBack(String userId, boolean operate);
    }
}
