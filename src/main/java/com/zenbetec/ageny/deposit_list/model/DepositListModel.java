/*
 * Fetches one page of the deposit list by passing uid, token, type and page unchanged to
 * getDepositListBean on the API from RetrofitClient's shared instance.
 */
package com.zenbetec.ageny.deposit_list.model;

import com.zenbetec.ageny.bean.DepositListBean;
import com.zenbetec.ageny.deposit_list.contract.DepositListContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DepositListModel implements DepositListContract.Model {


    @Override
    public Flowable<DepositListBean> getData(String uid, String token, String type, String page) {
        return RetrofitClient.getInstance().getApi().getDepositListBean(uid, token, type, page);
    }
}
