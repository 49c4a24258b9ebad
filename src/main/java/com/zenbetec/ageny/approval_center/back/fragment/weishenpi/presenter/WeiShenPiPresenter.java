/*
 * Runs three list requests on behalf of a view. Each method returns at once when no view is
 * attached. Otherwise it fetches through WeiShenPiModel, applies RxScheduler's Flo_io_main
 * transformer, ties the subscription to the view through bindAutoDispose, and routes the result to
 * a view callback. Only the first-load path drives the loading indicator; the refresh and
 * load-more paths leave progress to the view's own widgets. Errors from all three paths go to the
 * same onError.
 */
package com.zenbetec.ageny.approval_center.back.fragment.weishenpi.presenter;

import com.zenbetec.ageny.approval_center.back.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.approval_center.back.fragment.weishenpi.model.WeiShenPiModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class WeiShenPiPresenter extends BasePresenter<WeiShenPiContract.View> implements WeiShenPiContract.Presenter {
    /**
     * Created per presenter and held for its whole life; replacing it with another Model
     * implementation changes where every request goes.
     */
    private WeiShenPiContract.Model model = new WeiShenPiModel();
    @Override
    public void getData(String type, String status, String page, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        // Shown before subscribing, so both callbacks below must call hideLoading or the indicator
        // stays up.
        mView.showLoading();
        model.getData(type,status,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String type, String status, String page, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        // There is no showLoading here, so onSuccessFresh and onError are the only signals the
        // view gets to end its pull-to-refresh state.
        model.getData(type,status,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String type, String status, String page, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        // The page string is passed through as given; the presenter keeps no paging state, so the
        // caller decides which page comes next.
        model.getData(type,status,page,pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceBackBean>() {
                    @Override
                    public void accept(ApplyDeviceBackBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }
}
