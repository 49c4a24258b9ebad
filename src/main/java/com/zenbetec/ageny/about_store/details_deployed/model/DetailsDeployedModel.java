/*
 * Implements the Model by forwarding each call to the API from RetrofitClient's shared instance
 * and returning its Flowable unchanged. No thread switching or error handling happens here, so the
 * presenter must choose schedulers and handle failures.
 */
package com.zenbetec.ageny.about_store.details_deployed.model;

import com.zenbetec.ageny.about_store.details_deployed.contract.DetailsDeployedContract;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DetailsDeployedModel implements DetailsDeployedContract.Model {
    @Override
    public Flowable<StoreBean> getStoreDetailsData(String identity, String sn) {
        // identity and sn are passed to getStoreBean in the same order they arrive.
        return RetrofitClient.getInstance().getApi().getStoreBean(identity,sn);
    }

    @Override
    public Flowable<OperationBean> getPriceChangData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().priceChangData(body);
    }

    @Override
    public Flowable<OperationBean> getMaxPriceChangData(RequestBody body) {
        return RetrofitClient.getInstance().getApi().maxPriceChangData(body);
    }
}
