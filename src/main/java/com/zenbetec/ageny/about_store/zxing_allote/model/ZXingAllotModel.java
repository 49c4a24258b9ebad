/*
 * Fetches device info for a scanned ID from the shared Retrofit API, passing equipmentId,
 * checkLose and agentId through unchanged and in the same order.
 */
package com.zenbetec.ageny.about_store.zxing_allote.model;

import com.zenbetec.ageny.about_store.zxing_allote.contract.ZXingAllotContract;
import com.zenbetec.ageny.bean.AllotDeviceInfoBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 扫码查询设备信息model
 */
public class ZXingAllotModel implements ZXingAllotContract.Model {
    @Override
    public Flowable<AllotDeviceInfoBean> getDeviceInfo(String equipmentId, boolean checkLose, String agentId) {
        return RetrofitClient.getInstance().getApi()
                .getDeviceInfo(equipmentId, checkLose, agentId);
    }
}
