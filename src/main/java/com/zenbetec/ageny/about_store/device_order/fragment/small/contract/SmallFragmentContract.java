/*
 * Defines the model, view and presenter roles for the small-device detail screen. The presenter
 * receives user requests, asks the model for a Flowable per request, and reports back to the view
 * through a result-specific callback or onError. The view also exposes two loading indicators, one
 * for the page and one as a dialog, which the presenter toggles around each call.
 */
package com.zenbetec.ageny.about_store.device_order.fragment.small.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface SmallFragmentContract {
    interface Model{
        Flowable<RecoveDeviceDetailsBean> getData(String id, String order_id);

        Flowable<OperationBean> getPopData(String id, RequestBody body);

        Flowable<OperationBean> getMarkSlotData(String id, String mTerminalId, String mSlot);

        Flowable<OperationBean> getRestartData(String id);//重启

        Flowable<OperationBean> getDeviceBack(String id, boolean head);
    }
    interface View extends BaseView {
        void onSuccess(RecoveDeviceDetailsBean data);//查询

        /**
         * This overload differs from the one above only by parameter type; it receives the result
         * of getPopData.
         */
        void onSuccess(OperationBean data);

        void onSignSuccess(OperationBean data);//标记成功

        void onRestartSuccess(OperationBean data);//重启成功

        void onBackSuccess(OperationBean data);//拔回成功

        void onError(Throwable e);

        void showLoading();

        void showLoadingDialog();

        void hideLoading();

        void hideLoadingDialog();
    }
    interface Presenter {
        /**
         * The second argument is passed to Model.getData as its order_id.
         */
        void getData(String id, String type);

        void getPopData(String id, RequestBody body);

        void getMarkSlotData(String id, String mTerminalId, String mSlot);

        void getRestartData(String id);//重启

        void getDeviceBack(String id, boolean head);
    }
}
