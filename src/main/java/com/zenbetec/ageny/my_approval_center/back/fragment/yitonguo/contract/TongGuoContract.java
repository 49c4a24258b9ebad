/*
 * Groups the three roles behind a paged, date-filtered list of ApplyDeviceApplyBean data. The
 * model returns one page as a Flowable, and the presenter offers three ways to request a page. The
 * view receives the result through a matching success callback, or through onError and the loading
 * toggles.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import io.reactivex.Flowable;

public interface TongGuoContract {

    interface Presenter {
        void getData(String page, String pageSize, String startTime, String endTime);

        /**
         * Takes the same arguments as getData; the result goes to onSuccessLoadMore instead of
         * onSuccess.
         */
        void getDataLoadMore(String page, String pageSize, String startTime, String endTime);

        void getDataFresh(String page, String pageSize, String startTime, String endTime);
    }

    interface Model {
        Flowable<ApplyDeviceApplyBean> getData(String page, String pageSize, String startTime, String endTime);
    }

    interface View extends BaseView {

        void onSuccess(ApplyDeviceApplyBean mData);

        void onSuccessLoadMore(ApplyDeviceApplyBean mData);

        void onSuccessFresh(ApplyDeviceApplyBean mData);

        void onError(Throwable e);

        void showLoading();

        void hideLoading();

    }

}
