/*
 * Drives the deposit list screen by sending requests through DepositListModel and sending each
 * result to one of three view callbacks. getData is the first load and is the only method that
 * touches the loading state. getDataFresh and getDataLoadMore send the same request and report to
 * onSuccessFresh or onSuccessLoadMore instead. Each method needs an attached view before it sends
 * anything, and all three send failures to onError.
 */
package com.zenbetec.ageny.deposit_list.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DepositListBean;
import com.zenbetec.ageny.deposit_list.contract.DepositListContract;
import com.zenbetec.ageny.deposit_list.model.DepositListModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DepositListPresenter extends BasePresenter<DepositListContract.View> implements DepositListContract.Presenter {

    /**
     * Created once in the constructor and shared by all three request methods.
     */
    private DepositListContract.Model model;

    public DepositListPresenter() {
        model = new DepositListModel();
    }

    @Override
    public void getData(String uid, String token, String type, String page) {
        // With no view attached there is nothing to report to, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(uid, token, type, page)
                .compose(RxScheduler.<DepositListBean>Flo_io_main())
                .as(mView.<DepositListBean>bindAutoDispose())
                .subscribe(new Consumer<DepositListBean>() {
                    @Override
                    public void accept(DepositListBean bean) throws Exception {
                        // hideLoading runs only on success; on failure only onError is called and
                        // hideLoading is not.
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
    public void getDataFresh(String uid, String token, String type, String page) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getData, no loading indicator is shown, and the result goes to onSuccessFresh.
        model.getData(uid, token, type, page)
                .compose(RxScheduler.<DepositListBean>Flo_io_main())
                .as(mView.<DepositListBean>bindAutoDispose())
                .subscribe(new Consumer<DepositListBean>() {
                    @Override
                    public void accept(DepositListBean bean) throws Exception {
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
    public void getDataLoadMore(String uid, String token, String type, String page) {
        if (!isViewAttached()) {
            return;
        }
        // This is the same request as getDataFresh with the caller's page value; only the success
        // callback differs.
        model.getData(uid, token, type, page)
                .compose(RxScheduler.<DepositListBean>Flo_io_main())
                .as(mView.<DepositListBean>bindAutoDispose())
                .subscribe(new Consumer<DepositListBean>() {
                    @Override
                    public void accept(DepositListBean bean) throws Exception {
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
