/*
 * Declares the contract for a paged audit-apply list. The Model fetches one page of
 * AuditDeviceApplyBean as a Flowable. The Presenter offers plain, refresh and load-more versions
 * of that same query. The View has a success callback for each version plus one shared error
 * callback.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;

import io.reactivex.Flowable;

public interface DaiFenPeiContract {
    interface Model{
        Flowable<AuditDeviceApplyBean> getData(String ApplyType, String state,String pageNum,String pageSize);
    }

    interface View extends BaseView {

        void onError(Throwable e);

        void onSuccess(AuditDeviceApplyBean bean);

        void onSuccessFresh(AuditDeviceApplyBean bean);

        void onSuccessLoadMore(AuditDeviceApplyBean bean);
    }

    interface Presenter{
        void getData(String ApplyType, String state,String pageNum,String pageSize);

        void getDataFresh(String ApplyType, String state,String pageNum,String pageSize);

        void getDataLoadMore(String ApplyType, String state,String pageNum,String pageSize);
    }

}
