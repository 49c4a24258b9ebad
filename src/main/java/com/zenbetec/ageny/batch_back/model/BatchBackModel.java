/*
 * Passes each request straight to the shared Retrofit API and returns its Flowable unchanged, with
 * no caching, mapping or thread switching. The presenter applies the schedulers and the lifecycle
 * binding.
 */
package com.zenbetec.ageny.batch_back.model;

import com.zenbetec.ageny.batch_back.contract.BatchBackContract;
import com.zenbetec.ageny.bean.DeployedDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class BatchBackModel implements BatchBackContract.Model {

    @Override
    public Flowable<DeployedDeviceBean> getData(String token,
                                                String pageSize,
                                                String pageIndex,
                                                String boxLinkman,
                                                String boxCode,
                                                String inquiryType) {
        // The six query strings are forwarded in the order the API method declares them. Swapping
        // two arguments here would send the wrong filter without any compile error.
        return RetrofitClient.getInstance()
                .getApi()
                .getDeployedDeviceData(token,
                        pageSize,
                        pageIndex,
                        boxLinkman,
                        boxCode,
                        inquiryType);
    }

    @Override
    public Flowable<OperationBean> getBatchBackCharginglineData(RequestBody requestBody) {
        return RetrofitClient.getInstance()
                .getApi()
                .getBatchBackCharginglineData(requestBody);
    }
}
