/*
 * Hands each request straight to the API from the RetrofitClient singleton and returns its
 * Flowable unchanged. Threading, subscription and error handling all fall to the caller, here the
 * presenter.
 */
package com.zenbetec.ageny.about_store.details_store_wait_deploy.model;

import com.zenbetec.ageny.about_store.details_store_wait_deploy.contract.DetailsStoreWaitDeployContract;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DetailsStoreWaitDeployModel implements DetailsStoreWaitDeployContract.Model {
    @Override
    public Flowable<StoreBean> getStoreData(String id, String type) {
        return RetrofitClient.getInstance().getApi().getStoreBean(id, type);
    }

    @Override
    public Flowable<OperationBean> getCancleData(String id) {
        return RetrofitClient.getInstance().getApi().getCancel(id);
    }
}
