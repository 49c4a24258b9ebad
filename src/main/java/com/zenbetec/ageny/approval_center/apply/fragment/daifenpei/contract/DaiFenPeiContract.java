/*
 * Declares the model, view and presenter roles for the paged apply-record list. The presenter
 * offers three fetches with the same parameters, matched by the view's three success callbacks,
 * and the model returns the response as a Flowable.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.daifenpei.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import io.reactivex.Flowable;

public interface DaiFenPeiContract {
    public interface Model {
        /**
         * Every parameter, including page and page size, is passed as a string.
         */
        Flowable<ApplyDeviceApplyBean> getData(String type, String status, String page, String pageSize);

    }

    public interface View extends BaseView {
        void onSuccess(ApplyDeviceApplyBean bean);

        void onSuccessFresh(ApplyDeviceApplyBean bean);

        void onSuccessLoadMore(ApplyDeviceApplyBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    public interface Presenter {
        void getData(String type, String status, String page, String pageSize);

        void getDataFresh(String type, String status, String page, String pageSize);

        void getDataLoadMore(String type, String status, String page, String pageSize);
    }
}
