/*
 * Declares the three roles of this screen's MVP split. The view receives a DailiListBean through
 * one of three success callbacks, the presenter offers a matching fetch method for each, and the
 * model returns the fetch as a Flowable. Every fetch takes the same nine String paging, filter and
 * sort arguments.
 */
package com.zenbetec.ageny.fragment.agency.fragment.feidaili.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DailiListBean;

import io.reactivex.Flowable;

public interface FeidailiContract {
    interface View extends BaseView {
        void onSuccess(DailiListBean bean);
        @Override
        void hideLoading();
        @Override
        void showLoading();
        @Override
        void onError(Throwable throwable);

        /**
         * Called instead of onSuccess for refresh and load-more results, so the view can handle a
         * refreshed page and an extra page differently from a first load.
         */
        void onSuccess_Fresh(DailiListBean bean);
        void onSuccess_LoadMore(DailiListBean bean);
    }

    interface Presenter {
        void getData(String pageSize, String pageNum, String dealers, String sTime, String eTime, String merchantId,
                     String bd, String sortField, String sortType);
        void getData_Fresh(String pageSize, String pageNum, String dealers, String sTime, String eTime, String merchantId,
                     String bd, String sortField, String sortType);
        void getData_LoadMore(String pageSize, String pageNum, String dealers, String sTime, String eTime, String merchantId,
                              String bd, String sortField, String sortType);
    }

    interface Model {
        Flowable<DailiListBean> getData(String pageSize, String pageNum, String dealers, String sTime, String eTime, String merchantId,
                                        String bd, String sortField, String sortType);
    }
}
