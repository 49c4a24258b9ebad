/*
 * Supplies repertory data by passing the user id and facontype straight to the shared Retrofit
 * API. It returns that Flowable without subscribing, so the caller chooses threads and lifetime.
 */
package com.zenbetec.ageny.warehouse.apply_to_body.first.model;

import com.zenbetec.ageny.bean.RepertoryBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.warehouse.apply_to_body.first.contract.ApplyToBodyContract;

import io.reactivex.Flowable;

public class ApplyToBodyModel implements ApplyToBodyContract.Model {
    @Override
    public Flowable<RepertoryBean> getRepertoryData(String userid, String facontype) {
        return RetrofitClient.getInstance().getApi().getRepertoryData(userid, facontype);
    }
}
