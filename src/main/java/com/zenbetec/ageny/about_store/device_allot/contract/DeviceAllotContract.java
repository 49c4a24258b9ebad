/*
 * Groups the model, presenter and view roles for one request made with an apply id and a request
 * body. The model returns a Flowable of OperationBean. The view receives the result or the error
 * and shows or hides loading.
 */
package com.zenbetec.ageny.about_store.device_allot.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeviceAllotContract {
    interface Model{
        Flowable<OperationBean> getData(String applyId, RequestBody body);
    }
    interface Presenter{
        void getData(String applyId,RequestBody body);
    }
    interface View extends BaseView{
        void onSuceess(OperationBean operationBean);

        @Override
        void onError(Throwable throwable);
        @Override
        void showLoading();

        @Override
        void hideLoading();
    }
}
