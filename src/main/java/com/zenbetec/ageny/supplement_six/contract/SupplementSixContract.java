/*
 * Declares the three roles for this screen: a View that shows and hides loading and receives an
 * OperationBean or an error, a Presenter that takes a text, and a Model that returns a Flowable of
 * OperationBean.
 */
package com.zenbetec.ageny.supplement_six.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

public interface SupplementSixContract {

    interface View extends BaseView{
        @Override
        void showLoading();
        @Override
        void hideLoading();
        @Override
        void onError(Throwable e);

        void onSuccess(OperationBean testBean);
    }

    interface Presenter{
        void getData(String text);
    }

    interface Model{
        Flowable<OperationBean> getData(String text);
    }

}
