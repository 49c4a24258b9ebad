/*
 * Connects SupplementSixModel to an attached View. Each getData call shows loading, runs the
 * model's Flowable through RxScheduler.Flo_io_main(), ties it to the view's bindAutoDispose, and
 * sends the result or the error back to the view.
 */
package com.zenbetec.ageny.supplement_six.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.supplement_six.contract.SupplementSixContract;
import com.zenbetec.ageny.supplement_six.model.SupplementSixModel;

import io.reactivex.functions.Consumer;

public class SupplementSixPresenter extends BasePresenter<SupplementSixContract.View> implements SupplementSixContract.Presenter {

    /**
     * Created in the constructor, so each presenter owns its own model.
     */
    private SupplementSixContract.Model model;

    public SupplementSixPresenter() {
        this.model = new SupplementSixModel();
    }

    @Override
    public void getData(String text) {
        // Without an attached view, nothing is requested and showLoading is not called.
        if(!isViewAttached())
            return;
        mView.showLoading();
        model.getData(text)
                .compose(RxScheduler.Flo_io_main())
                .as(((SupplementSixContract.View)mView).bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        // Both callbacks call hideLoading before delivering, so the loading state
                        // ends whether the call succeeds or fails.
                        mView.hideLoading();
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
