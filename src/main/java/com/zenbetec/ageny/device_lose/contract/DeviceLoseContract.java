/*
 * Declares the model, view and presenter roles for a screen that loads a StoreDeviceLoseBean,
 * either for one store id or with no argument, and submits a request body for an OperationBean;
 * the presenter calls the model and passes each result to the view.
 */
package com.zenbetec.ageny.device_lose.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreDeviceLoseBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeviceLoseContract {
    interface Model{
        Flowable<StoreDeviceLoseBean> getData(String storeId);

        Flowable<StoreDeviceLoseBean> getData();

        Flowable<OperationBean> getSubmitData(RequestBody body);

    }

    interface View extends BaseView{

        void showLoading();

        void hideLoading();

        void onSuccess(StoreDeviceLoseBean loseBean);

        void onError(Throwable throwable);

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * The two onSuccess overloads differ only in parameter type: this one gets the submit
         * result, the other gets loaded data.
         */
        void onSuccess(OperationBean operationBean);
    }

    interface Presenter{

        void getData(String storeId);

        void getData();

        void getSubmitData(RequestBody body);
    }


}
