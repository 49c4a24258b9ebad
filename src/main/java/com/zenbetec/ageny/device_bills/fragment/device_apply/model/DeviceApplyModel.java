/*
 * Supplies device bill pages by passing the type filter, page number and page size unchanged to
 * getDeviceBillsData on the Api held by the RetrofitClient singleton.
 */
package com.zenbetec.ageny.device_bills.fragment.device_apply.model;

import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.device_bills.fragment.device_apply.contract.DeviceApplyContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DeviceApplyModel implements DeviceApplyContract.Model {
    @Override
    public Flowable<DeviceBillsBean> getData(String deviceTypes, String page, String pageSize) {
        return RetrofitClient.getInstance()
                .getApi()
                .getDeviceBillsData(deviceTypes, page, pageSize);
    }
}
