/*
 * Fetches the device list through MyPackModel and sends each outcome to the attached view. The
 * three request methods build the same pipeline: the model call, the shared scheduler transformer,
 * then binding through the view's bindAutoDispose. They differ only in which success callback they
 * invoke and in whether they toggle the loading indicator. Only getData shows and hides loading.
 * Every error goes to onError.
 */
package com.zenbetec.ageny.mypack.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.MyPackDeviceListBean;
import com.zenbetec.ageny.mypack.contract.MyPackContract;
import com.zenbetec.ageny.mypack.model.MyPackModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MyPackPresenter extends BasePresenter<MyPackContract.View> implements MyPackContract.Presenter {
    /**
     * Created once in the constructor and shared by all three requests.
     */
    private MyPackContract.Model model;

    public MyPackPresenter() {
        this.model = new MyPackModel();
    }

    @Override
    public void getData(String appTypeId, String pageNo, String pageSize, String keys, String type) {
        // With no view attached the method returns at once, so no request is made and no callback
        // fires.
        if(!isViewAttached()){
            return;
        }
        // Loading is shown before subscribing, and both the success and the error consumer hide
        // it, so the indicator is cleared however the request ends.
        mView.showLoading();
         model.getData(appTypeId,pageNo,pageSize,keys,type)
                 .compose(RxScheduler.<MyPackDeviceListBean>Flo_io_main())
                 .as(mView.<MyPackDeviceListBean>bindAutoDispose())
                 .subscribe(new Consumer<MyPackDeviceListBean>() {
                     @Override
                     public void accept(MyPackDeviceListBean myPackDeviceListBean) throws Exception {
                         mView.hideLoading();
                         mView.onSuccess(myPackDeviceListBean);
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
    public void getDataFresh(String appTypeId, String pageNo, String pageSize, String keys, String type) {
        if(!isViewAttached()){
            return;
        }
         // Same request as getData, but without the loading indicator, and success is reported
         // through onSuccessFresh so the view can tell a refresh apart from the first load.
         model.getData(appTypeId,pageNo,pageSize,keys,type)
                 .compose(RxScheduler.<MyPackDeviceListBean>Flo_io_main())
                 .as(mView.<MyPackDeviceListBean>bindAutoDispose())
                 .subscribe(new Consumer<MyPackDeviceListBean>() {
                     @Override
                     public void accept(MyPackDeviceListBean myPackDeviceListBean) throws Exception {
                         mView.onSuccessFresh(myPackDeviceListBean);
                     }
                 }, new Consumer<Throwable>() {
                     @Override
                     public void accept(Throwable throwable) throws Exception {
                         mView.onError(throwable);
                     }
                 });
    }

    @Override
    public void getDataLoadMore(String appTypeId, String pageNo, String pageSize, String keys, String type) {
        if(!isViewAttached()){
            return;
        }
        // Success goes to onSuccessLoadMore. The presenter keeps no paging state, so the caller
        // chooses the next page through pageNo.
        model.getData(appTypeId,pageNo,pageSize,keys,type)
                .compose(RxScheduler.<MyPackDeviceListBean>Flo_io_main())
                .as(mView.<MyPackDeviceListBean>bindAutoDispose())
                .subscribe(new Consumer<MyPackDeviceListBean>() {
                    @Override
                    public void accept(MyPackDeviceListBean myPackDeviceListBean) throws Exception {
                        mView.onSuccessLoadMore(myPackDeviceListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
