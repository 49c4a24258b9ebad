/*
 * Drives a store-list view by running one model request per call and routing the outcome to the
 * view. All three public methods share one pipeline: they return early when no view is attached,
 * compose the request with RxScheduler.Flo_io_main, tie it to the view's lifetime through
 * bindAutoDispose, and subscribe one consumer for the result and one for the error. They differ
 * only in loading feedback and in which success callback gets the bean, and all three report
 * failures through onError.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.join.presenter;

import com.zenbetec.ageny.about_store.business_store.fragment.join.contract.JoinContract;
import com.zenbetec.ageny.about_store.business_store.fragment.join.model.JoinModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class JoinPresenter extends BasePresenter<JoinContract.View> implements JoinContract.Presenter {

    /**
     * Created once in the constructor, so every request goes through this one JoinModel instance.
     */
    private JoinContract.Model model;

    public JoinPresenter() {
        model = new JoinModel();
    }

    @Override
    public void getBusinessStoreData(String bussId, String userId, String type, String page, String pageSize) {
        // Without a view there is no mView to call and no lifecycle to bind the subscription to,
        // so the request is skipped.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBusinessStoreData(bussId, userId, type, page, pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
                        // hideLoading runs before onSuccess so that the view's own handling of the
                        // bean comes last.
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
    public void getBusinessStoreDataFresh(String bussId, String userId, String type, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getBusinessStoreData this path calls neither showLoading nor hideLoading, so only
        // the success and error callbacks reach the view.
        model.getBusinessStoreData(bussId, userId, type, page, pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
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
    public void getBusinessStoreDataLoadMore(String bussId, String userId, String type, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same pipeline as the refresh path; the page string is passed through unchanged, so the
        // caller decides which page is requested.
        model.getBusinessStoreData(bussId, userId, type, page, pageSize).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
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
