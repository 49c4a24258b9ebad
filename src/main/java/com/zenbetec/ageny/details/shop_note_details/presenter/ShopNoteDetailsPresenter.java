/*
 * Loads shop details for the attached view. getData shows loading, then subscribes to the model's
 * Flowable through RxScheduler's transformer and an auto-dispose binding from the view. A ShopBean
 * result hides loading and goes to onSuccess, and a failure goes to onError.
 */
package com.zenbetec.ageny.details.shop_note_details.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ShopBean;
import com.zenbetec.ageny.details.shop_note_details.contract.ShopNoteDetailsContract;
import com.zenbetec.ageny.details.shop_note_details.model.ShopNoteDetailsModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class ShopNoteDetailsPresenter extends BasePresenter<ShopNoteDetailsContract.View>
        implements ShopNoteDetailsContract.Presenter{
    private ShopNoteDetailsContract.Model model;
    public ShopNoteDetailsPresenter(){
        model=new ShopNoteDetailsModel();
    }
    @Override
    public void getData(String id) {
        // With no view attached there is nothing to show loading on or deliver to, so the request
        // is not started at all.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // Routing through mView.bindAutoDispose ties the subscription to the view as that binding
        // defines, so results are not delivered after the view ends.
        model.getData(id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ShopBean>() {
                    @Override
                    public void accept(ShopBean entity) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(entity);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The failure path passes the throwable straight to the view and makes no
                        // hideLoading call here.
                        mView.onError(e);

                    }
                });

    }
}
