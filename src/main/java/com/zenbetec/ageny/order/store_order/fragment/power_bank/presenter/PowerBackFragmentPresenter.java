/*
 * Runs order-list requests through PowerBackFragmentModel and reports each result back to the
 * attached view. All three request methods pass the same eleven arguments to
 * model.getOrderListData, apply the RxScheduler Flo_io_main transformer and bind the subscription
 * with the view's bindAutoDispose. They differ only in which view callbacks they call. The plain
 * load, used for the first load and for retry, drives the loading view. Refresh and load-more
 * leave that view alone and report through onSuccessFresh and onSuccessLoadMore, while all three
 * send failures to onError.
 */
package com.zenbetec.ageny.order.store_order.fragment.power_bank.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OrderListBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.order.store_order.fragment.power_bank.contract.PowerBackFragmentContract;
import com.zenbetec.ageny.order.store_order.fragment.power_bank.model.PowerBackFragmentModel;

import io.reactivex.functions.Consumer;

public class PowerBackFragmentPresenter extends BasePresenter<PowerBackFragmentContract.View> implements PowerBackFragmentContract.Presenter{

    /**
     * The model is created in the constructor, so each presenter holds its own.
     */
    private PowerBackFragmentContract.Model model;

    public PowerBackFragmentPresenter(){
        model = new PowerBackFragmentModel();
    }


    @Override
    public void getOrderListData(String orderType, String strStoreId, String orderid, String state, String isRefund, String starttime, String endtime, String extra, String agentId, String index, String pageSize) {
        // Returning early when no view is attached means a call before attachView does nothing and
        // the model is never asked.
        if (!isViewAttached()){
            return;
        }
        // Only this method shows the loading view, and both outcomes hide it before the result is
        // passed on, so onSuccess and onError start with the content view showing.
        mView.showLoading();
        model.getOrderListData(orderType,strStoreId,orderid,state,isRefund,starttime, endtime, extra, agentId, index,pageSize)
                .compose(RxScheduler.<OrderListBean>Flo_io_main())
                .as(mView.<OrderListBean>bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean mobilePhoneRechargeModel) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(mobilePhoneRechargeModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getOrderListDataFresh(String orderType, String strStoreId, String orderid, String state, String isRefund, String starttime, String endtime, String extra, String agentId, String index, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        // No loading view is shown here; the pull-to-refresh indicator is the only progress shown,
        // and the fragment finishes it in onSuccessFresh or onError.
        model.getOrderListData(orderType,strStoreId,orderid,state,isRefund,starttime, endtime, extra, agentId, index,pageSize)
                .compose(RxScheduler.<OrderListBean>Flo_io_main())
                .as(mView.<OrderListBean>bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean mobilePhoneRechargeModel) throws Exception {
                        mView.onSuccessFresh(mobilePhoneRechargeModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getOrderListDataLoadMore(String orderType, String strStoreId, String orderid, String state, String isRefund, String starttime, String endtime, String extra, String agentId, String index, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        model.getOrderListData(orderType,strStoreId,orderid,state,isRefund,starttime, endtime, extra, agentId, index,pageSize)
                .compose(RxScheduler.<OrderListBean>Flo_io_main())
                .as(mView.<OrderListBean>bindAutoDispose())
                .subscribe(new Consumer<OrderListBean>() {
                    @Override
                    public void accept(OrderListBean mobilePhoneRechargeModel) throws Exception {
                        // Page bookkeeping is left to the view: onSuccessLoadMore decides whether
                        // to keep or undo the page increment.
                        mView.onSuccessLoadMore(mobilePhoneRechargeModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
