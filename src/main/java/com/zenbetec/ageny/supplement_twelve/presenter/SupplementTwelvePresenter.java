/*
 * Sends the entered text to the Model and runs the request on an IO thread with results on the
 * main thread, bound to the view's lifecycle. The loading view is shown before the call and hidden
 * on both success and error. The OperationBean or the throwable is then passed to the view.
 */
package com.zenbetec.ageny.supplement_twelve.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.supplement_twelve.contract.SupplementTwelveContract;
import com.zenbetec.ageny.supplement_twelve.model.SupplementTwelveModel;

import io.reactivex.functions.Consumer;

public class SupplementTwelvePresenter extends BasePresenter<SupplementTwelveContract.View> implements SupplementTwelveContract.Presenter {

    /**
     * Set in the constructor, so a presenter always has a SupplementTwelveModel before getData
     * runs.
     */
    private SupplementTwelveContract.Model model;

    public SupplementTwelvePresenter() {
        this.model = new SupplementTwelveModel();
    }

    @Override
    public void getData(String text) {
        // Without an attached view nothing is requested and no loading view is shown.
        if(!isViewAttached())
            return;
        mView.showLoading();
        model.getData(text)
                .compose(RxScheduler.Flo_io_main())
                .as(((SupplementTwelveContract.View)mView).bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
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
