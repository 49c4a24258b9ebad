/*
 * Passes its three string arguments unchanged to getDeviceBillsData on the API from
 * RetrofitClient's shared instance, and returns the resulting Flowable for the caller to subscribe
 * to.
 */
package com.zenbetec.ageny.device_bills.fragment.device_back.model;

import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.device_bills.fragment.device_back.contract.DeviceBackContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DeviceBackModel implements DeviceBackContract.Model {
    @Override
    public Flowable<DeviceBillsBean> getData(String reciveType, String pageCount, String pageSize) {
        return RetrofitClient.getInstance().getApi().getDeviceBillsData(reciveType, pageCount, pageSize);
    }
}
