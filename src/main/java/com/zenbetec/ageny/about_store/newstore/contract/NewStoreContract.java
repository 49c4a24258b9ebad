/*
 * Declares three roles for the new-store screen. The View shows a create result, a location fix,
 * loading and errors. The Model turns a multipart body into a Flowable of the server reply, and
 * the Presenter drives both.
 */
package com.zenbetec.ageny.about_store.newstore.contract;

import com.amap.api.location.AMapLocation;
import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public interface NewStoreContract {

    interface View extends BaseView {


        //新建
        void newlyBuiltSuccess(OperationBean bean);

        //开始定位,显示定位结果
        void locationSuccess(AMapLocation location);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(Throwable e);
    }

    interface Model {

        //新建
        Flowable<OperationBean> newlyBuilt(MultipartBody body);
    }

    interface Presenter {

        //新建
        void newlyBuilt(MultipartBody body);

        //开始定位
        void startLocation();

        //关闭定位
        void stopLocation();
    }
}
