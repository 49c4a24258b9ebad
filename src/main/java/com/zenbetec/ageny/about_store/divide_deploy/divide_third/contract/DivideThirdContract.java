/*
 * Defines the three roles of the divide-third screen. The Model returns the store-list and
 * share-operation requests as Flowables, the Presenter starts them with caller-supplied
 * parameters, and the View receives the results. getData, getDataFresh and getDataLoadMore are
 * served by one Model query, and each delivers its result to its own View callback.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_third.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DivideThirdContract {
    interface View extends BaseView {
        void onSuccess(OperationBean result);

        void onSuccess(StoreListBean result);

        void onSuccessFresh(StoreListBean result);

        void onSuccessLoadMore(StoreListBean result);

        /**
         * This dialog pair brackets the share-operation request and is separate from the
         * showLoading and hideLoading that getData uses.
         */
        void showLoadingDialog();

        void hideLoadingDialog();
    }

    interface Presenter {
        void getData(String suserid, String saletype, String districtId, String page);

        void getDataFresh(String suserid, String saletype, String districtId, String page);

        void getDataLoadMore(String suserid, String saletype, String districtId, String page);

        void getShareOperaData(RequestBody params);

    }

    interface Model {
        Flowable<StoreListBean> getData(String suserid, String saletype, String districtId, String page);

        Flowable<OperationBean> getShareOperaData(RequestBody params);

    }
}
