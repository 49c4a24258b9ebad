/*
 * Loads device management data while driving the view's loading state. getData calls showLoading,
 * then subscribes to the model's DeviceManageBean stream through RxScheduler.Flo_io_main and the
 * view's bindAutoDispose converter. On success it hides loading and passes the bean to onSuccess;
 * on failure it passes the throwable to onError.
 */
package com.zenbetec.ageny.device_manage.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeviceManageBean;
import com.zenbetec.ageny.device_manage.contract.DeviceManageContract;
import com.zenbetec.ageny.device_manage.model.DeviceManageModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DeviceManagePresenter extends BasePresenter<DeviceManageContract.View> implements DeviceManageContract.Presenter {
    private DeviceManageContract.Model model = new DeviceManageModel();

    @Override
    public void getData() {
        // With no view attached the method returns before showLoading, so no loading state appears
        // and no request is made.
        if(!isViewAttached())return;
        mView.showLoading();
        model.getData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceManageBean>() {
                    @Override
                    public void accept(DeviceManageBean deviceManageBean) throws Exception {
                        // hideLoading is called only on this success path and before onSuccess;
                        // the error callback calls onError alone.
                        mView.hideLoading();
                        mView.onSuccess(deviceManageBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
