/*
 * Declares the three roles of a paged device-apply list screen: Model fetches one page as a
 * Flowable, Presenter turns it into View callbacks, and View gets the result separately for a
 * first load, a refresh or a load-more, plus loading state and errors.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;

import io.reactivex.Flowable;

public interface YiFenPeiContract {

    interface Model{
        Flowable<AuditDeviceApplyBean> getData(String applyType,String applyStatus,String page,String pageSize);
    }

    interface View extends BaseView{
        void onSuccess(AuditDeviceApplyBean bean);

        void onSuccessFresh(AuditDeviceApplyBean bean);

        void onSuccessLoadMore(AuditDeviceApplyBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter{
        void getData(String applyType,String applyStatus,String page,String pageSize);

        void getDataFresh(String applyType,String applyStatus,String page,String pageSize);

        void getDataLoadMore(String applyType,String applyStatus,String page,String pageSize);
    }
}
