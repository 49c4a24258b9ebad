/*
 * Implements the Model by passing the four arguments unchanged to getApplyDeviceBackData on the
 * API from RetrofitClient.getInstance(), and returning that Flowable directly.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yijujue.model;

import com.zenbetec.ageny.approval_center.back.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class YiJuJueModel implements YiJuJueContract.Model{
    @Override
    public Flowable<ApplyDeviceBackBean> getData(String accessToken, String accessTime, String type, String pageSize) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceBackData(accessToken, accessTime, type, pageSize);
    }
}
