/*
 * Declares the view, model and presenter roles for a paged list screen with one extra audit
 * action: the presenter takes paging arguments as strings, calls the model's Flowable-returning
 * methods and reports each result or error back through the view callbacks.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface WeiShenPiContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(ApplyDeviceApplyBean data);

        void showLoadingDialog();

        void hideLoadingDialog();

        void onSuccessFresh(ApplyDeviceApplyBean data);

        void onSuccessLoadMore(ApplyDeviceApplyBean data);

        /**
         * This overload of onSuccess is picked by argument type: the list queries deliver
         * ApplyDeviceApplyBean, while getLoseAudit delivers OperationBean here.
         */
        void onSuccess(OperationBean data);
    }

    interface Model {
        Flowable<ApplyDeviceApplyBean> getData(String type, String status, String pageNum, String pageSize);

        Flowable<OperationBean> getLoseAudit(String id, RequestBody bodyding);
    }

    interface Presenter {
        void getData(String type, String status, String pageNum, String pageSize);

        void getDataFresh(String type, String status, String pageNum, String pageSize);

        void getDataLoadMore(String type, String status, String pageNum, String pageSize);

        void getLoseAudit(String loseid, RequestBody bodyding);
    }
}
