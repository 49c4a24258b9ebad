/*
 * Supplies the earnings-list request for the earn-task screen by passing all five string arguments
 * unchanged to the shared Retrofit API and returning that Flowable without subscribing.
 */
package com.zenbetec.ageny.task_earn.model;

import com.zenbetec.ageny.bean.DeviceEarnListBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.task_earn.contract.EarnTaskContract;

import io.reactivex.Flowable;

public class EarnTaskModel implements EarnTaskContract.Model {
    @Override
    public Flowable<DeviceEarnListBean> getData(String userId, String date, String pi, String key, String shopId) {
        return RetrofitClient.getInstance().getApi().DeviceEarnBean(userId, date, pi, key, shopId);
    }
}
