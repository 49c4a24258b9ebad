/*
 * Pairs each home-tab model request with a presenter method and a view callback; the view tells
 * results apart by overloads on the bean type.
 */
package com.zenbetec.ageny.fragment.index.contract;

import android.app.Activity;

import com.zenbetec.ageny.base.BaseView;
import com.zenbetec.ageny.bean.ConfigBean;
import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.bean.IndexBean;
import com.zenbetec.ageny.bean.TaskNumBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.bean.UserInfoBean;

import io.reactivex.Flowable;

/**
 * 首页标签页
 */
public interface IndexContract {
    interface Model {
        Flowable<IndexBean> getData();

        Flowable<ConfigBean> getConfigBean();

        Flowable<UpdateBean> getUpdate(String type);

        Flowable<UserInfoBean> getAlias();

        Flowable<DictTypeBean> getDectData(String dictType);

        Flowable<TaskNumBean> getTaskNumData();
    }

    interface View extends BaseView {
        void onSuccess(IndexBean bean);

        /**
         * A second IndexBean callback needs its own name because two overloads with the same
         * parameter type are not allowed; this one carries refresh results.
         */
        void onSuccess_Fresh(IndexBean bean);

        void onSuccess(ConfigBean bean);

        void onSuccess(UpdateBean bean);

        void onSuccess(UserInfoBean bean);

        void onSuccess(DictTypeBean bean);

        void onSuccess(TaskNumBean bean);
    }

    interface Presenter {
        void getData();

        void getData_Fresh();

        void getConfigBean();

        void getUpdate(String type);

        /**
         * Unlike the other presenter methods, this one takes the Activity to run the update
         * against.
         */
        void updateMethod(Activity activity);

        void getAlias();

        void getDectData(String dictType);

        void getTaskNumData();
    }
}
