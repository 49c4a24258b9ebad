/*
 * Drives the data loads for the view it is attached to through the shared base presenter. Each of
 * the three methods checks the view is attached, asks the model for a Flowable, applies the
 * RxScheduler transformer, ties the subscription to the view through bindAutoDispose, and sends
 * the result to one success callback or to onError. Only the first load shows and hides the
 * loading state. Refresh and load-more leave their progress indicators to the view.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.weishenpi.presenter;

import com.zenbetec.ageny.approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.approval_center.apply.fragment.weishenpi.model.WeiShenPiModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class WeiShenPiPresenter extends BasePresenter<WeiShenPiContract.View> implements WeiShenPiContract.Presenter {
    /**
     * The model is created once per presenter and reused for every request.
     */
    private WeiShenPiContract.Model model = new WeiShenPiModel();

    @Override
    public void getData(String str, String str1, String str2, String str3) {
        // Without an attached view there is nowhere to deliver results, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        // The loading view shows before subscribing and is hidden on both success and error, so it
        // never stays up after a response.
        mView.showLoading();
        model.getData( str, str1, str2,  str3)
                .compose(RxScheduler.<ApplyDeviceApplyBean>Flo_io_main())
                .as(mView.<ApplyDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                               @Override
                               public void accept(ApplyDeviceApplyBean bean) throws Exception {
                                   mView.hideLoading();
                                   mView.onSuccess(bean);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                mView.hideLoading();
                                mView.onError(e);
                            }
                        });
    }

    @Override
    public void getDataFresh(String str, String str1, String str2, String str3) {
        if (!isViewAttached()) {
            return;
        }
        // A refresh skips showLoading, so the list stays visible while the pull indicator spins.
        model.getData( str, str1, str2,  str3)
                .compose(RxScheduler.<ApplyDeviceApplyBean>Flo_io_main())
                .as(mView.<ApplyDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                               @Override
                               public void accept(ApplyDeviceApplyBean bean) throws Exception {
                                   mView.onSuccessFresh(bean);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                mView.onError(e);
                            }
                        });
    }

    @Override
    public void getDataLoadMore(String str, String str1, String str2, String str3) {
        if (!isViewAttached()) {
            return;
        }
        // Load-more takes the same path as refresh but reports through onSuccessLoadMore, so the
        // view appends rather than replaces.
        model.getData( str, str1, str2,  str3)
                .compose(RxScheduler.<ApplyDeviceApplyBean>Flo_io_main())
                .as(mView.<ApplyDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                               @Override
                               public void accept(ApplyDeviceApplyBean bean) throws Exception {
                                   mView.onSuccessLoadMore(bean);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                mView.onError(e);
                            }
                        });
    }

}
