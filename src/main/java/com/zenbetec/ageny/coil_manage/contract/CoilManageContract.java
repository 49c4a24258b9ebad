/*
 * Declares the view, model and presenter roles for one device screen. The presenter takes a device
 * id, gets a Flowable from the model, and reports progress plus the result or error back through
 * the view.
 */
package com.zenbetec.ageny.coil_manage.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

public interface CoilManageContract {

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void showLoadingDialog();

        void hideLoadingDialog();

        void onError(Throwable e);

        /**
         * Overloaded by bean type, so the presenter's success callback picks the matching handler
         * for each request.
         */
        void onSuccess(DeviceManageDeviceBean bean);


        void onSuccess(OperationBean baseBean);
    }

    interface Model {

        Flowable<DeviceManageDeviceBean> getData(String deviceId, String orderdeviceType);

        Flowable<OperationBean> getDeviceBack(String deviceId, boolean orderIfReused);
    }

    interface Presenter {

        void getData(String deviceId, String orderdeviceType);

        void getDeviceBack(String deviceId, boolean orderIfReused);
    }
}
