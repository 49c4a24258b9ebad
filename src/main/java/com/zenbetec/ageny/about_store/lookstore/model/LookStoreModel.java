/*
 * Fetches the store list by passing its three arguments, in the same order, to
 * getLookStoreListBean on the API held by the RetrofitClient singleton, and returns that Flowable
 * unchanged.
 */
package com.zenbetec.ageny.about_store.lookstore.model;

import com.zenbetec.ageny.about_store.lookstore.contract.LookStoreContract;
import com.zenbetec.ageny.bean.LookStoreListBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class LookStoreModel implements LookStoreContract.Model {
    @Override
    public Flowable<LookStoreListBean> getData(String store_name, String agent_id, String pagen) {
        return RetrofitClient.getInstance().getApi().getLookStoreListBean(store_name, agent_id, pagen);
    }
}
