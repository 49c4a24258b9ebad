/*
 * Implements the model by delegating each request to the api object of the shared RetrofitClient.
 * It keeps no state and adds no scheduling or error handling; the presenter applies threading,
 * lifecycle binding and callbacks to the returned Flowable.
 */
package com.zenbetec.ageny.about_store.device_order.fragment.small.model;

import com.zenbetec.ageny.about_store.device_order.fragment.small.contract.SmallFragmentContract;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class SmallFragmentModel implements SmallFragmentContract.Model {

    @Override
    public Flowable<RecoveDeviceDetailsBean> getData(String id, String order_id) {
        // The client is fetched through getInstance() on each call rather than cached in a field.
        return RetrofitClient.getInstance().getApi().getDeviceDataDetail(id,order_id);
    }

    @Override
    public Flowable<OperationBean> getPopData(String id, RequestBody body) {
        return RetrofitClient.getInstance().getApi().getPopDeviceData(id,body);
    }

    @Override
    public Flowable<OperationBean> getMarkSlotData(String id, String mTerminalId, String mSlot) {
        return RetrofitClient.getInstance().getApi().getMarkSlot(id,mTerminalId,mSlot);
    }

    @Override
    public Flowable<OperationBean> getRestartData(String id) {
        return RetrofitClient.getInstance().getApi().getRestartData(id);
    }

    @Override
    public Flowable<OperationBean> getDeviceBack(String id, boolean head) {
        // The head flag is forwarded unchanged; its meaning is decided by the api.
        return RetrofitClient.getInstance().getApi().getDeviceBack(id,head);
    }

}
