/*
 * Defines the roles for one getLingqu request: the model returns the reply as a Flowable, the
 * presenter starts and follows it, and the view shows progress and receives the OperationBean
 * result.
 */
package com.zenbetec.ageny.warehouse.apply_to_body.seconde.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface ApplySureContract {
    interface View extends BaseView {

        void showLoadingDialog();
        void onSuccess(OperationBean bean);
        void hideLoadingDialog();
    }

    interface Presenter {
       void getLingqu(RequestBody body);
    }

    interface Model {
        Flowable<OperationBean> getLingqu(RequestBody body);
    }
}
