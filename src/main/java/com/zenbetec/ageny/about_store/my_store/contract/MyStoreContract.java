/*
 * Declares the my-store screen's contract: a paged, filterable store list, a count summary under
 * the same filters, child rows for one store, and a logout call. The presenter runs each Model
 * request and reports to the View. The list request comes in three variants that differ only in
 * which View callback receives the result.
 */
package com.zenbetec.ageny.about_store.my_store.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.bean.MyStoreListBean;
import com.zenbetec.ageny.bean.MyStoreNumBerBean;
import com.zenbetec.ageny.bean.OperationBean;

import io.reactivex.Flowable;

public interface MyStoreContract {

    /**
     * Every parameter is a String, including page and pageSize, and each is passed to the API as
     * given.
     */
    interface Model {
        Flowable<MyStoreListBean> getMyStoreListData(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId, String page, String pageSize, String orderByCode);

        Flowable<MyStoreNumBerBean> getMyStoreNumBerData(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId);

        Flowable<MyStoreChildrenListBean> getShowMoreData(String storeId, String agentId);

        Flowable<OperationBean> getLoginOutData();
    }

    interface View extends BaseView {
        /**
         * Called for the first load of the list. onSuccessFresh and onSuccessLoadMore get the same
         * bean type, after a pull refresh or a page append.
         */
        void onSuccess(MyStoreListBean bean);

        /**
         * Overload for the child rows of one store, as fetched by getShowMoreData.
         */
        void onSuccess(MyStoreChildrenListBean bean);

        void onSuccessFresh(MyStoreListBean bean);

        void onSuccessLoadMore(MyStoreListBean bean);

        /**
         * Receives the count result, which uses the list's filters without paging or ordering.
         */
        void onTitleSuccess(MyStoreNumBerBean bean);
    }

    interface Presenter {
        /**
         * The list filters come first, then page, pageSize and orderByCode. getMyStoreNumBerData
         * takes the same first seven.
         */
        void getMyStoreListData(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId, String page, String pageSize, String orderByCode);

        void getMyStoreListDataFresh(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId, String page, String pageSize, String orderByCode);

        void getMyStoreListDataLoadMore(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId, String page, String pageSize, String orderByCode);

        void getMyStoreNumBerData(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId);

        void getShowMoreData(String storeId, String agentId);

        /**
         * The View has no result callback for logout.
         */
        void getLoginOutData();
    }
}
