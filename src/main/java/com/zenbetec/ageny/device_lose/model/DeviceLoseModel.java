/*
 * Implements the model by passing each call straight to the shared Retrofit API from
 * RetrofitClient, with no caching or transformation. The Flowable it returns is lazy, so no
 * request goes out until the presenter subscribes.
 */
package com.zenbetec.ageny.device_lose.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreDeviceLoseBean;
import com.zenbetec.ageny.device_lose.contract.DeviceLoseContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeviceLoseModel implements DeviceLoseContract.Model {
    @Override
    public Flowable<StoreDeviceLoseBean> getData(String storeId) {
        return RetrofitClient.getInstance().getApi().getStoreDeviceLoseData(storeId);
    }

    @Override
    public Flowable<StoreDeviceLoseBean> getData() {
        // The no-argument form calls its own endpoint. It is not getData(storeId) with a default
        // store.
        return RetrofitClient.getInstance().getApi().getMyPackDeviceLoseData();
    }

    @Override
    public Flowable<OperationBean> getSubmitData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getSubmitLoseBean(body);
    }


}
