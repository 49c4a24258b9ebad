/*
 * Fetches one page of applications, passing the four values in order to getApplyDeviceApplyData.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.yijujue.model;

import com.zenbetec.ageny.approval_center.apply.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class YiJuJueModel implements YiJuJueContract.Model {
    @Override
    public Flowable<ApplyDeviceApplyBean> getData(String dataDimen, String status, String page, String perNum) {
        // getInstance() is called on each request, so the currently stored token goes in the
        // header.
        return RetrofitClient.getInstance().getApi().getApplyDeviceApplyData(dataDimen,status,page,perNum);
    }
}
