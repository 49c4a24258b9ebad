/*
 * Declares the three roles for the paged device-bill list. Model returns one page as a Flowable.
 * Presenter offers a first load, a refresh and a load-more. View takes each kind of result through
 * its own callback, plus shared error and loading hooks.
 */
package com.zenbetec.ageny.device_bills.fragment.device_lose.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeviceBillsBean;

import io.reactivex.Flowable;

public interface DeviceLoseContract {
    interface Model {
        Flowable<DeviceBillsBean> getData(String applyType, String page, String rows);

    }


    interface View extends BaseView {
        void onSuccess(DeviceBillsBean data);

        void onSuccessFresh(DeviceBillsBean data);

        void onSuccessLoadMore(DeviceBillsBean data);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getData(String applyType, String page, String rows);

        void getDataFresh(String applyType, String page, String rows);

        void getDataLoadMore(String applyType, String page, String rows);
    }

}
