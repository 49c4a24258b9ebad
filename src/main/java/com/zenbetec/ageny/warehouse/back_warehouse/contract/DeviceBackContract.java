/*
 * Defines the view, model and presenter roles for loading DeviceBackBean data by userid and bdid,
 * where the presenter calls the model and reports loading, success or error to the view.
 */
package com.zenbetec.ageny.warehouse.back_warehouse.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DeviceBackBean;

import io.reactivex.Flowable;

public interface DeviceBackContract {

    interface View extends BaseView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onSuccess(DeviceBackBean bean);

        @Override
        void onError(Throwable throwable);
    }

    interface Model {
        Flowable<DeviceBackBean> getData(String userid, String bdid);
    }

    interface Presenter {
        void getData(String userid, String bdid);
    }


}
