/*
 * Declares the model, view and presenter roles for the device-back bill list. The presenter asks
 * the model for a page of DeviceBillsBean and reports to the view through onError or one of three
 * success callbacks, chosen by which presenter method started the request.
 */
package com.zenbetec.ageny.device_bills.fragment.device_back.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeviceBillsBean;

import io.reactivex.Flowable;

public interface DeviceBackContract {
    interface Model {
        Flowable<DeviceBillsBean> getData(String reciveType, String pageCount, String pageSize);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(DeviceBillsBean bean);

        void onSuccessFresh(DeviceBillsBean bean);

        void onSuccessLoadMore(DeviceBillsBean bean);
    }

    interface Presenter {
        void getData(String reciveType, String pageCount, String pageSize);

        void getDataFresh(String reciveType, String pageCount, String pageSize);

        void getDataLoadMore(String reciveType, String pageCount, String pageSize);
    }
}
