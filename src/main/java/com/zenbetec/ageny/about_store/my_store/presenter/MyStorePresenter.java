/*
 * Drives the my-store screen by running MyStoreModel requests and routing each result to its own
 * View callback. The list fetch has three entry points that share one request. The first load
 * wraps it in showLoading and hideLoading and reports through onSuccess, refresh reports through
 * onSuccessFresh, and load-more through onSuccessLoadMore, so the screen can tell whether to
 * replace or append. The count and child-row fetches report through onTitleSuccess and the
 * MyStoreChildrenListBean onSuccess overload. Every failure except logout's goes to onError, and
 * each method returns at once when no view is attached.
 */
package com.zenbetec.ageny.about_store.my_store.presenter;

import com.zenbetec.ageny.about_store.my_store.contract.MyStoreContract;
import com.zenbetec.ageny.about_store.my_store.model.MyStoreModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.bean.MyStoreListBean;
import com.zenbetec.ageny.bean.MyStoreNumBerBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

/**
 * Only the first load shows the loading state; refresh and load-more use the pull layout's own.
 */
public class MyStorePresenter extends BasePresenter<MyStoreContract.View> implements MyStoreContract.Presenter {
    /**
     * One model per presenter, shared by all six requests.
     */
    private MyStoreContract.Model model = new MyStoreModel();

    @Override
    public void getMyStoreListData(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId, String page, String pageSize, String orderByCode) {
        // The guard comes before showLoading, so a detached presenter neither makes a request nor
        // changes the loading state.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getMyStoreListData(storeSate, storeRegionCode, storeTypeCode, storeName, staffId, depetId, agentId, page, pageSize, orderByCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean bean) throws Exception {
                        // Hidden before the result is handed over, on both branches, so the
                        // loading view never outlasts the request.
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
    public void getMyStoreListDataFresh(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId, String page, String pageSize, String orderByCode) {
        if (!isViewAttached()) return;
        // Same request and arguments as the first load. Only the missing loading calls and the
        // onSuccessFresh callback differ.
        model.getMyStoreListData(storeSate, storeRegionCode, storeTypeCode, storeName, staffId, depetId, agentId, page, pageSize, orderByCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Refresh and load-more failures share onError with the first load, so the
                        // View has to stop its own pull indicators there.
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getMyStoreListDataLoadMore(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId, String page, String pageSize, String orderByCode) {
        if (!isViewAttached()) return;
        // The caller chooses which page to fetch; this method does not track pages.
        model.getMyStoreListData(storeSate, storeRegionCode, storeTypeCode, storeName, staffId, depetId, agentId, page, pageSize, orderByCode)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreListBean>() {
                    @Override
                    public void accept(MyStoreListBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getMyStoreNumBerData(String storeSate, String storeRegionCode, String storeTypeCode, String storeName, String staffId, String depetId, String agentId) {
        if (!isViewAttached()) return;
        // Takes the list filters without page, pageSize or orderByCode, and reports through
        // onTitleSuccess instead of a list callback.
        model.getMyStoreNumBerData(storeSate, storeRegionCode, storeTypeCode, storeName, staffId, depetId, agentId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreNumBerBean>() {
                    @Override
                    public void accept(MyStoreNumBerBean bean) throws Exception {
                        mView.onTitleSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getShowMoreData(String storeId, String agentId) {
        if (!isViewAttached()) return;
        // The result reaches the View through the onSuccess overload for MyStoreChildrenListBean,
        // chosen by the bean's static type.
        model.getShowMoreData(storeId, agentId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<MyStoreChildrenListBean>() {
                    @Override
                    public void accept(MyStoreChildrenListBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    /** The screen clears the token and leaves at once; the answer is not needed. */
    @Override
    public void getLoginOutData() {
        if (!isViewAttached()) return;
        model.getLoginOutData()
                .compose(RxScheduler.<OperationBean>Flo_io_main())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
