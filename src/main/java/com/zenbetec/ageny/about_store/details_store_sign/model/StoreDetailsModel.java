/*
 * Implements the Model by passing each request straight to the shared Retrofit API from
 * RetrofitClient. It returns the Flowable as is, so the caller chooses the threads and the
 * lifetime of the subscription.
 */
package com.zenbetec.ageny.about_store.details_store_sign.model;

import com.zenbetec.ageny.about_store.details_store_sign.contract.StoreDetailsContract;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class StoreDetailsModel implements StoreDetailsContract.Model {
    @Override
    public Flowable<StoreBean> getStoreData(String id, String state) {
        // The request is made only when the returned Flowable is subscribed to.
        return RetrofitClient.getInstance().getApi().getStoreBean(id, state);
    }

    @Override
    public Flowable<OperationBean> getCancleData(String id) {
        return RetrofitClient.getInstance().getApi().getCancel(id);
    }

}
