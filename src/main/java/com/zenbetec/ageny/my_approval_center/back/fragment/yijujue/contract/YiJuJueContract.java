/*
 * Defines the contract for a paged list screen. The View gets loading toggles, errors, and one of
 * three success callbacks, each matching the request that produced it: first load, pull-to-refresh
 * or load-more. The Presenter has one request per callback, and the Model returns the response as
 * a Flowable.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.yijujue.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import io.reactivex.Flowable;

public interface YiJuJueContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(ApplyDeviceApplyBean bean);

        void onSuccessFresh(ApplyDeviceApplyBean bean);

        void onSuccessLoadMore(ApplyDeviceApplyBean bean);
    }

    interface Presenter {
        /**
         * All four arguments, page numbers included, travel as strings straight through to the
         * model.
         */
        void getData(String type, String status, String page, String pageSize);

        void getDataFresh(String type, String status, String page, String pageSize);

        void getDataLoadMore(String type, String status, String page, String pageSize);
    }

    interface Model {
        Flowable<ApplyDeviceApplyBean> getData(String type, String status, String page, String pageSize);
    }
}
