/*
 * Both requests pass the id unchanged to the API client from RetrofitClient's shared instance and
 * return its Flowable for the presenter to subscribe to.
 */
package com.zenbetec.ageny.details.feidailidetails.model;

import com.zenbetec.ageny.bean.AgencyDetailsBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.details.feidailidetails.contract.FeiDailiDetailsContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class FeiDailiDetailsModel implements FeiDailiDetailsContract.Model {
    @Override
    public Flowable<AgencyDetailsBean> getData(String id) {
        return RetrofitClient.getInstance().getApi().getAgencyDetials(id);
    }

    @Override
    public Flowable<OperationBean> getDeleteData(String id) {
        return RetrofitClient.getInstance().getApi().getDeleteAgentData(id);
    }
}
