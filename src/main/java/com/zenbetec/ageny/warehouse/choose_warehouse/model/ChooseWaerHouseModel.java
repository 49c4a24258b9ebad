/*
 * Supplies the warehouse list by returning the getHouseData Flowable from RetrofitClient's single
 * instance's API, leaving the subscription to the presenter.
 */
package com.zenbetec.ageny.warehouse.choose_warehouse.model;

import com.zenbetec.ageny.bean.WaerHouseBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.warehouse.choose_warehouse.contract.ChooseWaerHouseContract;

import io.reactivex.Flowable;

public class ChooseWaerHouseModel implements ChooseWaerHouseContract.Model {
    @Override
    public Flowable<WaerHouseBean> getData() {
        return RetrofitClient.getInstance().getApi().getHouseData();
    }
}
