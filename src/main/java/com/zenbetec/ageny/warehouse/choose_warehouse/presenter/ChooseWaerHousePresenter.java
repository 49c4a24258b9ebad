/*
 * Loads the warehouse list from ChooseWaerHouseModel and forwards the bean, or the error, to the
 * attached view, with loading shown while the request runs.
 */
package com.zenbetec.ageny.warehouse.choose_warehouse.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.WaerHouseBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.warehouse.choose_warehouse.contract.ChooseWaerHouseContract;
import com.zenbetec.ageny.warehouse.choose_warehouse.model.ChooseWaerHouseModel;

import io.reactivex.functions.Consumer;

public class ChooseWaerHousePresenter extends BasePresenter<ChooseWaerHouseContract.View> implements ChooseWaerHouseContract.Presenter {
    private ChooseWaerHouseContract.Model model = new ChooseWaerHouseModel();

    @Override
    public void getData() {
        // Without an attached view, getData returns before showing loading or touching the model.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        // The chain is composed with RxScheduler.Flo_io_main and bound to the view through
        // bindAutoDispose before subscribing.
        model.getData()
                .compose(RxScheduler.<WaerHouseBean>Flo_io_main())
                .as(mView.<WaerHouseBean>bindAutoDispose())
                .subscribe(new Consumer<WaerHouseBean>() {
                    @Override
                    public void accept(WaerHouseBean bean) throws Exception {
                        // Both paths hide loading before passing on the result, so
                        // ChooseWaerHouseActivity can then switch its OtherView to the empty or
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
