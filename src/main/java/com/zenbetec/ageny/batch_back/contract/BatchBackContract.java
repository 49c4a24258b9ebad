/*
 * Splits the batch recall screen into nested view, model and presenter interfaces, so the three
 * classes meet only through these types. The presenter takes the same six string query arguments
 * that the model's list query takes, and it reports back through the view callbacks. The model
 * returns RxJava Flowable streams, which the presenter subscribes to.
 */
package com.zenbetec.ageny.batch_back.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeployedDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

/**
 * 批量回收
 */
public interface BatchBackContract {

    /**
     * Each list result goes to onSuccess, onSuccessFresh or onSuccessLoadMore, depending on which
     * presenter method ran. onError is shared by every request.
     */
    interface View extends BaseView {
        void onSuccess(DeployedDeviceBean bean);

        void onSuccessLoadMore(DeployedDeviceBean bean);

        void onSuccessFresh(DeployedDeviceBean bean);

        void hideLoading();

        void showLoading();

        void onError(Throwable e);

        /**
         * This overload of onSuccess differs only by parameter type: it carries the result of the
         * batch recall submission, not the device list.
         */
        void onSuccess(OperationBean bean);

        void hideLoadingDialog();

        void showLoadingDialog();
    }

    interface Model {
        Flowable<DeployedDeviceBean> getData(String token,
                                             String pageSize,
                                             String pageIndex,
                                             String boxLinkman,
                                             String boxCode,
                                             String inquiryType);

        Flowable<OperationBean> getBatchBackCharginglineData(RequestBody requestBody);
    }

    interface Presenter {
        void getData(String token,
                     String pageSize,
                     String pageIndex,
                     String boxLinkman,
                     String boxCode,
                     String inquiryType);

        void getDataFresh(String token,
                          String pageSize,
                          String pageIndex,
                          String boxLinkman,
                          String boxCode,
                          String inquiryType);

        void getDataLoadMore(String token,
                             String pageSize,
                             String pageIndex,
                             String boxLinkman,
                             String boxCode,
                             String inquiryType);

        void getBatchBackCharginglineData(RequestBody requestBody);
    }
}
