/*
 * Runs the device list request for the attached view. It shows loading, applies
 * RxScheduler.Flo_io_main() to the model's Flowable, converts it through the view's
 * bindAutoDispose and subscribes. It reports the result or the error back to the view.
 */
package com.zenbetec.ageny.look_device.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DeviceDetailsBean;
import com.zenbetec.ageny.look_device.contract.LookDeviceContract;
import com.zenbetec.ageny.look_device.model.LookDeviceModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class LookDevicePresenter extends BasePresenter<LookDeviceContract.View> implements LookDeviceContract.Presenter {

    private LookDeviceContract.Model model = new LookDeviceModel();

    @Override
    public void getData(String storeid, String strType) {
        // With no attached view the call is dropped silently, so no loading state is shown and no
        // callback fires.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(storeid, strType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DeviceDetailsBean>() {
                    @Override
                    public void accept(DeviceDetailsBean bean) throws Exception {
                        // hideLoading runs before both onSuccess and onError. The view switches to
                        // content first, and the callback can then replace that with the empty or
                        // retry view.
                        mView.hideLoading();
                        mView.onSuccess(bean);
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
