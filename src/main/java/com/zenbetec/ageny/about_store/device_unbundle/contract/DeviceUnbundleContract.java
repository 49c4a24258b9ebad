/*
 * Defines the three roles of the device-unbundle screen and how they connect. The view receives
 * loading and result callbacks, the model returns a Flowable for the detail request and one for
 * the unbind request, and the presenter starts one request per method.
 */
package com.zenbetec.ageny.about_store.device_unbundle.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.UnbundleBean;

import io.reactivex.Flowable;

public interface DeviceUnbundleContract {
    interface View extends BaseView{
        void hideLoading();

        void onError(Throwable throwable);

        void showLoading();

        /**
         * onSuccess is overloaded. The UnbundleBean form carries the device details, and the
         * OperationBean form carries the unbind result.
         */
        void onSuccess(UnbundleBean bean);

        void showLoadingDialog();

        void hideLoadingDialog();

        void onSuccess(OperationBean bean);
    }

    interface Model {
        Flowable<OperationBean> getUnSubBundleData(String id);

        Flowable<UnbundleBean> getUnBundleData(String id);
    }

    interface Presenter {
        void getUnBundleData(String id);

        void getUnSubBundleData(String id);
    }
}
