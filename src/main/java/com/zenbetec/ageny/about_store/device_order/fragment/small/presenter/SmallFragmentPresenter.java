/*
 * Drives the small-device screen by running each contract request through the same pipeline. Each
 * request checks that a view is attached, shows an indicator, subscribes to the model's Flowable
 * with the RxScheduler transformer, and ties the subscription to the view through bindAutoDispose.
 * Each result first hides the indicator and then goes to one view callback. getData uses the page
 * indicator; the other four requests use the dialog indicator. All errors go to onError.
 */
package com.zenbetec.ageny.about_store.device_order.fragment.small.presenter;

import com.zenbetec.ageny.about_store.device_order.fragment.small.contract.SmallFragmentContract;
import com.zenbetec.ageny.about_store.device_order.fragment.small.model.SmallFragmentModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class SmallFragmentPresenter extends BasePresenter<SmallFragmentContract.View> implements SmallFragmentContract.Presenter {
    /**
     * Created in the constructor, so each presenter owns its own model instance.
     */
    private SmallFragmentContract.Model model;
    public SmallFragmentPresenter() {
        this.model = new SmallFragmentModel();
    }

    @Override
    public void getData(String id, String order_id) {
        // Without an attached view, mView.bindAutoDispose() below would have no view to call, so
        // the request is dropped silently.
        if (!isViewAttached()) {
            return;
        }
        // The page-level indicator is used here, unlike the dialog used by the other requests, and
        // it is hidden on both success and error.
        mView.showLoading();
        model.getData(id,order_id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RecoveDeviceDetailsBean>() {
                    @Override
                    public void accept(RecoveDeviceDetailsBean bbcModels) throws Exception {
                        // If mView has become null by the time the result arrives, both view calls
                        // are skipped and the result is discarded.
                        if (mView !=null){
                            mView.hideLoading();
                            mView.onSuccess(bbcModels);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView !=null) {
                            mView.hideLoading();
                            mView.onError(throwable);
                        }
                    }
                });
    }

    @Override
    public void getPopData(String id, RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // The dialog variant is shown here; each callback hides it before delivering the outcome,
        // so the view handles the result with no indicator showing.
        mView.showLoadingDialog();
        model.getPopData(id,body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bbcModels) throws Exception {
                        mView.hideLoadingDialog();
                        // The result of a pop request goes to the OperationBean overload of
                        // onSuccess, not to a dedicated callback.
                        mView.onSuccess(bbcModels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getMarkSlotData(String id, String mTerminalId, String mSlot) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        // The terminal id and slot are passed to the model in the same order they were received.
        model.getMarkSlotData(id, mTerminalId, mSlot)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bbcModels) throws Exception {
                        mView.hideLoadingDialog();
                        // A mark result is routed to onSignSuccess, so the view can tell it apart
                        // from the other OperationBean results.
                        mView.onSignSuccess(bbcModels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getRestartData(String id) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getRestartData(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bbcModels) throws Exception {
                        mView.hideLoadingDialog();
                        // A restart result is delivered through onRestartSuccess; a failure
                        // reaches the same onError as every other request.
                        mView.onRestartSuccess(bbcModels);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDeviceBack(String id, boolean head) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        // The head flag passes through the model unchanged.
        model.getDeviceBack(id,head)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bbcModels) throws Exception {
                        mView.hideLoadingDialog();
                        // A device-back result goes to onBackSuccess, after the dialog is hidden
                        // as in the other four requests.
                        mView.onBackSuccess(bbcModels);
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
