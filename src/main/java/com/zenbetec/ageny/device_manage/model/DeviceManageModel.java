/*
 * Requests the device-management data through the shared RetrofitClient API and passes the
 * Flowable straight to the caller.
 */
package com.zenbetec.ageny.device_manage.model;

import com.zenbetec.ageny.bean.DeviceManageBean;
import com.zenbetec.ageny.device_manage.contract.DeviceManageContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DeviceManageModel implements DeviceManageContract.Model {
    @Override
    public Flowable<DeviceManageBean> getData() {
        return RetrofitClient.getInstance().getApi().getDeviceManageBean();
    }
}
