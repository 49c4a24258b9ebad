/*
 * Fetches one shop's details by passing the id to getShopDetails on the shared Retrofit API
 * instance. It returns the Flowable without subscribing, so the caller chooses threading and
 * lifetime.
 */
package com.zenbetec.ageny.details.shop_note_details.model;

import com.zenbetec.ageny.bean.ShopBean;
import com.zenbetec.ageny.details.shop_note_details.contract.ShopNoteDetailsContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class ShopNoteDetailsModel implements ShopNoteDetailsContract.Model{


    @Override
    public Flowable<ShopBean> getData(String id) {
        return RetrofitClient.getInstance().getApi().getShopDetails(id);

    }
}
