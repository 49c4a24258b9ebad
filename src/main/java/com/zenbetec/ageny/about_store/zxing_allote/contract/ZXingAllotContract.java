/*
 * Defines the three roles for looking up a device by its scanned ID: the view asks the presenter,
 * the presenter calls the model's Flowable, and the result or error comes back through onSuceess
 * or onError.
 */
package com.zenbetec.ageny.about_store.zxing_allote.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.AllotDeviceInfoBean;

import io.reactivex.Flowable;

public interface ZXingAllotContract {
    interface Model {
        Flowable<AllotDeviceInfoBean> getDeviceInfo(String equipmentId, boolean checkLose, String agentId);
    }

    interface Presenter {
        void getDeviceInfo(String equipmentId, boolean checkLose, String agentId);
    }

    interface View extends BaseView {
        void onSuceess(AllotDeviceInfoBean bean);

        @Override
        void onError(Throwable throwable);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }
}
