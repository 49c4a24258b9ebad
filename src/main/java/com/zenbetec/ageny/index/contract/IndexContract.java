/*
 * MVP contract for the home screen: the Presenter issues requests, the Model returns each reply as
 * an RxJava Flowable, and the View receives the results through typed callbacks.
 */
package com.zenbetec.ageny.index.contract;

import android.app.Activity;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.bean.OrganizationBean;
import com.zenbetec.ageny.bean.UpdateBean;

import io.reactivex.Flowable;

/**
 * 首页
 */
public  interface IndexContract {
    interface View extends BaseView {
        void onError(Throwable e);
        void hideLoading();
        void showLoading();
        void onSuccess(UpdateBean bean);
        void onSuccess(OrganizationBean bean);
        /**
         * Four dictionary callbacks share DictTypeBean. The plain onSuccess overload chooses its
         * storage key from the reply itself; the others each save one type.
         */
        void onSuccess(DictTypeBean bean);
        void onSuccessType(DictTypeBean bean);
        void onSuccessName(DictTypeBean bean);
        void onSuccessPrice(DictTypeBean bean);
        void onSuccessDeviceType(DictTypeBean bean);
    }
    interface Model {
        Flowable<UpdateBean> getUpdate(String type);
        Flowable<OrganizationBean>  getListDeptTree();
        /**
         * One method serves every dictionary type, selected by the type id string.
         */
        Flowable<DictTypeBean>  getData(String type);
    }
    interface Presenter {
        void getUpdate(String type);
        void updateMethod(Activity activity);
        void getListDeptTree();
        void getData(String dictTypeId);
        void getDataLoadingType(String type);
        void getDataLoadingName(String type);
        void getDataLoadingPrice(String type);
        void getDataLoadingDeviceType(String type);
    }
}
