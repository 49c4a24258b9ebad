/*
 * Runs one device-info lookup per call: it shows loading, requests through ZXingAllotModel, and on
 * either outcome hides loading before handing the bean or the error to the attached view.
 */
package com.zenbetec.ageny.about_store.zxing_allote.presenter;

import com.zenbetec.ageny.about_store.zxing_allote.contract.ZXingAllotContract;
import com.zenbetec.ageny.about_store.zxing_allote.model.ZXingAllotModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.AllotDeviceInfoBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ZXingAllotPresenter extends BasePresenter<ZXingAllotContract.View> implements ZXingAllotContract.Presenter {
    private ZXingAllotContract.Model model;

    public ZXingAllotPresenter() {
        model = new ZXingAllotModel();
    }

    @Override
    public void getDeviceInfo(String equipmentId, boolean checkLose, String agentId) {
        // Without an attached view no request is made and no callback fires, so the view has to be
        // attached before this is called.
        if (!isViewAttached()) return;
        mView.showLoading();
        // bindAutoDispose ties the subscription to the view, the same way the other presenters
        // bind theirs, and both result callbacks call hideLoading first so loading never stays on
        // screen.
        model.getDeviceInfo(equipmentId, checkLose, agentId).compose(RxScheduler.<AllotDeviceInfoBean>Flo_io_main()).as(mView.<AllotDeviceInfoBean>bindAutoDispose())
                .subscribe(new Consumer<AllotDeviceInfoBean>() {
                    @Override
                    public void accept(AllotDeviceInfoBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuceess(bean);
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
