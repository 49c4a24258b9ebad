/*
 * Supplies the indirect offline screen's network calls by returning Flowables from the shared
 * RetrofitClient API. It holds no state and starts no request itself.
 */
package com.zenbetec.ageny.offline.fragment.indirect.model;

import com.zenbetec.ageny.bean.OffLineDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.offline.fragment.indirect.contract.IndirectContract;

import io.reactivex.Flowable;

public class IndirectModel implements IndirectContract.Model {
    @Override
    public Flowable<OffLineDeviceBean> getData(String agentid, String token, String rankHour, String pageIndex, String page, String deviceId, String type) {
        // Arguments go through unchanged in this method's parameter order. The request runs only
        // when the caller subscribes to the returned Flowable.
        return RetrofitClient.getInstance().getApi().getDirectListBean(agentid, token, rankHour, pageIndex, page, deviceId, type);
    }

    @Override
    public Flowable<OperationBean> getDataNum(String token, String agentid, String starDate, String endDate, String chooseMothd) {
        return RetrofitClient.getInstance().getApi().getDirectNumBean(token, agentid, starDate, endDate, chooseMothd);
    }

}
