package com.zenbetec.ageny.mybankcard.model;

import com.zenbetec.ageny.bean.MyBankBean;
import com.zenbetec.ageny.mybankcard.contract.MyBankCardContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

/**
 * Fetches the user's bank card through the shared Retrofit API; getInstance rebuilds the client
 * when the stored token changes, so the current token is sent.
 */
public class MyBankCardModel implements MyBankCardContract.Model {
    @Override
    public Flowable<MyBankBean> getData() {
        return RetrofitClient.getInstance().getApi().getMyBankBean();
    }
}
