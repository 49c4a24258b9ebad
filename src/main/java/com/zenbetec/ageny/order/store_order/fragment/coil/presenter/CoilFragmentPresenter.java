/*
 * Three methods send the same model request and differ only in which view callback gets the
 * result, and in whether the loading view is toggled. Each one returns without a request when no
 * view is attached. Each composes the request with RxScheduler.Flo_io_main and ties it to the view
 * through bindAutoDispose. In all three, a failure goes to the view's onError.
 */
package com.zenbetec.ageny.order.store_order.fragment.coil.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OrderListBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.order.store_order.fragment.coil.contract.CoilFragmentContract;
import com.zenbetec.ageny.order.store_order.fragment.coil.model.CoilFragmentModel;

import io.reactivex.functions.Consumer;

public class CoilFragmentPresenter extends BasePresenter<CoilFragmentContract.View> implements CoilFragmentContract.Presenter {
    /**
     * One model instance serves all three request methods of this presenter.
     */
    private CoilFragmentContract.Model model = new CoilFragmentModel();

    @Override
    public void getOrderListData(String type, String storeId, String orderId, String state, String days, String starttime, String endtime, String business, String agentId, String pageNo, String pageSize) {
        // Without an attached view, mView could not take the callbacks, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        // Only this first-load path shows the loading view.
        mView.showLoading();
        model.getOrderListData(type, storeId, orderId, state, days, starttime, endtime, business, agentId, pageNo, pageSize)
                .compose(RxScheduler.Flo_io_main()).as(mView.<OrderListBean>bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
                        // hideLoading runs before onSuccess, so CoilFragment's content view comes
                        // first and initData can still switch to the empty view; the reverse order
                        // would hide it.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // hideLoading also runs on failure, so onError's retry view replaces the
                        // loading view rather than being replaced by it.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getOrderListDataFresh(String type, String storeId, String orderId, String state, String days, String starttime, String endtime, String business, String agentId, String pageNo, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // No showLoading here; the view's onSuccessFresh and onError stop its pull-to-refresh
        // indicator.
        model.getOrderListData(type, storeId, orderId, state, days, starttime, endtime, business, agentId, pageNo, pageSize)
                .compose(RxScheduler.Flo_io_main()).as(mView.<OrderListBean>bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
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
    public void getOrderListDataLoadMore(String type, String storeId, String orderId, String state, String days, String starttime, String endtime, String business, String agentId, String pageNo, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // The caller supplies pageNo; the view advances its own page count only in
        // onSuccessLoadMore.
        model.getOrderListData(type, storeId, orderId, state, days, starttime, endtime, business, agentId, pageNo, pageSize)
                .compose(RxScheduler.Flo_io_main()).as(mView.<OrderListBean>bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A load-more failure reaches the same onError as the other two paths.
                        mView.onError(e);
                    }
                });
    }
}
