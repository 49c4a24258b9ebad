/*
 * Supplies the device list by forwarding all five query arguments unchanged to the shared Retrofit
 * API and returning its Flowable, with no caching or transformation.
 */
package com.zenbetec.ageny.mypack.model;

import com.zenbetec.ageny.bean.MyPackDeviceListBean;
import com.zenbetec.ageny.mypack.contract.MyPackContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyPackModel implements MyPackContract.Model {
    @Override
    public Flowable<MyPackDeviceListBean> getData(String appTypeId, String pageNo, String pageSize, String keys, String type) {
        return RetrofitClient.getInstance().getApi().getMyPackDeviceListData(appTypeId,pageNo,pageSize,keys,type);
    }
}
