/*
 * Declares the roles for the freeze count: the model yields a FreezNumBean stream, the presenter
 * fetches it, and the view receives either the bean or the error.
 */
package com.zenbetec.ageny.device_manage.device_freeze.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.FreezNumBean;

import io.reactivex.Flowable;

public interface DeviceFreezeContract {
    interface Model {
        Flowable<FreezNumBean> getNumData();
    }

    interface View extends BaseView {
        void onSuccess(FreezNumBean bean);

        @Override
        void onError(Throwable throwable);
    }

    interface Presenter {
        void getNumData();
    }
}
