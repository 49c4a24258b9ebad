/*
 * Defines the three roles of the personal-center screen. The Model returns RxJava Flowables for
 * the logout, untreated-count, user-info and device-detail requests. The Presenter's methods
 * return nothing and only start those requests. The View receives each result through its own
 * callback, plus the error and loading hooks from BaseView.
 */
package com.zenbetec.ageny.person_center.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.PerSonNumBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.bean.UserInfoBean;

import io.reactivex.Flowable;

/**
 * 功能 个人中心的契约类
 */
public interface PersonCenterContract {

    /**
     * View--相关的视图操作:
     */
    interface View extends BaseView {
        /**
         * The three onSuccess overloads are chosen by argument type at compile time, so a call
         * passing a bare null literal would not compile.
         */
        void onSuccess(OperationBean operationBean);

        void onSuccessFresh(UserInfoBean userInfoBean);

        void onSuccessNum(PerSonNumBean perSonNumBean);

        void onSuccess(UserInfoBean userInfoBean);

        void onSuccess(RecoveDeviceDetailsBean recoveDeviceDetailsBean);

        @Override
        void onError(Throwable e);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    /**
     * Presenter ---相关的业务操作:
     */
    interface Presenter {
        void getLoginOutData();

        void getMyUntreatedCount();

        void getData();

        /**
         * Has no Model counterpart of its own; the presenter serves it with the same Model.getData
         * call.
         */
        void getDataFresh();

        void getDeviceDataDetail(String strDeviceId,String strStoreId);
    }


    /**
     * Model ---相关的数据操作:
     */
    interface Model {
        Flowable<OperationBean> getLoginOutData();

        Flowable<PerSonNumBean> getMyUntreatedCount();

        Flowable<UserInfoBean> getData();

        Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String strDeviceId,String strStoreId);
    }
}
