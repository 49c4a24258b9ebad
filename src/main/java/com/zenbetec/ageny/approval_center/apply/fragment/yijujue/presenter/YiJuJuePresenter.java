/*
 * Loads the list three ways over the same model call: a first load that shows and hides the
 * loading indicator, and a refresh and a load-more that report to their own callbacks. Each
 * request runs on io threads, delivers on the main thread and ends with the view's lifecycle.
 * Nothing is requested when no view is attached.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.yijujue.presenter;

import com.zenbetec.ageny.approval_center.apply.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.approval_center.apply.fragment.yijujue.model.YiJuJueModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class YiJuJuePresenter extends BasePresenter<YiJuJueContract.View> implements YiJuJueContract.Presenter{
    /**
     * Set once in the constructor; each request gets a new Flowable from it.
     */
    private YiJuJueContract.Model model;

    public YiJuJuePresenter() {
        model = new YiJuJueModel();
    }

    @Override
    public void getData(String dataDimen, String status, String page, String perNum) {
        // Returns without a request when the view has been detached, since mView would be null.
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        // bindAutoDispose ends the subscription with the view's lifecycle, so neither accept runs
        // after that.
        model.getData(dataDimen,status,page,perNum)
                .compose(RxScheduler.<ApplyDeviceApplyBean>Flo_io_main())
                .as(mView.<ApplyDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
                        // The indicator is hidden before either callback, so it does not stay up
                        // after a result or an error.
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

    @Override
    public void getDataFresh(String dataDimen, String status, String page, String perNum) {
        if (!isViewAttached()){
            return;
        }
        // Unlike getData, no loading indicator is shown here.
        model.getData(dataDimen,status,page,perNum)
                .compose(RxScheduler.<ApplyDeviceApplyBean>Flo_io_main())
                .as(mView.<ApplyDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from refresh and load-more go to the same onError as the first
                        // load.
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String dataDimen, String status, String page, String perNum) {
        if (!isViewAttached()){
            return;
        }
        // The page is sent as given; the caller picks the next page number.
        model.getData(dataDimen,status,page,perNum)
                .compose(RxScheduler.<ApplyDeviceApplyBean>Flo_io_main())
                .as(mView.<ApplyDeviceApplyBean>bindAutoDispose())
                .subscribe(new Consumer<ApplyDeviceApplyBean>() {
                    @Override
                    public void accept(ApplyDeviceApplyBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
