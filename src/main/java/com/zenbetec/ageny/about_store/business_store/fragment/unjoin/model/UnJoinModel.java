/*
 * Passes the five query filters unchanged to the shared RetrofitClient API and returns its
 * Flowable; thread scheduling, subscribing and error handling are left to the presenter.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.unjoin.model;

import com.zenbetec.ageny.about_store.business_store.fragment.unjoin.contract.UnJoinContract;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class UnJoinModel implements UnJoinContract.Model {

    @Override
    public Flowable<BusinessStoreBean> getBusinessStoreData(String strType, String strState, String strCityCode, String strAgentBdId, String strBusinessName) {
        return RetrofitClient.getInstance().getApi().getBusinessStoreData(strType, strState, strCityCode, strAgentBdId, strBusinessName);
    }

}
