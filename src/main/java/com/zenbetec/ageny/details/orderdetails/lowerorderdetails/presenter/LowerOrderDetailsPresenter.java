/*
 * Loads a lower-order detail for an attached view. It shows loading, subscribes to the model's
 * Flowable with the RxScheduler transformer and the view's auto-dispose binding, and then reports
 * the bean or the error.
 */
package com.zenbetec.ageny.details.orderdetails.lowerorderdetails.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.LowerOrderDetailsBean;
import com.zenbetec.ageny.details.orderdetails.lowerorderdetails.contract.LowerOrderDetailsContract;
import com.zenbetec.ageny.details.orderdetails.lowerorderdetails.model.LowerOrderDetailsModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class LowerOrderDetailsPresenter extends BasePresenter<LowerOrderDetailsContract.View> implements LowerOrderDetailsContract.Presenter{

    private LowerOrderDetailsContract.Model model = new LowerOrderDetailsModel();
    @Override
    public void getData(String type, String id) {
        // Nothing is requested when no view is attached.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getData(type, id)
                .compose(RxScheduler.<LowerOrderDetailsBean>Flo_io_main())
                .as(mView.<LowerOrderDetailsBean>bindAutoDispose())
                .subscribe(new Consumer<LowerOrderDetailsBean>() {
                    @Override
                    public void accept(LowerOrderDetailsBean lowerOrderDetailsBean) throws Exception {
                        // The view receives the data first, and the indicator is hidden
                        // afterwards.
                        mView.onSuccess(lowerOrderDetailsBean);
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideLoading also runs on the error path, after onError, so a failed load
                        // does not leave the indicator showing.
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });

    }
}
