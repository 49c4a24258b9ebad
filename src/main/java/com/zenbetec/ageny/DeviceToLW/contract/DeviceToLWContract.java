/*
 * Declares the three roles of the device-linking screen. Model returns the store's device list and
 * the link result as Flowable streams, Presenter starts those two requests, and View receives
 * loading states, results and errors.
 */
package com.zenbetec.ageny.DeviceToLW.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RelevanceListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeviceToLWContract {


    interface Model {

        Flowable<RelevanceListBean> getData(String storeId, String type);

        Flowable<OperationBean> getGroupRelationData(RequestBody requestNode);

    }

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        /**
         * The two onSuccess overloads are told apart by bean type: one takes the list reply and
         * the other the link reply.
         */
        void onSuccess(RelevanceListBean bean);

        void onSuccess(OperationBean bean);

        void showLoadingDialog();

        void hideLoadingDialog();

    }

    interface Presenter {

        void getData(String storeId, String type);

        void getGroupRelationData(RequestBody requestNode);

    }
}
