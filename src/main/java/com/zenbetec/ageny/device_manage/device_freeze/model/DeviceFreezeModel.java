/*
 * Requests the freeze counts through the shared RetrofitClient API and returns the Flowable
 * unchanged.
 */
package com.zenbetec.ageny.device_manage.device_freeze.model;

import com.zenbetec.ageny.bean.FreezNumBean;
import com.zenbetec.ageny.device_manage.device_freeze.contract.DeviceFreezeContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DeviceFreezeModel implements DeviceFreezeContract.Model {
    @Override
    public Flowable<FreezNumBean> getNumData() {
        return RetrofitClient.getInstance().getApi().getFreezNumBean();
    }
}
