/*
 * Declares the three roles of this screen: Model returns Flowables for the relevance list, looked
 * up by access token and iccid, and for a group relation request body; Presenter starts those two
 * requests; View receives each result through the overloaded onSuccess or the shared onError. View
 * also offers two loading indicators, and the presenter uses one pair for each request.
 */
package com.zenbetec.ageny.lwtodevice.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RelevanceListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * 契约类
 */
public interface LwToDeviceContract {

    interface Model {
        Flowable<RelevanceListBean> getData(String access_token, String iccid);

        Flowable<OperationBean> getGroupRelationData(RequestBody body);
    }

    interface View extends BaseView {

        void onSuccess(RelevanceListBean bean);

        void onSuccess(OperationBean bean);

        void onError(Throwable e);

        void showLoadingDialog();

        void hideLoadingDialog();

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getData(String access_token, String iccid);

        void getGroupRelationData(RequestBody body);
    }


}
