/*
 * Fills the Model role by passing the text straight to getfillTerminalData on the shared
 * RetrofitClient instance and returning that Flowable unchanged, with no checks or caching.
 */
package com.zenbetec.ageny.supplement_six.model;

import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.supplement_six.contract.SupplementSixContract;

import io.reactivex.Flowable;

public class SupplementSixModel implements SupplementSixContract.Model {

    @Override
    public Flowable<OperationBean> getData(String text) {
        return RetrofitClient.getInstance().getApi().getfillTerminalData(text);
    }

}
