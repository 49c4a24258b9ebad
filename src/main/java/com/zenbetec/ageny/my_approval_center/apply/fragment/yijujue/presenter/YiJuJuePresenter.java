/*
 * Runs the audit device-apply request for an attached view in three modes that share one model and
 * one pipeline. Each mode checks that a view is attached, asks the model for the page, applies
 * RxScheduler.Flo_io_main and the view's bindAutoDispose, then subscribes with a success consumer
 * and an error consumer. Only the initial load toggles the loading indicator. Refresh and
 * load-more report through their own success callbacks, and all three modes send failures to
 * onError.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue.model.YiJuJueModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class YiJuJuePresenter extends BasePresenter<YiJuJueContract.View> implements YiJuJueContract.Presenter {
    /**
     * Created once in the constructor and reused for every request.
     */
    private YiJuJueContract.Model model;

    public YiJuJuePresenter() {
        model = new YiJuJueModel();
    }

    @Override
    public void getData(String base64String, String deviceType, String curPage, String pageSize) {
        // Checked first because mView is used right after this check. A detached view gets no
        // request and no callback.
        if (!isViewAttached()){
            return;
        }
        // Shown before the request starts. Both consumers below hide it, so it cannot stay up
        // after either outcome.
        mView.showLoading();
        model.getData(base64String,deviceType,curPage,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String base64String, String deviceType, String curPage, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        // Unlike getData, this neither shows nor hides loading, so the view's onSuccessFresh and
        // onError alone must end any refresh state.
        model.getData(base64String,deviceType,curPage,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String base64String, String deviceType, String curPage, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        // Sends the same request as the other two modes, with curPage chosen by the caller. Only
        // the success callback differs from getDataFresh.
        model.getData(base64String,deviceType,curPage,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
