/*
 * Connects a paged list screen to its presenter and model. The View gets loading toggles, an error
 * callback and one success callback for each of a first load, a refresh and a load-more. The
 * Presenter has three fetch methods that take the same four strings. The Model returns one
 * Flowable for a single page.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.daituihui.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import io.reactivex.Flowable;

public interface DaiShengPiContract {
    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        //获取数据更新
        void onSuccess(ApplyDeviceApplyBean bean);

        void onSuccessFresh(ApplyDeviceApplyBean bean);

        void onSuccessLoadMore(ApplyDeviceApplyBean bean);


        //网络请求失败信息
        void onError(Throwable e);
    }

    interface Presenter {
        /**
         * currentPage and pageSize are passed as strings and reach the model unchanged.
         */
        void getData(String string, String loginid, String currentPage, String pageSize);

        //下拉刷新
        void getDataFresh(String string, String loginid, String currentPage, String pageSize);

        void getDataLoadMore(String string, String loginid, String currentPage, String pageSize);
    }

    interface Model {
        Flowable<ApplyDeviceApplyBean> getData(String string, String loginid, String currentPage, String pageSize);
    }
}
