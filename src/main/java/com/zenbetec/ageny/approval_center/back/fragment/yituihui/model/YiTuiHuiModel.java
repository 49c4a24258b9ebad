/*
 * Implements the contract's model by passing all four string arguments unchanged to
 * getApplyDeviceBackData on the shared RetrofitClient API, and returning that Flowable to the
 * presenter.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yituihui.model;

import com.zenbetec.ageny.approval_center.back.fragment.yituihui.contract.YiTuiHuiContract;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class YiTuiHuiModel implements YiTuiHuiContract.Model {
    @Override
    public Flowable<ApplyDeviceBackBean> getData(String applyId, String page, String pageSize, String state) {
        return RetrofitClient.getInstance().getApi().getApplyDeviceBackData(applyId, page, pageSize, state);
    }
}
