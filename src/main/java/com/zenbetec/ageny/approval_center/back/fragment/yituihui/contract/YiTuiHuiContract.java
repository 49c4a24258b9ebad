/*
 * Declares the three roles for one paged list request. The model returns a Flowable of
 * ApplyDeviceBackBean for an applyId, page, page size and state, and the presenter offers three
 * entry points taking those same four strings. The view receives each result through one of three
 * success callbacks or through onError.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yituihui.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;

import io.reactivex.Flowable;

public interface YiTuiHuiContract {
    interface Model {
        Flowable<ApplyDeviceBackBean> getData(String applyId, String page, String pageSize, String state);
    }

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);

        /**
         * The three success callbacks let a caller tell a first load, a refresh and an appended
         * page apart.
         */
        void onSuccess(ApplyDeviceBackBean bean);
        void onSuccessFresh(ApplyDeviceBackBean bean);
        void onSuccessLoadMore(ApplyDeviceBackBean bean);
    }

    interface Presenter {

        void getData(String applyId, String page, String pageSize, String state);

        void getDataLoadMore(String applyId, String page, String pageSize, String state);

        void getDataFresh(String applyId, String page, String pageSize, String state);
    }
}
