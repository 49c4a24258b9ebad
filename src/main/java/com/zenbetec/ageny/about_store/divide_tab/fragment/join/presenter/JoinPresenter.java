/*
 * Runs each store-list request through JoinModel, moves the work to an IO thread with results
 * delivered on the main thread via RxScheduler.Flo_io_main, ties the subscription to the view's
 * lifecycle through bindAutoDispose, and passes the outcome to the matching view callback. Only
 * the first load drives the loading view; refresh and load-more rely on the pull-to-refresh
 * indicators, which the view stops itself. A request is skipped entirely when no view is attached.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.join.presenter;

import com.zenbetec.ageny.about_store.divide_tab.fragment.join.contract.JoinContract;
import com.zenbetec.ageny.about_store.divide_tab.fragment.join.model.JoinModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class JoinPresenter extends BasePresenter<JoinContract.View> implements JoinContract.Presenter {

    private JoinContract.Model model = new JoinModel();

    @Override
    public void getBusinessStoreData(String businessId, String businessUserId, String type, String page, String pageSize) {

        // When no view is attached, nothing is requested and no callback fires.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getBusinessStoreData(businessId, businessUserId, type, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean businessStoreBean) throws Exception {
                        // hideLoading must run before onSuccess. In the fragment it shows the
                        // content view, and initData may then switch to the empty view; reversing
                        // the order would cover the empty view with an empty list.
                        mView.hideLoading();
                        mView.onSuccess(businessStoreBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideLoading runs first so that the retry view, which onError shows, is
                        // the one left on screen.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getBusinessStoreDataFresh(String businessId, String businessUserId, String type, String page, String pageSize) {

        if (!isViewAttached()) return;

        model.getBusinessStoreData(businessId, businessUserId, type, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean businessStoreBean) throws Exception {
                        // There is no hideLoading here, because refresh never showed the loading
                        // view.
                        mView.onSuccessFresh(businessStoreBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });

    }

    @Override
    public void getBusinessStoreDataLoadMore(String businessId, String businessUserId, String type, String page, String pageSize) {


        if (!isViewAttached()) return;
        model.getBusinessStoreData(businessId, businessUserId, type, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean businessStoreBean) throws Exception {
                        // Whether the page is appended, empty or rejected is decided by the view
                        // from the response code.
                        mView.onSuccessLoadMore(businessStoreBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });

    }
}
