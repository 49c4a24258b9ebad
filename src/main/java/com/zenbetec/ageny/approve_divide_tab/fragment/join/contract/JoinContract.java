/*
 * Declares the three roles of one paged list screen: a Model returning a Flowable of
 * ApplyDivideStoreBean for two request kinds, a View that receives loading, error and three kinds
 * of success callbacks, and a Presenter whose six methods pair each request kind with a first
 * load, a refresh and a load-more.
 */
package com.zenbetec.ageny.approve_divide_tab.fragment.join.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDivideStoreBean;

import io.reactivex.Flowable;

public interface JoinContract {
    interface Model {
        Flowable<ApplyDivideStoreBean> getData(String applyId, String type, String page, String pageSize);

        Flowable<ApplyDivideStoreBean> getAuditData(String applyId, String type, String page, String pageSize);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(ApplyDivideStoreBean bean);

        /**
         * JoinPresenter sends the results of its Fresh methods here and the results of its
         * LoadMore methods to onSuccessLoadMore, so a view can tell a replaced list from an
         * appended page.
         */
        void onSuccessFresh(ApplyDivideStoreBean bean);

        void onSuccessLoadMore(ApplyDivideStoreBean bean);
    }

    interface Presenter {

        void getData(String applyId, String type, String page, String pageSize);

        void getDataFresh(String applyId, String type, String page, String pageSize);

        void getDataLoadMore(String applyId, String type, String page, String pageSize);

        void getAuditData(String applyId, String type, String page, String pageSize);

        void getAuditDataFresh(String applyId, String type, String page, String pageSize);

        void getAuditDataLoadMore(String applyId, String type, String page, String pageSize);
    }
}
