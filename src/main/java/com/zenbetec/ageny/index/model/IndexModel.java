/*
 * Data layer for the home screen: each method hands back the shared RetrofitClient API's Flowable
 * unchanged, for IndexPresenter to schedule and subscribe.
 */
package com.zenbetec.ageny.index.model;

import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.bean.OrganizationBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.index.contract.IndexContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class IndexModel implements IndexContract.Model {
    @Override
    public Flowable<UpdateBean> getUpdate(String type) {
        // The type string is passed through unchanged.
        return RetrofitClient.getInstance().getApi().getUpdate(type);
    }

    @Override
    public Flowable<OrganizationBean> getListDeptTree() {
        return RetrofitClient.getInstance().getApi().getListDeptTree();
    }

    @Override
    public Flowable<DictTypeBean> getData(String type) {
        // getData is the dictionary lookup and forwards the type to getDictData.
        return RetrofitClient.getInstance().getApi().getDictData(type);
    }
}
