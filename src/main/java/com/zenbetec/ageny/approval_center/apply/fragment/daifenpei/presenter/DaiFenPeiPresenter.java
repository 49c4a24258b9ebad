/*
 * Runs three loads of the same paged apply list for a view: a first load framed by the loading
 * view, a refresh, and a load-more. Each one subscribes to the model's Flowable after composing it
 * with RxScheduler.Flo_io_main() and passing it through mView.bindAutoDispose(). They differ only
 * in which view callback gets the result, and every failure goes to mView.onError. Each returns at
 * once when isViewAttached() is false, so the view has to be attached before any call.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.daifenpei.presenter;

import com.zenbetec.ageny.approval_center.apply.fragment.daifenpei.contract.DaiFenPeiContract;
import com.zenbetec.ageny.approval_center.apply.fragment.daifenpei.model.DaiFenPeiModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DaiFenPeiPresenter extends BasePresenter<DaiFenPeiContract.View> implements DaiFenPeiContract.Presenter {
    /**
     * Created in the constructor, and one instance serves all three load methods.
     */
    private DaiFenPeiContract.Model model;


    public DaiFenPeiPresenter() {
        this.model = new DaiFenPeiModel();
    }


    @Override
    public void getData(String applyType, String approvalStatus, String page,String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // The loading view goes up before the request, and hideLoading runs in both the success
        // and error consumers, so it is cleared whichever way the request ends.
        mView.showLoading();
        // The chain is handed to the view's bindAutoDispose() before subscribe. The consumers then
        // call mView directly, without checking attachment again.
        model.getData(applyType, approvalStatus, page,pageSize).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<ApplyDeviceApplyBean>() {
            @Override
            public void accept(ApplyDeviceApplyBean applyDeviceApplyBean) throws Exception {
                mView.hideLoading();
                mView.onSuccess(applyDeviceApplyBean);
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.hideLoading();
                mView.onError(throwable);
            }
        });



    }

    @Override
    public void getDataFresh(String applyType, String approvalStatus, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // There is no showLoading or hideLoading here, because the pull-to-refresh header is the
        // indicator. The view ends it in onSuccessFresh or onError.
        model.getData(applyType, approvalStatus, page,pageSize).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<ApplyDeviceApplyBean>() {
            @Override
            public void accept(ApplyDeviceApplyBean applyErWeimaApplyBean) throws Exception {
                mView.onSuccessFresh(applyErWeimaApplyBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onError(throwable);
            }
        });
    }

    @Override
    public void getDataLoadMore(String applyType, String approvalStatus, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // This is the same request as getData. The page comes from the caller, and the presenter
        // keeps no page state of its own.
        model.getData(applyType, approvalStatus, page,pageSize).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<ApplyDeviceApplyBean>() {
            @Override
            public void accept(ApplyDeviceApplyBean applyErWeimaApplyBean) throws Exception {
                mView.onSuccessLoadMore(applyErWeimaApplyBean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.onError(throwable);

            }
        });
    }
}
