/*
 * Loads DeviceBackBean data for a userid and bdid and reports it to the attached view. getData
 * shows loading, subscribes to DeviceBackModel's Flowable through the RxScheduler transformer and
 * the view's auto-dispose binding, then hides loading and passes on either the bean or the error.
 */
package com.zenbetec.ageny.warehouse.back_warehouse.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeviceBackBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.warehouse.back_warehouse.contract.DeviceBackContract;
import com.zenbetec.ageny.warehouse.back_warehouse.model.DeviceBackModel;

import io.reactivex.functions.Consumer;

public class DeviceBackPresenter extends BasePresenter<DeviceBackContract.View> implements DeviceBackContract.Presenter {

    private DeviceBackContract.Model model;

    public DeviceBackPresenter() {
        this.model = new DeviceBackModel();
    }

    @Override
    public void getData(String userid, String bdid) {
        // With no view attached it returns before showing loading, so no request is made.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getData(userid, bdid)
                .compose(RxScheduler.<DeviceBackBean>Flo_io_main())
                .as(mView.<DeviceBackBean>bindAutoDispose())
                .subscribe(new Consumer<DeviceBackBean>() {
                    @Override
                    public void accept(DeviceBackBean deviceBackBean) throws Exception {
                        // Both callbacks hide loading first, so the dialog opened by showLoading
                        // is closed on success and on error alike.
                        mView.hideLoading();
                        mView.onSuccess(deviceBackBean);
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
