/*
 * For an attached view, turns model Flowables into view callbacks. It covers the update check, the
 * department tree, plain dictionary data, and four dictionary requests that show loading and
 * report to separate callbacks. updateMethod works separately: it hands the update to
 * UpdateAppManager, which fetches and parses its own response.
 */
package com.zenbetec.ageny.index.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.bean.OrganizationBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.index.contract.IndexContract;
import com.zenbetec.ageny.index.model.IndexModel;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.update.UpdateAppHttpUtil;

import io.reactivex.functions.Consumer;

/**
 * 首页：字典、组织机构缓存与版本检查
 */
public class IndexPresenter extends BasePresenter<IndexContract.View> implements IndexContract.Presenter {
    /**
     * Every request in this presenter goes through this one model.
     */
    private IndexContract.Model model = new IndexModel();

    @Override
    public void getUpdate(String type) {
        // No loading is shown, and errors go to an empty handler, so a failed check leaves the
        // view unchanged.
        if (!isViewAttached()) return;
        model.getUpdate(type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((UpdateBean result) -> mView.onSuccess(result), e -> {
                });
    }

    @Override
    public void updateMethod(Activity activity) {
        // Builds the update manager against a fixed update URL, with UpdateAppHttpUtil as
        // transport, so it makes its own request instead of reusing the UpdateBean from getUpdate.
        new UpdateAppManager.Builder()
                .setActivity(activity)
                .setUpdateUrl("https://www.agency.example/ocms/version/version/androidUpdate?type=1")
                .setHttpManager(new UpdateAppHttpUtil())
                .setTopPic(R.mipmap.top_8)
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // Starts from a default UpdateAppBean. If parsing or any getter throws,
                        // for example on a missing data object, that default is returned after the
                        // stack trace is printed.
                        UpdateAppBean bean = new UpdateAppBean();
                        try {
                            UpdateBean updateBean = new Gson().fromJson(json, UpdateBean.class);
                            // Server fields are copied one to one, except the version label, which
                            // is set to the fixed text 最新.
                            bean.setUpdate(updateBean.getData().getUdate())
                                    .setNewVersion("最新")
                                    .setApkFileUrl(updateBean.getData().getApkFileUrl())
                                    .setUpdateLog(updateBean.getData().getUpdateLog())
                                    .setTargetSize(updateBean.getData().getTargetSize())
                                    .setConstraint(updateBean.getData().isCons())
                                    .setNewMd5(updateBean.getData().getNewMd5());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return bean;
                    }
                });
    }

    @Override
    public void getListDeptTree() {
        if (!isViewAttached()) return;
        // No loading state here; errors go to the view's onError.
        model.getListDeptTree().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((OrganizationBean result) -> mView.onSuccess(result), e -> mView.onError(e));
    }

    @Override
    public void getData(String dictTypeId) {
        if (!isViewAttached()) return;
        model.getData(dictTypeId).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((DictTypeBean result) -> mView.onSuccess(result), e -> mView.onError(e));
    }

    @Override
    public void getDataLoadingType(String type) {
        // The four loading variants share one request path and differ only in the view callback,
        // which lets the view tell apart results that all arrive as DictTypeBean.
        loading(type, bean -> mView.onSuccessType(bean));
    }

    @Override
    public void getDataLoadingName(String type) {
        loading(type, bean -> mView.onSuccessName(bean));
    }

    @Override
    public void getDataLoadingPrice(String type) {
        loading(type, bean -> mView.onSuccessPrice(bean));
    }

    @Override
    public void getDataLoadingDeviceType(String type) {
        loading(type, bean -> mView.onSuccessDeviceType(bean));
    }

    /**
     * 带加载状态的字典请求，结果交给对应的回调
     */
    private void loading(String type, Consumer<DictTypeBean> onResult) {
        // Loading is hidden before the callback on both paths, so the spinner is gone before the
        // view handles the result or the error.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(type).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((DictTypeBean result) -> {
                    mView.hideLoading();
                    onResult.accept(result);
                }, e -> {
                    mView.hideLoading();
                    mView.onError(e);
                });
    }
}
