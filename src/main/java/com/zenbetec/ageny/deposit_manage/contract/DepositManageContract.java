/*
 * Declares the deposit-manage MVP roles: the model returns deposit index data as a Flowable, the
 * presenter fetches it, and the view receives it through onSuccess or onError.
 */
package com.zenbetec.ageny.deposit_manage.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.DepositIndexBean;

import io.reactivex.Flowable;

public interface DepositManageContract {
    interface Model {
        Flowable<DepositIndexBean> getData();
    }

    interface View extends BaseView {
        void onSuccess(DepositIndexBean data);

        @Override
        void onError(Throwable e);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {
        void getData();
    }
}
