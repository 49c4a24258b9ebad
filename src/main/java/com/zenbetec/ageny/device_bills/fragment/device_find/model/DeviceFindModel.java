/*
 * Fetches one page of device bills by passing the apply type, page and row count to the shared
 * Retrofit API. It returns the Flowable without subscribing, and the presenter subscribes to it.
 */
package com.zenbetec.ageny.device_bills.fragment.device_find.model;

import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.device_bills.fragment.device_find.contract.DeviceFindContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DeviceFindModel implements DeviceFindContract.Model {
    @Override
    public Flowable<DeviceBillsBean> getData(String applyType, String page, String rows) {
        return RetrofitClient.getInstance().getApi().getDeviceBillsData(applyType, page, rows);
    }
}
