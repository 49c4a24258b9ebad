/*
 * Sends the bank-update request by passing the caller's RequestBody unchanged to the shared
 * Retrofit API and returning its Flowable of OperationBean without subscribing.
 */
package com.zenbetec.ageny.update_bank.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.update_bank.contract.UpdateBankContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class UpdateBankModel implements UpdateBankContract.Model {
    @Override
    public Flowable<OperationBean> updateBank(RequestBody body) {
        return RetrofitClient.getInstance().getApi().updateBank(body);
    }
}
