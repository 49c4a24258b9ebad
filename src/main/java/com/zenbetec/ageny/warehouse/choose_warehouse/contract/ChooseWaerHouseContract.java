/*
 * Ties the warehouse-list screen together: Model supplies a Flowable of WaerHouseBean, Presenter
 * starts the load, and View receives the bean.
 */
package com.zenbetec.ageny.warehouse.choose_warehouse.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.WaerHouseBean;

import io.reactivex.Flowable;

public interface ChooseWaerHouseContract {
    interface Model {
        Flowable<WaerHouseBean> getData();
    }

    interface View extends BaseView {
        void onSuccess(WaerHouseBean bean);
    }

    interface Presenter {
        void getData();
    }
}
