/*
 * Fetches one page of device bills for an apply type through the API that RetrofitClient provides,
 * passing page and rows on unchanged as strings.
 */
package com.zenbetec.ageny.device_bills.fragment.device_lose.model;

import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.device_bills.fragment.device_lose.contract.DeviceLoseContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DeviceLoseModel implements DeviceLoseContract.Model {
    @Override
    public Flowable<DeviceBillsBean> getData(String applyType, String page, String rows) {
        return RetrofitClient.getInstance().getApi().getDeviceBillsData(applyType, page, rows);
    }
}
