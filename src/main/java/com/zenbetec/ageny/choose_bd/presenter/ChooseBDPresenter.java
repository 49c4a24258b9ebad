/*
 * Runs the two BD requests and reports them to the attached view. Each method first checks for the
 * view and shows a loading indicator. It then subscribes to the model's Flowable through the
 * RxScheduler transformer and the view's auto-dispose binding. Finally it hides the indicator and
 * forwards either the bean or the error. The list fetch uses the inline loading state, and the
 * change request uses a dialog.
 */
package com.zenbetec.ageny.choose_bd.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.BDBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.choose_bd.contract.ChooseBDContract;
import com.zenbetec.ageny.choose_bd.model.ChooseBDModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ChooseBDPresenter extends BasePresenter<ChooseBDContract.View> implements ChooseBDContract.Presenter {

    /**
     * Created in the constructor, so every presenter instance owns its own ChooseBDModel.
     */
    private ChooseBDContract.Model model;

    public ChooseBDPresenter() {
        this.model = new ChooseBDModel();
    }

    @Override
    public void getBdData(String deviceId) {
        // Bails out before any work when no view is attached, since every later step dereferences
        // mView.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // Disposal is handed to the view's bindAutoDispose converter, so the presenter keeps no
        // Disposable of its own.
        model.getBdData(deviceId)
                .compose(RxScheduler.<BDBean>Flo_io_main())
                .as(mView.<BDBean>bindAutoDispose())
                .subscribe(new Consumer<BDBean>() {
                    @Override
                    public void accept(BDBean bdBean) throws Exception {
                        // The indicator is hidden before the result is passed on, so both outcomes
                        // leave the view out of its loading state.
                        mView.hideLoading();
                        mView.onSuccess(bdBean);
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
    public void getBdData(String deviceId, String userId) {
        if (!isViewAttached()) {
            return;
        }
        // The change request shows the dialog instead of the inline loading view, and both
        // callbacks below close it again.
        mView.showLoadingDialog();
        model.getBdData(deviceId, userId)
                .compose(RxScheduler.<OperationBean>Flo_io_main())
                .as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }
}
