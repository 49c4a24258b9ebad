/*
 * Declares the model, view and presenter roles for a lower-order detail screen that fetches one
 * record by a type and an id, with loading, success and error callbacks on the view.
 */
package com.zenbetec.ageny.details.orderdetails.lowerorderdetails.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.LowerOrderDetailsBean;

import io.reactivex.Flowable;

public interface LowerOrderDetailsContract {
    interface Model {
        Flowable<LowerOrderDetailsBean> getData(String type,String id);
    }

    interface View extends BaseView{
        void onSuccess(LowerOrderDetailsBean bean);

        void showLoading();

        void hideLoading();

        void onError(Throwable e);


    }

    interface Presenter {
        void getData(String type,String id);


    }


}
