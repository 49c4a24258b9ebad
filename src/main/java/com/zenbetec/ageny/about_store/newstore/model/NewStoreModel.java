/*
 * Implements the new-store Model by passing the multipart body straight to the shared Retrofit API
 * and returning its Flowable, with no threading or error handling here.
 */
package com.zenbetec.ageny.about_store.newstore.model;

import com.zenbetec.ageny.about_store.newstore.contract.NewStoreContract;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

public class NewStoreModel implements NewStoreContract.Model {

    @Override
    public Flowable<OperationBean> newlyBuilt(MultipartBody body) {
        return RetrofitClient.getInstance().getApi().getNewStoreBean(body);
    }
}
