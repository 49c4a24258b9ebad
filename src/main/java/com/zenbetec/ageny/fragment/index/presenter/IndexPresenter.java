/*
 * Fetches index-screen data through IndexModel and hands each result to the attached
 * IndexContract.View. Every method except updateMethod follows one path: it returns if no view is
 * attached, takes a stream from the model, composes it with RxScheduler.Flo_io_main(), passes it
 * through the view's bindAutoDispose() converter, and subscribes with a success consumer and an
 * error consumer. Each result goes to the View callback matching its bean type. getData and
 * getDectData also show a loading state before the request. updateMethod instead drives
 * UpdateAppManager directly and turns the server's JSON into an UpdateAppBean.
 */
package com.zenbetec.ageny.fragment.index.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ConfigBean;
import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.bean.IndexBean;
import com.zenbetec.ageny.bean.TaskNumBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.bean.UserInfoBean;
import com.zenbetec.ageny.fragment.index.contract.IndexContract;
import com.zenbetec.ageny.fragment.index.model.IndexModel;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.update.UpdateAppHttpUtil;

import io.reactivex.functions.Consumer;

public class IndexPresenter extends BasePresenter<IndexContract.View> implements IndexContract.Presenter {

    /**
     * One model instance per presenter, shared by every fetch method below.
     */
    private IndexContract.Model model = new IndexModel();

    @Override
    public void getData() {
        // Nothing is requested while no view is attached, because mView is used right after this
        // check and inside both consumers.
        if (!isViewAttached()) return;

        // Loading is shown before subscribing so it covers the whole request, and the success
        // consumer hides it again.
        mView.showLoading();
        // The stream goes through the view's bindAutoDispose() converter via as() before
        // subscribe, so the view's binding decides when the subscription is disposed.
        model.getData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IndexBean>() {
                    @Override
                    public void accept(IndexBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    //刷新
    @Override
    public void getData_Fresh() {
        // This is the same request as getData, but it shows no loading indicator and reports
        // through onSuccess_Fresh, so the View can handle refresh results apart from the first
        // load.
        if (!isViewAttached())return;

        model.getData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<IndexBean>() {
                    @Override
                    public void accept(IndexBean bean) throws Exception {
                        mView.onSuccess_Fresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);

                    }
                });
    }

    @Override
    public void getConfigBean() {
        if (!isViewAttached())return;

        // A successful result goes to the ConfigBean overload of onSuccess, and a failed request
        // leaves the View untouched.
        model.getConfigBean()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ConfigBean>() {
                    @Override
                    public void accept(ConfigBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // errors are ignored here
                    }
                });
    }

    @Override
    public void getUpdate(String type) {
        if (!isViewAttached())return;

        // type is passed straight to the model. The UpdateBean is only delivered to the View, and
        // unlike updateMethod this does not start UpdateAppManager.
        model.getUpdate(type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UpdateBean>() {
                    @Override
                    public void accept(UpdateBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // errors are ignored here
                    }
                });
    }

    @Override
    public void updateMethod(Activity activity) {
        // There is no view check here because the work runs on the given Activity. checkNewApp
        // fetches the update URL through UpdateAppHttpUtil and hands the response text to
        // parseJson below.
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(activity)
                //更新地址
                .setUpdateUrl("https://www.agency.example/ocms/version/version/androidUpdate?type=1")
                .setHttpManager(new UpdateAppHttpUtil())
                //top图片
                .setTopPic(R.mipmap.top_8)
                .build()
                .checkNewApp(new UpdateCallback() {

                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // The bean is created before parsing so that an UpdateAppBean is returned
                        // even when the JSON cannot be read.
                        UpdateAppBean bean = new UpdateAppBean();
                        try {
                            Gson gson = new Gson();
                            UpdateBean updateBean = gson.fromJson(json,UpdateBean.class);
                            // Copies the server's data fields into the library bean. The version
                            // label is a fixed string rather than a server value, and isCons()
                            // feeds setConstraint.
                            bean
                                    .setUpdate(updateBean.getData().getUdate())
                                    .setNewVersion("最新")
                                    .setApkFileUrl(updateBean.getData().getApkFileUrl())
                                    .setUpdateLog(updateBean.getData().getUpdateLog())
                                    .setTargetSize(updateBean.getData().getTargetSize())
                                    .setConstraint(updateBean.getData().isCons())
                                    .setNewMd5(updateBean.getData().getNewMd5());

                        } catch (Exception e) {
                            // A failure is only logged, for example malformed JSON, or a missing
                            // data object throwing NullPointerException at the first getData()
                            // call. Setters that ran before the failure keep their values.
                            e.printStackTrace();
                        }
                        return bean;

                    }

                });
    }

    @Override
    public void getAlias() {
        if (!isViewAttached())return;

        // A user-info result goes to the UserInfoBean overload of onSuccess, and failures go to
        // onError.
        model.getAlias()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);

                    }
                });


    }

    @Override
    public void getDectData(String dictType) {
        if (!isViewAttached())return;

        mView.showLoading();
        model.getDectData(dictType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DictTypeBean>() {
                    @Override
                    public void accept(DictTypeBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Loading is hidden on both the success and the error path before the
                        // callback runs, so the View already sees its final state when it handles
                        // the result.
                        mView.hideLoading();
                        mView.onError(e);

                    }
                });
    }

    @Override
    public void getTaskNumData() {
        if (!isViewAttached())return;
        // Task counts are fetched without a loading indicator.
        model.getTaskNumData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<TaskNumBean>() {
                    @Override
                    public void accept(TaskNumBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);

                    }
                });
    }

}
