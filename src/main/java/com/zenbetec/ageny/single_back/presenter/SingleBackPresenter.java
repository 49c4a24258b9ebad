/*
 * Runs both contract requests the same way. Each method checks that the view is attached, shows a
 * loading state and gets the model's Flowable. It then applies the RxScheduler transformer and the
 * view's auto-dispose binding, and hides the loading state before passing on the result or the
 * error. Detail loading uses the inline loading state, while getDeviceBack uses the loading
 * dialog.
 */
package com.zenbetec.ageny.single_back.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.single_back.contract.SingleBackContract;
import com.zenbetec.ageny.single_back.model.SingleBackModel;

import io.reactivex.functions.Consumer;

public class SingleBackPresenter extends BasePresenter<SingleBackContract.View> implements SingleBackContract.Presenter {

    /**
     * Each presenter builds its own SingleBackModel; the model holds no state, so any Model
     * implementation can be swapped in here.
     */
    private SingleBackContract.Model model = new SingleBackModel();

    @Override
    public void getDeviceDataDetail(String idcard, String deviceId) {
        // Without an attached view, mView cannot be used, so the method returns before any request
        // starts and no loading state is shown.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getDeviceDataDetail(idcard, deviceId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RecoveDeviceDetailsBean>() {
                    @Override
                    public void accept(RecoveDeviceDetailsBean bean) throws Exception {
                        // Both the success and error consumers hide the loading state first, so
                        // every showLoading call is matched by a hideLoading call whatever the
                        // outcome.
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
    public void getDeviceBack(String idcard, boolean isPay) {
        if (!isViewAttached()) {
            return;
        }
        // The dialog is shown here instead of the inline loader, so both consumers below must call
        // hideLoadingDialog; otherwise the dialog would stay open after that path.
        mView.showLoadingDialog();
        model.getDeviceBack(idcard, isPay)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(e);
                    }
                });
    }
}
