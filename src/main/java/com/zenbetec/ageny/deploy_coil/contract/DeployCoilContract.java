/*
 * Defines the three roles of the coil deployment screen. The presenter takes requests from the
 * screen. The model returns a Flowable for the list call and for the operation call. The view
 * receives each result or error, along with loading and dialog signals.
 */
package com.zenbetec.ageny.deploy_coil.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.CharginglineListBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DeployCoilContract {

    interface Presenter{

        void getData(String storeId,String place);

        void getDataFresh(String userId,String token);

        void getDataLoadMore(String userId,String token);
        
        void getOperationBean(RequestBody requestBody);
    }
    interface View extends BaseView{

        void onError(Throwable e);

        void onSuccess(CharginglineListBean bean);

        void onSuccessFresh(CharginglineListBean bean);

        void onSuccessLoadMore(CharginglineListBean bean);
        
        /**
         * This is an overload of onSuccess for the operation result; the argument's static type
         * decides which onSuccess the presenter reaches.
         */
        void onSuccess(OperationBean bean);

        void showLoading();

        void hideLoading();

        void showLoadingDialog();

        void hideLoadingDialog();

    }
    interface Model{
        Flowable<CharginglineListBean> getData(String userId, String token);

        Flowable<OperationBean> getOperationBean(RequestBody requestBody);
    }
}
