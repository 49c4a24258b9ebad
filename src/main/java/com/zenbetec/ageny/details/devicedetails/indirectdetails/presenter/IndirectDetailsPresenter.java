/*
 * Runs one detail request at a time. It checks that a view is attached, shows loading, subscribes
 * to the model's Flowable through the io-to-main scheduler transform, and then hands either the
 * bean or the error to the view.
 */
package com.zenbetec.ageny.details.devicedetails.indirectdetails.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OffIndirectDeivceDetailsBean;
import com.zenbetec.ageny.details.devicedetails.indirectdetails.contract.IndirectDetailsContract;
import com.zenbetec.ageny.details.devicedetails.indirectdetails.model.IndirectDetailsModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class IndirectDetailsPresenter extends BasePresenter<IndirectDetailsContract.View> implements IndirectDetailsContract.Presenter {

    private IndirectDetailsContract.Model model;
    public IndirectDetailsPresenter() {
        // The constructor always creates the model, so each presenter owns its own
        // IndirectDetailsModel.
        this.model = new IndirectDetailsModel();
    }

    @Override
    public void getData(String Serialid, String username) {
        // With no attached view there is nobody to report to, so the call returns quietly and no
        // request is made.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(Serialid, username).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OffIndirectDeivceDetailsBean>() {
                    @Override
                    public void accept(OffIndirectDeivceDetailsBean bean) throws Exception {
                        // hideLoading runs first in both the success and the error branch, so the
                        // view leaves its loading state however the request ends.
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
}
