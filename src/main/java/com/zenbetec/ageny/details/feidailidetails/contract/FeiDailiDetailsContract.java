/*
 * Declares the model, view and presenter roles for an agency detail screen that loads a record by
 * id and can delete it. The presenter turns the model's Flowables into view callbacks.
 */
package com.zenbetec.ageny.details.feidailidetails.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.AgencyDetailsBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

public interface FeiDailiDetailsContract {
    interface Model {
        Flowable<AgencyDetailsBean> getData(String id);

        Flowable<OperationBean> getDeleteData(String id);
    }

    interface View extends BaseView{
        void onSuccess(AgencyDetailsBean bean);

        /**
         * Overloaded by bean type, so detail results and delete results reach separate handlers.
         */
        void onSuccess(OperationBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);

        void showLoadingDialog();

        void hideLoadingDialog();


    }


    interface Presenter{
        void getData(String id);

        void getDeleteData(String id);

    }

}
