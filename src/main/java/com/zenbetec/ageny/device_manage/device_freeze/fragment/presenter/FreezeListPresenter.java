/*
 * Runs the frozen-list requests for an attached view and routes each result to the callback that
 * matches how it was requested. All three methods build the same model request, apply the
 * RxScheduler transformer and hand the subscription to the view's bindAutoDispose; only the
 * callbacks they call differ. getData alone drives the loading view. It calls showLoading before
 * the request and hideLoading before either success or error, so the view never stays stuck on
 * loading. getDataFresh and getDataLoadMore leave the state layout alone, and the view closes its
 * own pull indicators.
 */
package com.zenbetec.ageny.device_manage.device_freeze.fragment.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.FreezeBean;
import com.zenbetec.ageny.device_manage.device_freeze.fragment.contract.FreezeListContract;
import com.zenbetec.ageny.device_manage.device_freeze.fragment.model.FreezeListModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class FreezeListPresenter extends BasePresenter<FreezeListContract.View> implements FreezeListContract.Presenter {
    /**
     * Each presenter owns its own model, and the model keeps no per-request state.
     */
    private FreezeListContract.Model model = new FreezeListModel();

    @Override
    public void getData(String state, String deviceId, String relation, String page, String per_page) {
        // Without an attached view the call is dropped and no request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(state, deviceId, relation, page, per_page)
                .compose(RxScheduler.<FreezeBean>Flo_io_main())
                .as(mView.<FreezeBean>bindAutoDispose())
                .subscribe(new Consumer<FreezeBean>() {
                    @Override
                    public void accept(FreezeBean bean) throws Exception {
                        // hideLoading comes before onSuccess so the view can still change the
                        // state layout afterwards, for example to the empty view.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors also leave the loading view first, and then the view decides what
                        // to show instead.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataFresh(String state, String deviceId, String relation, String page, String per_page) {
        if (!isViewAttached()) {
            return;
        }
        // Same request as getData but without showLoading, so the current list stays on screen
        // during a pull refresh.
        model.getData(state, deviceId, relation, page, per_page)
                .compose(RxScheduler.<FreezeBean>Flo_io_main())
                .as(mView.<FreezeBean>bindAutoDispose())
                .subscribe(new Consumer<FreezeBean>() {
                    @Override
                    public void accept(FreezeBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String state, String deviceId, String relation, String page, String per_page) {
        if (!isViewAttached()) {
            return;
        }
        // Errors here go to the same onError as the other two calls, so the view gets no sign of
        // which request failed.
        model.getData(state, deviceId, relation, page, per_page)
                .compose(RxScheduler.<FreezeBean>Flo_io_main())
                .as(mView.<FreezeBean>bindAutoDispose())
                .subscribe(new Consumer<FreezeBean>() {
                    @Override
                    public void accept(FreezeBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
