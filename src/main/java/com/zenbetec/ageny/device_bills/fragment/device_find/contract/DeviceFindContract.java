/*
 * Declares the MVP contract for a paged device bills list: the Model fetches one page as a
 * Flowable, the Presenter offers initial, refresh and load-more requests, and the View receives
 * each result through its matching callback or onError.
 */
package com.zenbetec.ageny.device_bills.fragment.device_find.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeviceBillsBean;

import io.reactivex.Flowable;

public interface DeviceFindContract {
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
        /**
         * The page and row count are strings, passed through unchanged to the model.
         */
        void getData(String applyType, String page, String rows);

        void getDataFresh(String applyType, String page, String rows);

        void getDataLoadMore(String applyType, String page, String rows);
    }

}
