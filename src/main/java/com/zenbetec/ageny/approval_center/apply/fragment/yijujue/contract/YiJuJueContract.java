/*
 * Declares the view, presenter and model of a list of applications: the presenter passes four
 * paging values to the model, which returns one Flowable of ApplyDeviceApplyBean, and the
 * presenter reports the result through one of three view callbacks.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.yijujue.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import io.reactivex.Flowable;

public interface YiJuJueContract {
    interface View extends BaseView{
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);

        /**
         * Each success callback answers one presenter method: getData, getDataFresh or
         * getDataLoadMore.
         */
        void onSuccess(ApplyDeviceApplyBean bean);
        void onSuccessFresh(ApplyDeviceApplyBean bean);
        void onSuccessLoadMore(ApplyDeviceApplyBean bean);
    }

    interface Presenter{
        void getData(String dataDimen,String status,String page,String perNum);
        void getDataFresh(String dataDimen,String status,String page,String perNum);
        void getDataLoadMore(String dataDimen,String status,String page,String perNum);

    }
    interface Model{
        Flowable<ApplyDeviceApplyBean> getData(String applyFrom, String type, String page, String perNum);
    }
}
