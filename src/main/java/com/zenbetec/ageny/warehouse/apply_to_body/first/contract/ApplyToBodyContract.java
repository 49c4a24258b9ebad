/*
 * Defines the three roles for loading repertory data. The model returns a Flowable built from two
 * strings, the presenter starts the load, and the view receives loading, success and error
 * callbacks.
 */
package com.zenbetec.ageny.warehouse.apply_to_body.first.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.RepertoryBean;

import io.reactivex.Flowable;

public interface ApplyToBodyContract {
    interface Model {
        Flowable<RepertoryBean> getRepertoryData(String userid, String facontype);

    }

    interface View extends BaseView {
        void onSuccess(RepertoryBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);
    }

    interface Presenter {
        void getRepertoryData(String userid, String facontype);
    }
}
