/*
 * Declares the three roles of the device scan screen: a Model that returns each server call as a
 * Flowable of OperationBean, a Presenter the view calls to start those calls, and a View that
 * shows and hides a loading dialog and receives each result.
 */
package com.zenbetec.ageny.device_scan.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeviceScanContract {
    interface View extends BaseView {

        void hideLoadingDialog();

        void showLoadingDialog();

        void onSuccess(OperationBean bean);

        /**
         * Shared by all four requests, so the failure alone does not say which one failed.
         */
        void onError(Throwable e);

        void onSignSuccess(OperationBean bean);

        void onRestartSuccess(OperationBean bean);

        void onBackSuccess(OperationBean bean);



    }

    interface Presenter {

        void getPopData(String id, RequestBody body);

        void getMarkSlotData(String sn,String markId ,String slotNo);

        void getRestartData(String id);

        void getDeviceBack(String deviceId, boolean b);
    }


    interface Model {

        Flowable<OperationBean> getPopData(String id, RequestBody body);

        Flowable<OperationBean> getMarkSlotData(String sn,String markId ,String slotNo);

        Flowable<OperationBean> getRestartData(String id);

        Flowable<OperationBean> getDeviceBack(String deviceId, boolean b);

    }

}
