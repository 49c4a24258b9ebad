/*
 * Model, View and Presenter roles for one request that sends a String amount and passes an
 * OperationBean to the View's single success callback.
 */
package com.zenbetec.ageny.deposit.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

/**
 * 提现
 */
public interface DepositContract {
    interface Model {
        Flowable<OperationBean> getDepositBean(String fen);
    }

    interface View extends BaseView {
        void onSuccess(OperationBean bean);
    }

    interface Presenter {
        void getDepositBean(String fen);
    }
}
