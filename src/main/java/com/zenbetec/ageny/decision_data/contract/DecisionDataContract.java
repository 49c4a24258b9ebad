/*
 * Declares the decision data roles: a model that returns one Flowable of DecisionBean, a view with
 * loading and result callbacks, and a presenter with a single getData trigger.
 */
package com.zenbetec.ageny.decision_data.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DecisionBean;

import io.reactivex.Flowable;

public interface DecisionDataContract {
    interface Model{
        Flowable<DecisionBean> getData();
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onSuccess(DecisionBean bean);

        void onError(Throwable e);

    }

    interface Presenter{
        void getData();
    }
}
