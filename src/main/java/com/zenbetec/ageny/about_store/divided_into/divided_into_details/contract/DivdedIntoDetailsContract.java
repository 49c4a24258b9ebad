/*
 * Declares how one business-details record is loaded by id: the model returns a Flowable, the
 * presenter starts the request, and the view receives the result in onSuccess.
 */
package com.zenbetec.ageny.about_store.divided_into.divided_into_details.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.BusinessDetailsBean;

import io.reactivex.Flowable;

public interface DivdedIntoDetailsContract {

    interface View extends BaseView {
        void onSuccess(BusinessDetailsBean bean);
    }

    interface Model {
        Flowable<BusinessDetailsBean> getData(String id);
    }

    interface Presenter {
        void getData(String id);
    }
}
