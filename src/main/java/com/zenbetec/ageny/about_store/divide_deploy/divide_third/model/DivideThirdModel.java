/*
 * Supplies the network-backed Model for the divide-third screen. Each method builds a request
 * through the shared RetrofitClient API and returns it as a Flowable without subscribing, so
 * nothing is sent until the presenter subscribes.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_third.model;

import com.zenbetec.ageny.about_store.divide_deploy.divide_third.contract.DivideThirdContract;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreListBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class DivideThirdModel implements DivideThirdContract.Model {
    @Override
    public Flowable<StoreListBean> getData(String suserid, String saletype, String districtId, String page) {
        // The four strings are passed through unchanged, in the order the contract declares them.
        return RetrofitClient.getInstance().getApi().getStoreListBeanData(suserid, saletype, districtId, page);
    }

    @Override
    public Flowable<OperationBean> getShareOperaData(RequestBody params) {
        return RetrofitClient.getInstance().getApi().getShareOperaData(params);
    }
}
