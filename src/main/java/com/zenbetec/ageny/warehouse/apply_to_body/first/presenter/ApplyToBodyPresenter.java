/*
 * Loads repertory data for an attached view. It shows loading, fetches through ApplyToBodyModel on
 * the schedulers from RxScheduler, and reports the bean or the error back to the view, hiding
 * loading in both paths.
 */
package com.zenbetec.ageny.warehouse.apply_to_body.first.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.RepertoryBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.warehouse.apply_to_body.first.contract.ApplyToBodyContract;
import com.zenbetec.ageny.warehouse.apply_to_body.first.model.ApplyToBodyModel;

import io.reactivex.functions.Consumer;

public class ApplyToBodyPresenter extends BasePresenter<ApplyToBodyContract.View> implements ApplyToBodyContract.Presenter {
    private ApplyToBodyContract.Model model = new ApplyToBodyModel();

    @Override
    public void getRepertoryData(String userid, String facontype) {
        // Nothing runs without an attached view, because every later step calls mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getRepertoryData(userid, facontype)
                .compose(RxScheduler.<RepertoryBean>Flo_io_main())
                .as(mView.<RepertoryBean>bindAutoDispose())
                .subscribe(new Consumer<RepertoryBean>() {
                               @Override
                               public void accept(RepertoryBean bean) throws Exception {
                                   mView.hideLoading();
                                   mView.onSuccess(bean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable e) throws Exception {
                                   // Loading is hidden before the error is reported, the same
                                   // order as on the success path.
                                   mView.hideLoading();
                                   mView.onError(e);
                               }
                           }
                );
    }
}
