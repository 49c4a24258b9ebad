/*
 * Submits a prepared RequestBody through the shared RetrofitClient API's getBackStock call and
 * returns the resulting OperationBean Flowable, leaving threading and subscription to the caller.
 */
package com.zenbetec.ageny.warehouse.back_warehouse.sure.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.warehouse.back_warehouse.sure.contract.SureBackContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class SureBackModel implements SureBackContract.Model {

    @Override
    public Flowable<OperationBean> getBack(RequestBody body) {
        return RetrofitClient.getInstance().getApi().getBackStock(body);
    }
}
