/*
 * Declares the presenter, view and model roles of the device list screen. The presenter asks the
 * model for a Flowable of the result, then reports loading, success and failure through the view
 * callbacks.
 */
package com.zenbetec.ageny.look_device.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeviceDetailsBean;

import io.reactivex.Flowable;

public interface LookDeviceContract {
    interface Presenter{
        void getData(String storeid, String strType);
    }
    interface View extends BaseView{
        void showLoading();
        void hideLoading();
        void onError(Throwable e);
        void onSuccess(DeviceDetailsBean bean);
    }
    interface Model{
        Flowable<DeviceDetailsBean> getData(String storeid, String type);

    }
}
