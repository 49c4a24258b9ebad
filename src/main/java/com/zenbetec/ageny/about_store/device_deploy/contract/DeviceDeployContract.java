/*
 * Declares the view, presenter and model roles for the device deploy screen. The presenter takes a
 * token and id, or a request body, and gets a Flowable from the model. It reports back to the view
 * through loading toggles, one onSuccess per result type, and onError.
 */
package com.zenbetec.ageny.about_store.device_deploy.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeployDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeviceDeployContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void showLoadingDialog();

        void hideLoadingDialog();

        void onError(Throwable t);

        void onSuccess(DeployDeviceBean b);

         /**
          * This overload takes the operation result, so the bean type picks which handler runs.
          */
         void onSuccess(OperationBean b);
    }

    interface Presenter {
        void getDeployDeviceData(String token,String id);

        void getDeployDeviceOperaData(RequestBody requestBody);
    }

    interface Model {
        Flowable<DeployDeviceBean> getDeployDeviceData(String token,String id);

        Flowable<OperationBean> getDeployDeviceOperaData(RequestBody requestBody);

    }
}
