/*
 * Turns each contract request into one call on the RetrofitClient API and passes every argument
 * through in the same order. The list, count, child-row and logout requests all come back as
 * Flowables from that API. Nothing is held between calls.
 */
package com.zenbetec.ageny.about_store.my_store.model;

import com.zenbetec.ageny.about_store.my_store.contract.MyStoreContract;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.bean.MyStoreListBean;
import com.zenbetec.ageny.bean.MyStoreNumBerBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;

import io.reactivex.Flowable;

public class MyStoreModel implements MyStoreContract.Model {
    /**
     * The argument order must stay aligned with getMyStoreListBean. All values are Strings, so a
     * swapped pair would still compile.
     */
    @Override
    public Flowable<MyStoreListBean> getMyStoreListData(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId, String page, String pageSize, String orderByCode) {
        return RetrofitClient.getInstance().getApi().getMyStoreListBean(storeSate, storeRegionCode, storeTypeCode, storeName, staffId, depetId, agentId, page, pageSize, orderByCode);
    }

    @Override
    public Flowable<MyStoreNumBerBean> getMyStoreNumBerData(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId) {
        return RetrofitClient.getInstance().getApi().getMyStoreNumBerBean(storeSate, storeRegionCode, storeTypeCode, storeName, staffId, depetId, agentId);
    }

    @Override
    public Flowable<MyStoreChildrenListBean> getShowMoreData(String storeId, String agentId) {
        // Child rows of one store, scoped by agentId.
        return RetrofitClient.getInstance().getApi().getMyStoreChildrenListBean(storeId, agentId);
    }

    @Override
    public Flowable<OperationBean> getLoginOutData() {
        return RetrofitClient.getInstance().getApi().getLoginOutData();
    }
}
