/*
 * Declares the three roles of one paged application list screen. The Presenter offers three ways
 * to fetch a page and one audit call. The Model turns those calls into Flowables, and the View
 * receives the results. Each fetch method has its own View success callback (onSuccess,
 * onSuccessFresh or onSuccessLoadMore), while errors from every call go to the single onError.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface WeiShenPiContract {
    interface Presenter {

        void getData(String applyTargetType ,String applyHandleType, String currentPage, String pageSize);   // 获取最新数据

        void getDataFresh(String applyTargetType ,String applyHandleType, String currentPage, String pageSize);   // 下拉刷新获取最新数据

        void getDataLoadMore(String applyTargetType ,String applyHandleType, String currentPage, String pageSize); // 加载更多数据
 
        void getApplyAudit(String logCode, RequestBody
                body);//申请 撤回

    }

    interface View extends BaseView {

        void onSuccess(AuditDeviceApplyBean bean);

        void onSuccessFresh(AuditDeviceApplyBean bean);


        void onSuccessLoadMore(AuditDeviceApplyBean bean);

        void onError(Throwable e);

        /**
         * Overloads onSuccess by bean type: this one receives the result of getApplyAudit, not a
         * list page.
         */
        void onSuccess(OperationBean bean);

        void showLoading();

        void hideLoading();

        void showLoadingDialog();

        void hideLoadingDialog();
    }

    interface Model {

        Flowable<AuditDeviceApplyBean> getData(String applyTargetType ,String applyHandleType, String currentPage, String pageSize);


        Flowable<OperationBean> getApplyAudit(String logCode, RequestBody
                body);//申请 撤回

    }
}
