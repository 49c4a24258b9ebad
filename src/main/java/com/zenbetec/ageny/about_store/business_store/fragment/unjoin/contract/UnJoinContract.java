/*
 * Declares the view, model and presenter roles of one business-store query screen: the Model
 * returns the five-filter query as a Flowable, and each Presenter method runs it and answers
 * through its own View callback.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.unjoin.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.BusinessStoreBean;

import io.reactivex.Flowable;

public interface UnJoinContract {

    interface  View extends BaseView{
        void onSuccess(BusinessStoreBean bean);
        void showLoading();
        void hideLoading();
        void onError(Throwable throwable);

        /**
         * Refresh and load-more results arrive here instead of onSuccess, so the view can tell
         * them apart from the first load; neither follows a showLoading call.
         */
        void onSuccessFresh(BusinessStoreBean bean);
        void onSuccessLoadMore(BusinessStoreBean bean);
    }

    interface Model{
        Flowable<BusinessStoreBean> getBusinessStoreData(String strType, String strState, String strCityCode, String strAgentBdId, String strBusinessName);
    }

    interface Presenter{
        void getBusinessStoreData(String strType, String strState, String strCityCode, String strAgentBdId, String strBusinessName);
        void getBusinessStoreDataFresh(String strType, String strState, String strCityCode, String strAgentBdId, String strBusinessName);
        void getBusinessStoreDataLoadMore(String strType, String strState, String strCityCode, String strAgentBdId, String strBusinessName);
    }

}
