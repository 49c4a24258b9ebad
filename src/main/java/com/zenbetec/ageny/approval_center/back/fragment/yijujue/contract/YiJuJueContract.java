/*
 * Defines the MVP pieces for one list screen: a Model that returns ApplyDeviceBackBean data as a
 * Flowable, a Presenter offering first-load, refresh and load-more requests that take the same
 * four string arguments, and a View that receives loading toggles, errors and one success callback
 * for each kind of request.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yijujue.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;

import io.reactivex.Flowable;

public interface YiJuJueContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(ApplyDeviceBackBean bean);

        void onSuccessFresh(ApplyDeviceBackBean bean);

        void onSuccessLoadMore(ApplyDeviceBackBean bean);
    }

    interface Model {
        Flowable<ApplyDeviceBackBean> getData(String accessToken, String accessTime, String type, String pageSize);
    }

    interface Presenter {
        void getData(String accessToken, String accessTime, String type, String pageSize);

        void getDataFresh(String accessToken, String accessTime, String type, String pageSize);

        void getDataLoadMore(String accessToken, String accessTime, String type, String pageSize);
    }
}
