/*
 * Declares the device-list screen's three roles: a Model returning the list as a Flowable, a
 * Presenter with three request methods that share one parameter set, and a View with a separate
 * success callback for each request plus loading and error hooks.
 */
package com.zenbetec.ageny.mypack.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.MyPackDeviceListBean;

import io.reactivex.Flowable;

public interface MyPackContract {
    interface Model {
        Flowable<MyPackDeviceListBean> getData(String appTypeId,String pageNo,String pageSize,String keys,String type);
    }

   interface  View extends BaseView {
       void onSuccess(MyPackDeviceListBean myPackDeviceListBean);
       void onSuccessFresh(MyPackDeviceListBean myPackDeviceListBean);
       void onSuccessLoadMore(MyPackDeviceListBean myPackDeviceListBean);
       void hideLoading();
       void showLoading();
       void onError(Throwable throwable);
   }

  interface Presenter {
      /**
       * Every parameter is passed as a string, including page number and size.
       */
      void getData(String appTypeId,String pageNo,String pageSize,String keys,String type);
      void getDataFresh(String appTypeId,String pageNo,String pageSize,String keys,String type);
      void getDataLoadMore(String appTypeId,String pageNo,String pageSize,String keys,String type);

  }

}
