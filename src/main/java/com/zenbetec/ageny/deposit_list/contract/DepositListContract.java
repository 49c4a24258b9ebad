/*
 * Declares the withdrawal-record roles: a Model returning a Flowable of DepositListBean, a View
 * with first-load, refresh and load-more callbacks, and a Presenter with a matching request for
 * each.
 */
package com.zenbetec.ageny.deposit_list.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DepositListBean;

import io.reactivex.Flowable;

/**
 * 提现记录。参数按接口位置传：page, per_page, state, orderid
 */
public interface DepositListContract {
    interface Model {
        Flowable<DepositListBean> getData(String uid, String token, String type, String page);
    }

    interface View extends BaseView {
        void onSuccess(DepositListBean bean);

        void onSuccessFresh(DepositListBean bean);

        void onSuccessLoadMore(DepositListBean bean);
    }

    interface Presenter {
        /**
         * All four arguments are Strings, so page numbers are passed as text, for example "2".
         */
        void getData(String uid, String token, String type, String page);

        void getDataFresh(String uid, String token, String type, String page);

        void getDataLoadMore(String uid, String token, String type, String page);
    }
}
