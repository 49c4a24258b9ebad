/*
 * Implements the personal-center Model by forwarding each request to the shared API object from
 * RetrofitClient.getInstance(). The Flowable comes back without being subscribed, so threading and
 * lifetime are left to the caller.
 */
package com.zenbetec.ageny.person_center.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.PerSonNumBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.bean.UserInfoBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.person_center.contract.PersonCenterContract;

import io.reactivex.Flowable;

/**
 * 功能 个人中心的Model
 */
public class PersonCenterModel implements PersonCenterContract.Model {
    @Override
    public Flowable<OperationBean> getLoginOutData() {
        return RetrofitClient.getInstance().getApi().getLoginOutData();
    }

    @Override
    public Flowable<PerSonNumBean> getMyUntreatedCount() {
        return RetrofitClient.getInstance().getApi().getMyUntreatedCount();
    }

    @Override
    public Flowable<UserInfoBean> getData() {
        // The contract's getData maps to the API's getUserInfo request, and both user-info paths
        // in the presenter go through here.
        return RetrofitClient.getInstance().getApi().getUserInfo();
    }

    @Override
    public Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(String strDeviceId,String strStoreId) {
        return RetrofitClient.getInstance().getApi().getDeviceDataDetail(strDeviceId,strStoreId);
    }


}
