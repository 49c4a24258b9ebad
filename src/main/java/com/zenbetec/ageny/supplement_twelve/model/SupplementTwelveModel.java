/*
 * Fetches the result for the given text by calling getfillTerminalData on the shared Retrofit API
 * instance. The Flowable is returned unsubscribed, so the presenter chooses its threads.
 */
package com.zenbetec.ageny.supplement_twelve.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.supplement_twelve.contract.SupplementTwelveContract;

import io.reactivex.Flowable;

public class SupplementTwelveModel implements SupplementTwelveContract.Model {
    @Override
    public Flowable<OperationBean> getData(String text) {
        return RetrofitClient.getInstance().getApi().getfillTerminalData(text);
    }
}
