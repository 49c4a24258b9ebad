/*
 * Runs store searches for the attached view. Each public method returns early when no view is
 * attached. Otherwise it asks the model for a Flowable, applies the RxScheduler.Flo_io_main
 * transformer, ties the subscription to the view through bindAutoDispose, and then sends the
 * result to a method-specific success callback. The three list methods issue the same request and
 * differ only in their callbacks and in whether a loading indicator is shown. Every failure goes
 * to onError.
 */
package com.zenbetec.ageny.about_store.store.my_store_serach.presenter;

import com.zenbetec.ageny.about_store.store.my_store_serach.contract.MyStoreSearchContract;
import com.zenbetec.ageny.about_store.store.my_store_serach.model.MyStoreSearchModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.bean.MyStoreListBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MyStoreSearchPresenter extends BasePresenter<MyStoreSearchContract.View> implements MyStoreSearchContract.Presenter {

    /**
     * This field is created once in the constructor as a MyStoreSearchModel and is shared by all
     * four request methods.
     */
    private MyStoreSearchContract.Model model;

    public MyStoreSearchPresenter() {
        model = new MyStoreSearchModel();
    }

    @Override
    public void getMyStoreListData(String storeName, String provinceName, String cityName, String areaName, String lon, String lat, String userId, String industry, String page, String storeGrant) {
        // With no attached view, nothing is requested and no callback fires, so the caller gets no
        // signal at all.
        if (!isViewAttached()) return;
        // Only this variant shows the loading indicator, and both consumers hide it so it never
        // stays up after a response or a failure.
        mView.showLoading();
        model.getMyStoreListData(storeName, provinceName, cityName, areaName, lon, lat, userId, industry, page, storeGrant)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean myStoreListBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(myStoreListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        mView.hideLoading();
                        // The loading indicator is hidden before the error is reported, which
                        // mirrors the success path.
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getMyStoreListDataFresh(String storeName, String provinceName, String cityName, String areaName, String lon, String lat, String userId, String industry, String page, String storeGrant) {
        if (!isViewAttached()) return;
        // This sends the same request as getMyStoreListData but never touches the loading
        // indicator, and it delivers success to onSuccessFresh so the view can tell a refresh
        // apart from the first load.
        model.getMyStoreListData(storeName, provinceName, cityName, areaName, lon, lat, userId, industry, page, storeGrant)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean myStoreListBean) throws Exception {
                        mView.onSuccessFresh(myStoreListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getMyStoreListDataLoadMore(String storeName, String provinceName, String cityName, String areaName, String lon, String lat, String userId, String industry, String page, String storeGrant) {
        if (!isViewAttached()) return;
        // The page argument selects which page to fetch, and the result goes to onSuccessLoadMore
        // instead of onSuccess.
        model.getMyStoreListData(storeName, provinceName, cityName, areaName, lon, lat, userId, industry, page, storeGrant)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean myStoreListBean) throws Exception {
                        mView.onSuccessLoadMore(myStoreListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getShowMoreData(String storeId, String userId) {
        if (!isViewAttached()) return;

        // The children of one store are requested without a loading indicator, and the result goes
        // to the onSuccess overload that takes a MyStoreChildrenListBean.
        model.getShowMoreData(storeId,userId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreChildrenListBean>() {
                    @Override
                    public void accept(MyStoreChildrenListBean myStoreChildrenListBean) throws Exception {
                        mView.onSuccess(myStoreChildrenListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        mView.onError(throwable);
                    }
                });
    }
}
