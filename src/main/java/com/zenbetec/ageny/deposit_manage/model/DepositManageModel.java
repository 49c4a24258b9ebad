/*
 * Supplies deposit index data by returning the Flowable from the shared RetrofitClient instance's
 * API as is, with no caching or mapping here.
 */
package com.zenbetec.ageny.deposit_manage.model;

import com.zenbetec.ageny.bean.DepositIndexBean;
import com.zenbetec.ageny.deposit_manage.contract.DepositManageContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DepositManageModel implements DepositManageContract.Model{
    @Override
    public Flowable<DepositIndexBean> getData() {
        return RetrofitClient.getInstance().getApi().getDepositIndexBean();
    }
}
