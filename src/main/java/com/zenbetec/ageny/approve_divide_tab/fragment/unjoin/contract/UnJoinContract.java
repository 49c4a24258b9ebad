/*
 * Declares the three roles of a split for loading a paged store list. The Model returns one
 * Flowable per query. The Presenter runs it. The View receives the resulting bean through one of
 * three callbacks. Every Presenter method takes the same four strings and passes them unchanged to
 * the matching Model query.
 */
package com.zenbetec.ageny.approve_divide_tab.fragment.unjoin.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDivideStoreBean;

import io.reactivex.Flowable;

public interface UnJoinContract {

    /**
     * The three success callbacks carry the same bean type and differ only in which request
     * variant produced it: the plain load, the refresh or the load-more.
     */
    interface View extends BaseView {
        void onSuccess(ApplyDivideStoreBean bean);
        void onSuccessFresh(ApplyDivideStoreBean bean);
        void onSuccessLoadMore(ApplyDivideStoreBean bean);
    }

    interface Presenter {
        void getData(String page,String pageSize,String storeName,String code);
        void getDataFresh(String page,String pageSize,String storeName,String code);
        void getDataLoadMore(String page,String pageSize,String storeName,String code);

        void getAuditData(String page,String pageSize,String storeName,String code);//拆分申请获取数据
        void getAuditDataFresh(String page,String pageSize,String storeName,String code);
        void getAuditDataLoadMore(String page,String pageSize,String storeName,String code);
    }

    interface Model {
        Flowable<ApplyDivideStoreBean> getData(String page,String pageSize,String storeName,String code);
        Flowable<ApplyDivideStoreBean> getAuditData(String page,String pageSize,String storeName,String code);//拆分申请
    }
}
