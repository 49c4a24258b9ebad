/*
 * Passes the filter and paging arguments unchanged to the shared Retrofit API from RetrofitClient.
 * One call fetches a page of the device list and the other fetches an OperationBean. Neither
 * method holds any state or transforms the result.
 */
package com.zenbetec.ageny.offline.fragment.direct.model;

import com.zenbetec.ageny.bean.OffLineDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.offline.fragment.direct.contract.DirectContract;

import io.reactivex.Flowable;

public class DirectModel implements DirectContract.Model {
    @Override
    public Flowable<OffLineDeviceBean> getData(String token, String agentId, String type, String status, String account, String pageNo, String pageSize) {
        return RetrofitClient.getInstance().getApi().getDirectListBean(token,agentId,type,status,account,pageNo,pageSize);
    }

    @Override
    public Flowable<OperationBean> getDataNum(String token, String agentId, String type, String status, String account) {
        // Takes the same filter arguments as getData but no pageNo or pageSize.
        return RetrofitClient.getInstance().getApi().getDirectNumBean(token,agentId,type,status,account);
    }
}
