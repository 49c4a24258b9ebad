/*
 * Fills the Model role by passing the serial id and username straight to the shared Retrofit API's
 * getInDirectDetailsBean call and returning that Flowable unchanged. It keeps no state of its own.
 */
package com.zenbetec.ageny.details.devicedetails.indirectdetails.model;

import com.zenbetec.ageny.bean.OffIndirectDeivceDetailsBean;
import com.zenbetec.ageny.details.devicedetails.indirectdetails.contract.IndirectDetailsContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class IndirectDetailsModel implements IndirectDetailsContract.Model {

    @Override
    public Flowable<OffIndirectDeivceDetailsBean> getData(String Serialid, String username) {
        return RetrofitClient.getInstance().getApi().getInDirectDetailsBean(Serialid, username);
    }
}
