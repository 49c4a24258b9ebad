/*
 * Runs the contract's two requests for an attached view. Each method returns at once when no view
 * is attached; otherwise it shows an indicator, fetches through LwToDeviceModel and reports back.
 * getData uses showLoading/hideLoading and getGroupRelationData uses the dialog pair, and both
 * hide the indicator before they call onSuccess or onError.
 */
package com.zenbetec.ageny.lwtodevice.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RelevanceListBean;
import com.zenbetec.ageny.lwtodevice.contract.LwToDeviceContract;
import com.zenbetec.ageny.lwtodevice.model.LwToDeviceModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class LwToDevicePresenter extends BasePresenter<LwToDeviceContract.View> implements LwToDeviceContract.Presenter {

    private LwToDeviceContract.Model model;

    /**
     * The model is created here rather than passed in, so each presenter owns its own
     * LwToDeviceModel.
     */
    public LwToDevicePresenter() {
        model = new LwToDeviceModel();
    }

    @Override
    public void getData(String access_token, String iccid) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // compose applies the shared RxScheduler transformer, and as(mView.bindAutoDispose())
        // hands disposal of the subscription to the view's binding.
        model.getData(access_token, iccid).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<RelevanceListBean>() {
            @Override
            public void accept(RelevanceListBean bean) throws Exception {
                mView.hideLoading();
                mView.onSuccess(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Hiding the indicator first means onError runs after it is already gone.
                mView.hideLoading();
                mView.onError(e);
            }
        });
    }

    @Override
    public void getGroupRelationData(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();
        model.getGroupRelationData(body).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<OperationBean>() {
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
