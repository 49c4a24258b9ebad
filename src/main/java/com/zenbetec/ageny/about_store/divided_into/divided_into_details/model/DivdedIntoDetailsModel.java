/*
 * Supplies the details record by passing the id unchanged to the shared RetrofitClient API.
 * Nothing is cached or checked here, so each call asks the API for a new Flowable.
 */
package com.zenbetec.ageny.about_store.divided_into.divided_into_details.model;

import com.zenbetec.ageny.about_store.divided_into.divided_into_details.contract.DivdedIntoDetailsContract;
import com.zenbetec.ageny.bean.BusinessDetailsBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DivdedIntoDetailsModel implements DivdedIntoDetailsContract.Model {
    @Override
    public Flowable<BusinessDetailsBean> getData(String id) {
        return RetrofitClient.getInstance().getApi().getBusinessDetailsData(id);
    }
}
