/*
 * Supplies the two requests through the shared RetrofitClient API: the device list for a store and
 * type, and the link request with a prepared body. Each call returns a Flowable that does nothing
 * until it is subscribed.
 */
package com.zenbetec.ageny.DeviceToLW.model;

import com.zenbetec.ageny.DeviceToLW.contract.DeviceToLWContract;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RelevanceListBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeviceToLWModel implements DeviceToLWContract.Model {

    @Override
    public Flowable<RelevanceListBean> getData(String storeId, String type) {
        return RetrofitClient.getInstance().getApi().getRelevanceData(storeId, type);
    }

    @Override
    public Flowable<OperationBean> getGroupRelationData(RequestBody requestNode) {
        return RetrofitClient.getInstance().getApi().getGroupRelationData(requestNode);
    }
}
