/*
 * Gets bill list data by passing its four string arguments unchanged to getBillList on the shared
 * Retrofit client's API and returning that Flowable.
 */
package com.zenbetec.ageny.mybill.model;

import com.zenbetec.ageny.bean.BillListBean;
import com.zenbetec.ageny.mybill.contract.MyBillContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyBillModel implements MyBillContract.Model {
    @Override
    public Flowable<BillListBean> getData(String type, String startTime, String endTime, String page) {
        return RetrofitClient.getInstance().getApi().getBillList(type, startTime, endTime, page);
    }
}
