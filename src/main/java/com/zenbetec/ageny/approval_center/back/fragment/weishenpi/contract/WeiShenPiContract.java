/*
 * Declares the model, view and presenter roles for one paged list of ApplyDeviceBackBean results.
 * The model returns a Flowable for a given type, status, page and page size. Each of the
 * presenter's three request methods reports back through its matching view callback, and all three
 * share onError.
 */
package com.zenbetec.ageny.approval_center.back.fragment.weishenpi.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;

import io.reactivex.Flowable;

public interface WeiShenPiContract {
    interface Model{
        /**
         * Paging values travel as strings, so callers format page numbers themselves.
         */
        Flowable<ApplyDeviceBackBean> getData(String type, String status, String page, String pageSize);
    }
    interface View extends BaseView{
        void onSuccess(ApplyDeviceBackBean bean);
        void onSuccessFresh(ApplyDeviceBackBean bean);
        void onSuccessLoadMore(ApplyDeviceBackBean bean);
        void onError(Throwable e);
    }
    interface Presenter{
        void getData(String type, String status, String page, String pageSize);
        void getDataFresh(String type, String status, String page, String pageSize);
        void getDataLoadMore(String type, String status, String page, String pageSize);
    }
}
