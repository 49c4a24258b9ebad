/*
 * Declares the view, model and presenter roles for the BD screen. The presenter calls either model
 * Flowable: a list by device ID, or an OperationBean for device plus user. It reports loading
 * state, results and errors back through the view.
 */
package com.zenbetec.ageny.choose_bd.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.BDBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

public interface ChooseBDContract {

    interface View extends BaseView {


        void showLoading();

        void hideLoading();

        void showLoadingDialog();

        void hideLoadingDialog();

        void onSuccess(BDBean bean);

        void onSuccess(OperationBean bean);

        void onError(Throwable e);

    }

    interface Model {

        Flowable<BDBean> getBdData(String deviceId);

        Flowable<OperationBean> getBdData(String deviceId, String userId);
    }

    interface Presenter {

        void getBdData(String deviceId);

        void getBdData(String deviceId, String userId);
    }
}
