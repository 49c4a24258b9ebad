/*
 * Describes a screen that loads one device's details and then sends a second request, made from an
 * id card and a pay flag. The view shows loading states and receives a result or an error. The
 * presenter takes the user's requests, and the model returns each request as a Flowable.
 */
package com.zenbetec.ageny.single_back.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;

import io.reactivex.Flowable;

public interface SingleBackContract {
    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void showLoadingDialog();

        void hideLoadingDialog();

        @Override
        void onError(Throwable e);

        /**
         * The two onSuccess overloads are told apart by argument type: the detail request delivers
         * a RecoveDeviceDetailsBean, and getDeviceBack delivers an OperationBean.
         */
        void onSuccess(RecoveDeviceDetailsBean detailsBean);

        void onSuccess(OperationBean bean);

    }

    interface Presenter {
        void getDeviceDataDetail(String idcard, String deviceId);

        void getDeviceBack(String idcard, boolean isPay);

    }

    interface Model {
        Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String idcard, String deviceId);

        Flowable<OperationBean> getDeviceBack(String idcard, boolean isPay);

    }
}
