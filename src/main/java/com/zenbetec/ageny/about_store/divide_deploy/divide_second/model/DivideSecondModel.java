/*
 * Implements the contract's model by passing the description and file parts directly to the shared
 * Retrofit API's getPhotoUrl call.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_second.model;

import com.zenbetec.ageny.about_store.divide_deploy.divide_second.contract.DivideSecondContract;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DivideSecondModel implements DivideSecondContract.Model {
    @Override
    public Flowable<OperationBean> getUrl(RequestBody descript, MultipartBody.Part file) {
        // No request is sent here; the returned Flowable performs the upload only when a
        // subscriber arrives.
        return RetrofitClient.getInstance().getApi().getPhotoUrl(descript,file);
    }
}
