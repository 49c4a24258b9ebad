/*
 * Defines the three roles of the bill list screen. The model returns a Flowable of BillListBean
 * for a type, a start and end time and a page. The presenter offers three fetch methods with those
 * same arguments. The view has one success callback for each fetch method.
 */
package com.zenbetec.ageny.mybill.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.BillListBean;

import io.reactivex.Flowable;

public interface MyBillContract {

    // 由presenter传数据给view展示
    interface View extends BaseView {
        void onSuccess(BillListBean beans);

        /**
         * Called instead of onSuccess when the data comes from a refresh request rather than an
         * initial load.
         */
        void onSuccessFresh(BillListBean beans);

        void onSuccessLoadMore(BillListBean beans);

    }

    //model层Api设计接口
    interface Model {
        Flowable<BillListBean> getData(String type, String startTime, String endTime, String page);


    }

    //回调方法P层实现接口
    interface Presenter {
        void getData(String type, String startTime, String endTime, String page);

        void getDataFresh(String type, String startTime, String endTime, String page);

        void getDataLoadMore(String type, String startTime, String endTime, String page);
    }
}
