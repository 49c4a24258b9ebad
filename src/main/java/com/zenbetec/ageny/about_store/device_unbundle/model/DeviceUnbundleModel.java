/*
 * Supplies the two device-unbundle requests by delegating to the shared RetrofitClient API. Each
 * call comes back as a Flowable that has not been scheduled or subscribed.
 */
package com.zenbetec.ageny.about_store.device_unbundle.model;

import com.zenbetec.ageny.about_store.device_unbundle.contract.DeviceUnbundleContract;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.UnbundleBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DeviceUnbundleModel implements DeviceUnbundleContract.Model {
    @Override
    public Flowable<UnbundleBean> getUnBundleData(String id) {
        return RetrofitClient.getInstance().getApi().getUnbundleData(id);
    }

    /**
     * getUnSubBundleData maps to the API's getSubUnbundleData; the presenter runs it when the
     * confirm button is pressed.
     */
    @Override
    public Flowable<OperationBean> getUnSubBundleData(String id) {
        return RetrofitClient.getInstance().getApi().getSubUnbundleData(id);
    }
}
