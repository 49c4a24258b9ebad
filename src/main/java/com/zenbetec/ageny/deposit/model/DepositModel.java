/*
 * Passes the amount String straight to the shared Retrofit API's dePosit call and returns its
 * Flowable unchanged, with no conversion or checks.
 */
package com.zenbetec.ageny.deposit.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.deposit.contract.DepositContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class DepositModel implements DepositContract.Model {
    @Override
    public Flowable<OperationBean> getDepositBean(String fen) {
        return RetrofitClient.getInstance().getApi().dePosit(fen);
    }
}
