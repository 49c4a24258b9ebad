/*
 * Implements the model by passing each call straight to the shared RetrofitClient API. A device ID
 * alone fetches the BD list, and a device plus user ID calls getChangeBD.
 */
package com.zenbetec.ageny.choose_bd.model;

import com.zenbetec.ageny.bean.BDBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.choose_bd.contract.ChooseBDContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class ChooseBDModel implements ChooseBDContract.Model {


    @Override
    public Flowable<BDBean> getBdData(String deviceId) {
        return RetrofitClient.getInstance().getApi().getBDListData(deviceId);
    }

    @Override
    public Flowable<OperationBean> getBdData(String deviceId, String userId) {
        return RetrofitClient.getInstance().getApi().getChangeBD(deviceId, userId);
    }
}
