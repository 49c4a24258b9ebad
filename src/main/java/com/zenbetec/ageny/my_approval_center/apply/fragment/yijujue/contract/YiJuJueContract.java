/*
 * Defines the three roles for loading one page of audit device-apply data. Model returns a
 * Flowable for the given paging arguments, Presenter offers initial, refresh and load-more
 * variants of that request, and View receives the matching success callback, the loading toggles
 * or an error.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;

import io.reactivex.Flowable;

public interface YiJuJueContract {
    public interface Model{
        /**
         * Page number and page size are passed as strings.
         */
        Flowable<AuditDeviceApplyBean> getData(String base64String, String deviceType, String curPage, String pageSize);
    }

    public interface View extends BaseView{

        void onSuccess(AuditDeviceApplyBean bean);

        void onSuccessFresh(AuditDeviceApplyBean bean);

        void onSuccessLoadMore(AuditDeviceApplyBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    public interface Presenter{
        void getData(String base64String, String deviceType, String curPage, String pageSize);
        void getDataFresh(String base64String, String deviceType, String curPage, String pageSize);
        void getDataLoadMore(String base64String, String deviceType, String curPage, String pageSize);
    }
}
