/*
 * Declares the deployed-store details screen as three nested interfaces. Model returns Flowable
 * streams of network results, Presenter starts each request, and View receives the results. Both
 * price-change requests produce an OperationBean and reach the same onSuccess overload, so the
 * view cannot tell which one answered from the type alone.
 */
package com.zenbetec.ageny.about_store.details_deployed.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface DetailsDeployedContract {

    interface Model {

        Flowable<StoreBean> getStoreDetailsData(String identity, String sn);
        Flowable<OperationBean> getPriceChangData(RequestBody body);
        Flowable<OperationBean> getMaxPriceChangData(RequestBody body);
    }

    interface Presenter {
        void getStoreDetailsData(String identity, String sn);
        void getPriceChangData(RequestBody body);
        void getMaxPriceChangData(RequestBody body);
    }

    interface View extends BaseView {
        void onSuccess(StoreBean bean);
        void onSuccess(OperationBean bean);
        @Override
        void onError(Throwable throwable);
        @Override
        void showLoading();
        @Override
        void hideLoading();
    }
}
