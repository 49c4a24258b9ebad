/*
 * Declares the three roles for loading pages of device bills. The model returns a Flowable of
 * DeviceBillsBean, and the presenter starts a request in one of three modes. The view receives the
 * result through the matching onSuccess variant, or through onError.
 */
package com.zenbetec.ageny.device_bills.fragment.device_apply.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeviceBillsBean;

import io.reactivex.Flowable;

public interface DeviceApplyContract {
    interface Model {
        Flowable<DeviceBillsBean> getData(String deviceTypes, String page, String pageSize);
    }

    interface Presenter {
        void getData(String deviceTypes, String page, String pageSize);

        void getDataFresh(String deviceTypes, String page, String pageSize);

        void getDataLoadMore(String deviceTypes, String page, String pageSize);
    }

    interface View extends BaseView {
        void onSuccess(DeviceBillsBean deviceBillsBean);

        void onSuccessFresh(DeviceBillsBean deviceBillsBean);

        void onSuccessLoadMore(DeviceBillsBean deviceBillsBean);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }
}
