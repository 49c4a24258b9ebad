/*
 * Loads a filtered, paged order list through the model and delivers it to the attached view in
 * three modes: an initial load with a loading indicator, a refresh, and a load-more. Each method
 * does nothing when no view is attached. Otherwise it sends the same eleven string filters to the
 * model, applies RxScheduler.Flo_io_main, and ties the subscription to the view through
 * bindAutoDispose. The modes differ only in which view callback gets the result, and all three
 * send failures to onError.
 */
package com.zenbetec.ageny.coil_order.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OrderListBean;
import com.zenbetec.ageny.coil_order.contract.CoilOrderContract;
import com.zenbetec.ageny.coil_order.model.CoilOrderModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class CoilOrderPresenter extends BasePresenter<CoilOrderContract.View> implements CoilOrderContract.Presenter {

    /**
     * Created once in the constructor and shared by all three request methods.
     */
    private CoilOrderContract.Model model;

    public CoilOrderPresenter() {
        model = new CoilOrderModel();
    }

    @Override
    public void getOrderListData(String account, String city, String type, String orderNo, String groundId, String socialCircleId, String searchDate, String startTime, String finishTime, String pageNum, String pageSize) {
        // Checked before mView is touched, because with no attached view there is nowhere to show
        // loading or results.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getOrderListData(account, city, type, orderNo, groundId, socialCircleId, searchDate, startTime, finishTime, pageNum, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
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
    public void getOrderListDataFresh(String account, String city, String type, String orderNo, String groundId, String socialCircleId, String searchDate, String startTime, String finishTime, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getOrderListData(account, city, type, orderNo, groundId, socialCircleId, searchDate, startTime, finishTime, pageNum, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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
    public void getOrderListDataLoadMore(String account, String city, String type, String orderNo, String groundId, String socialCircleId, String searchDate, String startTime, String finishTime, String pageNum, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getOrderListData(account, city, type, orderNo, groundId, socialCircleId, searchDate, startTime, finishTime, pageNum, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean bean) throws Exception {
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
