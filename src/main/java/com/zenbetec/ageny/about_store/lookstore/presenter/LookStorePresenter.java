/*
 * Drives the store-list View from LookStoreModel. Each public method checks that a view is
 * attached, then requests the list with the caller's three strings. It applies
 * RxScheduler.Flo_io_main, ties the subscription to the view through bindAutoDispose, and forwards
 * the bean or the error to a view callback. The three methods differ only in which success
 * callback they call, and in getData alone showing and hiding the loading indicator. The model is
 * created once in the constructor and shared by every call.
 */
package com.zenbetec.ageny.about_store.lookstore.presenter;

import com.zenbetec.ageny.about_store.lookstore.contract.LookStoreContract;
import com.zenbetec.ageny.about_store.lookstore.model.LookStoreModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.LookStoreListBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class LookStorePresenter extends BasePresenter<LookStoreContract.View> implements LookStoreContract.Presenter {
    private LookStoreContract.Model model;

    public LookStorePresenter() {
        model = new LookStoreModel();
    }

    @Override
    public void getData(String store_name, String agentId, String pageN) {
        // Without an attached view mView cannot take callbacks, so no request is made at all.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(store_name, agentId, pageN)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LookStoreListBean>() {
                    @Override
                    public void accept(LookStoreListBean bean) throws Exception {
                        // Loading is hidden before onSuccess, so the view handles the data with
                        // the indicator already gone. On failure only onError runs, and
                        // hideLoading is not called.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataFresh(String store_name, String agentId, String pageN) {
        if (!isViewAttached()) return;
        // Unlike getData, no loading indicator is shown here, and the bean goes to onSuccessFresh.
        model.getData(store_name, agentId, pageN)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LookStoreListBean>() {
                    @Override
                    public void accept(LookStoreListBean bean) throws Exception {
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
    public void getDataLoadMore(String store_name, String agentId, String pageN) {
        if (!isViewAttached()) return;
        // Same chain as getDataFresh, except the bean goes to onSuccessLoadMore.
        model.getData(store_name, agentId, pageN)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<LookStoreListBean>() {
                    @Override
                    public void accept(LookStoreListBean bean) throws Exception {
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
