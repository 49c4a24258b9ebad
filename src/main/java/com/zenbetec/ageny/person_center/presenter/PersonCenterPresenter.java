/*
 * Runs the personal-center requests. Each public method returns silently if no view is attached;
 * otherwise it takes the matching Model Flowable, applies RxScheduler.Flo_io_main(), ties the
 * subscription to the view's auto-dispose converter, and routes the result or error to the view.
 * getData and getDataFresh fetch the same user info but report through onSuccess and
 * onSuccessFresh respectively. Only getData and getDeviceDataDetail touch the loading state.
 */
package com.zenbetec.ageny.person_center.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.PerSonNumBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.bean.UserInfoBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.person_center.contract.PersonCenterContract;
import com.zenbetec.ageny.person_center.model.PersonCenterModel;

import io.reactivex.functions.Consumer;

/**
 * 功能 个人中心的Presenter
 */
public class PersonCenterPresenter extends BasePresenter<PersonCenterContract.View>implements PersonCenterContract.Presenter {
    /**
     * PersonCenterModel has no fields, so this single instance carries no state between requests
     * and the methods can be called in any order.
     */
    private PersonCenterContract.Model model =new PersonCenterModel();

    @Override
    public void getLoginOutData() {
        // The guard comes first because mView is dereferenced right after it to bind the
        // subscription.
        if (!isViewAttached()){
            return;
        }
        model.getLoginOutData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.onSuccess(operationBean);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getMyUntreatedCount() {
        if (!isViewAttached()){
            return;
        }
        // Unlike getData, this request leaves the loading state alone; the view sees only
        // onSuccessNum or onError.
        model.getMyUntreatedCount()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<PerSonNumBean>() {
                    @Override
                    public void accept(PerSonNumBean perSonNumBean) throws Exception {
                        mView.onSuccessNum(perSonNumBean);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getData() {
        if (!isViewAttached()){
            return;
        }
        // Loading is shown before subscribing and is hidden in the success consumer just before
        // the result is handed over.
        mView.showLoading();
        model.getData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(userInfoBean);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataFresh() {
        if (!isViewAttached()){
            return;
        }
        // Same request as getData but with no loading calls, and the result is delivered through
        // onSuccessFresh so the view can handle refreshed data apart from the first load.
        model.getData()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<UserInfoBean>() {
                    @Override
                    public void accept(UserInfoBean userInfoBean) throws Exception {
                        mView.onSuccessFresh(userInfoBean);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDeviceDataDetail(String strDeviceId, String strStoreId) {
        if (!isViewAttached()){
            return;
        }
        mView.showLoading();
        model.getDeviceDataDetail(strDeviceId,strStoreId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<RecoveDeviceDetailsBean>() {
                    @Override
                    public void accept(RecoveDeviceDetailsBean recoveDeviceDetailsBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(recoveDeviceDetailsBean);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both consumers hide loading first, so the view has left the loading
                        // state before it receives either the result or the error.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

}
