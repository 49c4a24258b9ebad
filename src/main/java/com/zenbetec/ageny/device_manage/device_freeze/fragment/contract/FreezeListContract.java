/*
 * Ties the frozen-list screen to its data. The model turns the five query strings into a
 * FreezeBean stream, and each of the three presenter calls feeds its result to its own view
 * callback. This lets the view tell a first load, a refresh and a load-more apart. Errors from all
 * three reach the view through onError from BaseView.
 */
package com.zenbetec.ageny.device_manage.device_freeze.fragment.contract;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.FreezeBean;

import io.reactivex.Flowable;

/**
 * Paged frozen-device list; the five strings are state, deviceId, relation, page and per_page.
 */
public interface FreezeListContract {
    interface Model {
        Flowable<FreezeBean> getData(String state, String deviceId, String relation, String page, String per_page);
    }

    interface View extends BaseView {
        void onSuccess(FreezeBean bean);

        void onSuccessFresh(FreezeBean bean);

        void onSuccessLoadMore(FreezeBean bean);
    }

    interface Presenter {
        void getData(String state, String deviceId, String relation, String page, String per_page);

        void getDataFresh(String state, String deviceId, String relation, String page, String per_page);

        void getDataLoadMore(String state, String deviceId, String relation, String page, String per_page);
    }
}
