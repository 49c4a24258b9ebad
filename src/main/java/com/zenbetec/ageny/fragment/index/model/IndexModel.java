/*
 * Maps each home-tab request to one call on the shared RetrofitClient API and returns its Flowable
 * unchanged, so nothing is sent until the presenter subscribes.
 */
package com.zenbetec.ageny.fragment.index.model;

import com.zenbetec.ageny.bean.ConfigBean;
import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.bean.IndexBean;
import com.zenbetec.ageny.bean.TaskNumBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.bean.UserInfoBean;
import com.zenbetec.ageny.fragment.index.contract.IndexContract;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class IndexModel implements IndexContract.Model {
    @Override
    public Flowable<IndexBean> getData() {
        return RetrofitClient.getInstance().getApi().getIndexBean();
    }

    @Override
    public Flowable<ConfigBean> getConfigBean() {
        return RetrofitClient.getInstance().getApi().getConfig();
    }

    @Override
    public Flowable<UpdateBean> getUpdate(String type) {
        // The type string is passed through as given.
        return RetrofitClient.getInstance().getApi().getUpdate(type);
    }

    @Override
    public Flowable<UserInfoBean> getAlias() {
        // getAlias is served by the API's getUserInfo and yields a UserInfoBean.
        return RetrofitClient.getInstance().getApi().getUserInfo();
    }

    @Override
    public Flowable<DictTypeBean> getDectData(String dictType) {
        // The dictionary type is forwarded unchanged to getDictData.
        return RetrofitClient.getInstance().getApi().getDictData(dictType);
    }

    @Override
    public Flowable<TaskNumBean> getTaskNumData() {
        // Takes no parameters; the count comes from getTaskNum alone.
        return RetrofitClient.getInstance().getApi().getTaskNum();
    }
}
