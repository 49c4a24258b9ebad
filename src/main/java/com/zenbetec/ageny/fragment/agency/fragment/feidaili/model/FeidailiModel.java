package com.zenbetec.ageny.fragment.agency.fragment.feidaili.model;

import com.zenbetec.ageny.bean.DailiListBean;
import com.zenbetec.ageny.fragment.agency.fragment.feidaili.contract.FeidailiContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * The nine values go to getDailiListBean in the order given (mobile, agentId, agentName, deptId,
 * staffId, grade, isbytime, page, per_page).
 */
public class FeidailiModel implements FeidailiContract.Model {
    @Override
    public Flowable<DailiListBean> getData(String pageSize, String pageNum, String dealers, String sTime, String eTime, String merchantId,
                                           String bd, String sortField, String sortType) {
        return RetrofitClient.getInstance().getApi().getDailiListBean(pageSize, pageNum, dealers, sTime, eTime, merchantId, bd, sortField, sortType);
    }
}
