/*
 * Drives the earn-task view by fetching the same earnings list through the model in three modes: a
 * first load wrapped in a loading indicator, a refresh, and a load-more. Each mode reports success
 * to a different view callback. Every call returns at once when no view is attached. Otherwise it
 * applies RxScheduler.Flo_io_main() and the view's bindAutoDispose() before subscribing, and all
 * three modes send failures to onError.
 */
package com.zenbetec.ageny.task_earn.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeviceEarnListBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.task_earn.contract.EarnTaskContract;
import com.zenbetec.ageny.task_earn.model.EarnTaskModel;

import io.reactivex.functions.Consumer;

public class EarnTaskPresenter extends BasePresenter<EarnTaskContract.View> implements EarnTaskContract.Presenter {
    /**
     * Built once in the constructor and shared by all three request methods.
     */
    private EarnTaskContract.Model model;

    public EarnTaskPresenter() {
        this.model = new EarnTaskModel();
    }

    @Override
    public void getData(String userId, String date, String pi, String key, String shopId) {
        // When the view is detached, no request is made and no callback fires, and the caller gets
        // no signal that the call was skipped.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(userId, date, pi, key, shopId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceEarnListBean>() {
                    @Override
                    public void accept(DeviceEarnListBean deviceEarnListBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(deviceEarnListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure only onError reaches the view; hideLoading is called on the
                        // success path alone.
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String userId, String date, String pi, String key, String shopId) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(userId, date, pi, key, shopId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceEarnListBean>() {
                    @Override
                    public void accept(DeviceEarnListBean deviceEarnListBean) throws Exception {
                        mView.onSuccessFresh(deviceEarnListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String userId, String date, String pi, String key, String shopId) {
        if (!isViewAttached()) {
            return;
        }
        model.getData(userId, date, pi, key, shopId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceEarnListBean>() {
                    @Override
                    public void accept(DeviceEarnListBean deviceEarnListBean) throws Exception {
                        mView.onSuccessLoadMore(deviceEarnListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
