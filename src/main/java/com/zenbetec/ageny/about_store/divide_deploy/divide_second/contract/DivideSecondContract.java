/*
 * Declares the three roles of a photo upload screen: a model that turns a description part and a
 * file part into a Flowable of OperationBean, a presenter with three upload entry points, and a
 * view with one success callback per entry point, plus shared error and loading hooks.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_second.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface DivideSecondContract {
    interface Model {
        Flowable<OperationBean> getUrl(RequestBody descript, MultipartBody.Part file);
    }

    interface Presenter {
        void getUrlFan(RequestBody descript, MultipartBody.Part file);

        void getUrlZheng(RequestBody descript, MultipartBody.Part file);

        void getUrlYing(RequestBody descript, MultipartBody.Part file);
    }

    interface View extends BaseView {
        @Override
        void onError(Throwable e);

        void onSuccessFan(OperationBean data);

        void onSuccessZheng(OperationBean data);

        void onSuccessYing(OperationBean data);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }
}
