/*
 * Requests freeze count data for the attached view. getNumData asks the model for a FreezNumBean
 * stream, composes it with RxScheduler.Flo_io_main and passes it through the view's
 * bindAutoDispose converter. It then delivers the bean to onSuccess or the throwable to onError.
 */
package com.zenbetec.ageny.device_manage.device_freeze.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.FreezNumBean;
import com.zenbetec.ageny.device_manage.device_freeze.contract.DeviceFreezeContract;
import com.zenbetec.ageny.device_manage.device_freeze.model.DeviceFreezeModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DeviceFreezePresenter extends BasePresenter<DeviceFreezeContract.View> implements DeviceFreezeContract.Presenter {
    /**
     * Each presenter builds and keeps its own DeviceFreezeModel rather than receiving one from
     * outside.
     */
    private DeviceFreezeContract.Model model = new DeviceFreezeModel();

    @Override
    public void getNumData() {
        // No request is made without a view, because mView is used at once for bindAutoDispose and
        // again in both callbacks.
        if(!isViewAttached()){return;}
        model.getNumData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<FreezNumBean>() {
                    @Override
                    public void accept(FreezNumBean freezNumBean) throws Exception {
                        mView.onSuccess(freezNumBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
