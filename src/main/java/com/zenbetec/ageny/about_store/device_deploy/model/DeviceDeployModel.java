/*
 * Model half of the device deploy contract; each method returns the Retrofit API's Flowable for
 * one request as is, with no threading or error handling of its own.
 */
package com.zenbetec.ageny.about_store.device_deploy.model;

import com.zenbetec.ageny.about_store.device_deploy.contract.DeviceDeployContract;
import com.zenbetec.ageny.bean.DeployDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DeviceDeployModel implements DeviceDeployContract.Model {
    @Override
    public Flowable<DeployDeviceBean> getDeployDeviceData(String token,String id) {
        return RetrofitClient.getInstance().getApi().getDeployDeviceData(token,id);
    }

    @Override
    public Flowable<OperationBean> getDeployDeviceOperaData(RequestBody requestBody) {
        // Routed to the API method getDeployBean, whose name differs from this contract method.
        return RetrofitClient.getInstance().getApi().getDeployBean(requestBody);
    }
}
