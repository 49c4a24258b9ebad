/*
 * Declares the parts of the store-list screen. The Model returns the list as a Flowable for three
 * strings. The Presenter offers three request variants that take the same three strings. The View
 * has one success callback per variant, plus the error and loading hooks it overrides from
 * BaseView.
 */
package com.zenbetec.ageny.about_store.lookstore.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.LookStoreListBean;

import io.reactivex.Flowable;

public interface LookStoreContract {
    interface View extends BaseView {
        void onSuccess(LookStoreListBean bean);

        void onSuccessFresh(LookStoreListBean bean);

        void onSuccessLoadMore(LookStoreListBean bean);

        @Override
        void onError(Throwable e);

        @Override
        void hideLoading();

        @Override
        void showLoading();
    }

    interface Model {
        Flowable<LookStoreListBean> getData(String str, String str1, String str2);
    }

    interface Presenter {
        void getData(String str, String str1, String str2);

        void getDataFresh(String str, String str1, String str2);

        void getDataLoadMore(String str, String str1, String str2);
    }
}
