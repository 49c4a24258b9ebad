/*
 * Defines the device-management contract: a View with loading, error and DeviceManageBean success
 * callbacks, a Model that returns a Flowable of that bean, and a Presenter whose getData starts
 * the fetch.
 */
package com.zenbetec.ageny.device_manage.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeviceManageBean;

import io.reactivex.Flowable;

public interface DeviceManageContract {
    interface View extends BaseView{
        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable);

        void onSuccess(DeviceManageBean bean);

        @Override
        void showLoading();
    }

    interface Model{
        Flowable<DeviceManageBean> getData();
    }

    interface Presenter {
        void getData();
    }
}
