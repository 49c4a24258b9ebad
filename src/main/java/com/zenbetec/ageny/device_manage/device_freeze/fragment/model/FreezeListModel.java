/*
 * Fetches one page of the frozen list through the shared RetrofitClient API and passes the five
 * query strings on in the same order.
 */
package com.zenbetec.ageny.device_manage.device_freeze.fragment.model;

import com.zenbetec.ageny.bean.FreezeBean;
import com.zenbetec.ageny.device_manage.device_freeze.fragment.contract.FreezeListContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class FreezeListModel implements FreezeListContract.Model {
    @Override
    public Flowable<FreezeBean> getData(String state, String deviceId, String relation, String page, String per_page) {
        return RetrofitClient.getInstance().getApi().getFreezeListData(state, deviceId, relation, page, per_page);
    }
}
