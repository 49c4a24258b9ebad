/*
 * Loads one details record for an attached view. It shows loading, fetches through
 * DivdedIntoDetailsModel, then hides loading before handing the view either onSuccess or onError.
 */
package com.zenbetec.ageny.about_store.divided_into.divided_into_details.presenter;

import com.zenbetec.ageny.about_store.divided_into.divided_into_details.contract.DivdedIntoDetailsContract;
import com.zenbetec.ageny.about_store.divided_into.divided_into_details.model.DivdedIntoDetailsModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.BusinessDetailsBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DivdedIntoDetailsPresenter extends BasePresenter<DivdedIntoDetailsContract.View> implements DivdedIntoDetailsContract.Presenter {

    /**
     * Built when the presenter is created; every getData call goes through this one model.
     */
    private DivdedIntoDetailsContract.Model model = new DivdedIntoDetailsModel();

    @Override
    public void getData(String id) {
        // Returns without requesting or touching the loading state when no view is attached, since
        // each callback below calls mView.
        if (!isViewAttached()) {
            return;
        }
        // Shown before the request. Both consumers below hide it first, so loading never stays on
        // after either a success or a failure.
        mView.showLoading();
        model.getData(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessDetailsBean>() {
                    @Override
                    public void accept(BusinessDetailsBean bean) throws Exception {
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
