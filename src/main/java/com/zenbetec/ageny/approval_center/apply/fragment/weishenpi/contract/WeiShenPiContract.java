/*
 * Declares the model, view and presenter roles for one paged apply-device list screen, with
 * separate view callbacks for a first load, a pull-to-refresh and an appended page.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.weishenpi.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import io.reactivex.Flowable;

public interface WeiShenPiContract {
    interface Model {
        Flowable<ApplyDeviceApplyBean> getData(String txtType, String applyUserType, String applyStatus, String pageSize);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        /**
         * Each presenter method reports through its own success callback, so the view can tell a
         * replaced list from an appended one.
         */
        void onSuccess(ApplyDeviceApplyBean bean);
        void onSuccessFresh(ApplyDeviceApplyBean bean);
        void onSuccessLoadMore(ApplyDeviceApplyBean bean);

    }

    interface Presenter {
        void getData(String str,String str1,String str2,String str3);
        void getDataFresh(String str,String str1,String str2,String str3);
        void getDataLoadMore(String str,String str1,String str2,String str3);
    }
}
