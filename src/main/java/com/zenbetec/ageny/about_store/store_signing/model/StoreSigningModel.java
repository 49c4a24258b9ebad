/*
 * Implements the store signing model by handing each request to the API object from the
 * RetrofitClient singleton and returning its Flowable as is, with no caching, mapping or error
 * handling here.
 */
package com.zenbetec.ageny.about_store.store_signing.model;

import com.zenbetec.ageny.about_store.store_signing.contract.StoreSigningContract;
import com.zenbetec.ageny.bean.BusinessBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class StoreSigningModel implements StoreSigningContract.Model {
    @Override
    public Flowable<BusinessBean> getBusinessData(String agentX) {
        // The API is fetched from the singleton on each call rather than held in a field.
        return RetrofitClient.getInstance().getApi().getBusinessData(agentX);
    }

    @Override
    public Flowable<OperationBean> getSignBusinessData(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getSignBusinessData(requestBody);
    }

    @Override
    public Flowable<OperationBean> getChangeBusinessData(RequestBody requestBody) {
        return RetrofitClient.getInstance().getApi().getChangeBusinessData(requestBody);
    }
}
