/*
 * Fetches one page of ApplyDeviceApplyBean data by passing page, page size and time range
 * unchanged to the shared Retrofit API's getAuditDeviceBckData call.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo.model;

import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo.contract.TongGuoContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class TongGuoModel implements TongGuoContract.Model {
    @Override
    public Flowable<ApplyDeviceApplyBean> getData(String page,String pageSize, String startTime, String endTime) {
        // Returns the Flowable without subscribing; the caller starts the request.
        return RetrofitClient.getInstance().getApi().getAuditDeviceBckData(page,pageSize,startTime,endTime);
    }
}
