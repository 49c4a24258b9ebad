/*
 * Runs the store-order count request for an attached view. It shows loading, asks the model for
 * the Flowable, applies RxScheduler.Flo_io_main, binds the subscription with the view's
 * bindAutoDispose, and subscribes. Whichever way the request ends, it hides loading first and then
 * passes the OrderNumBean to onSuccess or the Throwable to onError.
 */
package com.zenbetec.ageny.order.store_order.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OrderNumBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.order.store_order.contract.StoreOrderContract;
import com.zenbetec.ageny.order.store_order.model.StoreOrderModel;

import io.reactivex.functions.Consumer;

public class StoreOrderPresenter extends BasePresenter<StoreOrderContract.View>  implements StoreOrderContract.Presenter {

    /**
     * Each presenter builds its own model, and the model holds no state of its own.
     */
    private StoreOrderContract.Model model = new StoreOrderModel();

    @Override
    public void getData(String agentCode, String expresscompany, String expressno, String goodsname, String startdate,
                        String enddate, String transtime, String type) {

        // Returning here means no loading state is shown and no request starts, so the later mView
        // calls never run against a detached view.
        if (!isViewAttached()) {
            return;
        }

        mView.showLoading();

        model.getData(agentCode, expresscompany, expressno, goodsname,startdate,
                enddate, transtime, type)
                .compose(RxScheduler.<OrderNumBean>Flo_io_main())
                .as(mView.<OrderNumBean>bindAutoDispose())
                .subscribe(new Consumer<OrderNumBean>() {
                               @Override
                               public void accept(OrderNumBean result) throws Exception {
                                   // Loading is hidden before the result is handed over, so the
                                   // view's onSuccess can change the screen without the loading
                                   // state covering it.
                                   mView.hideLoading();
                                   mView.onSuccess(result);
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable result) throws Exception {
                                // The error path also clears loading first, matching the success
                                // path.
                                mView.hideLoading();
                                mView.onError(result);
                            }
                        });
    }


}
