/*
 * Supplies getLingqu for the presenter. It passes the request body unchanged to the API from the
 * RetrofitClient singleton and returns that Flowable without subscribing to it.
 */
package com.zenbetec.ageny.warehouse.apply_to_body.seconde.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.warehouse.apply_to_body.seconde.contract.ApplySureContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class ApplySureModel implements ApplySureContract.Model {
    @Override
    public Flowable<OperationBean> getLingqu(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getLingqu(body);
    }
}
