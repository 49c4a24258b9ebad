/*
 * Defines the MVP roles for looking up device data by a scanned code: the presenter receives the
 * code, the model streams a DeviceManageDeviceScanBean, and the view shows loading, the result or
 * an error.
 */
package com.zenbetec.ageny.device_lw.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeviceManageDeviceScanBean;

import io.reactivex.Flowable;

public interface DeviceEditContract {
    interface Presenter {
        void getData(String code);
    }
    interface View extends BaseView {
        void showLoading();
        void hideLoading();
        void onError(Throwable t);
        void onSuccess(DeviceManageDeviceScanBean data);
    }
    interface Model {
        Flowable<DeviceManageDeviceScanBean> getData(String code);
    }
}
