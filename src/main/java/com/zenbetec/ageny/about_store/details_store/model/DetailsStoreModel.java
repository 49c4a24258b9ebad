/*
 * Supplies the store details data by handing each request straight to the shared Retrofit API and
 * returning the Flowable for the presenter to schedule and subscribe.
 */
package com.zenbetec.ageny.about_store.details_store.model;

import com.zenbetec.ageny.about_store.details_store.contract.DetailsStoreContract;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreSeachDetailsBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DetailsStoreModel implements DetailsStoreContract.Model {
    /**
     * Keeps no state; each call looks up the client singleton again.
     */
    public Flowable<StoreSeachDetailsBean> getData(String storeId) {
        return RetrofitClient.getInstance().getApi().getSearchDetailsData(storeId);
    }


    @Override
    public Flowable<OperationBean> getIntakeData(String deviceId) {

        return RetrofitClient.getInstance().getApi().getIntake(deviceId);
    }
}
