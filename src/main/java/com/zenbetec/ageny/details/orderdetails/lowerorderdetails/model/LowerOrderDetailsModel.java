/*
 * Fetches a lower-order detail record by passing type and id unchanged to the API client from
 * RetrofitClient's shared instance, returning its Flowable for the presenter.
 */
package com.zenbetec.ageny.details.orderdetails.lowerorderdetails.model;

import com.zenbetec.ageny.bean.LowerOrderDetailsBean;
import com.zenbetec.ageny.details.orderdetails.lowerorderdetails.contract.LowerOrderDetailsContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class LowerOrderDetailsModel implements LowerOrderDetailsContract.Model{
    @Override
    public Flowable<LowerOrderDetailsBean> getData(String type, String id) {
        return RetrofitClient.getInstance().getApi().getLowerOrderDetailsBean(type, id);
    }
}
