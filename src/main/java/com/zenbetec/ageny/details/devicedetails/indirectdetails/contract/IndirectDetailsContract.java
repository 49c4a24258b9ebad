/*
 * Declares the three roles for loading one device's detail record. The Presenter takes a serial id
 * and a username, the Model returns the record as a Flowable, and the View receives loading, error
 * and success callbacks.
 */
package com.zenbetec.ageny.details.devicedetails.indirectdetails.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OffIndirectDeivceDetailsBean;

import io.reactivex.Flowable;

public interface IndirectDetailsContract {

    interface Presenter {
        void getData(String Serialid, String username);
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void onSuccess(OffIndirectDeivceDetailsBean bean);
    }

    interface Model {
        Flowable<OffIndirectDeivceDetailsBean> getData(String Serialid, String username);
    }
}
