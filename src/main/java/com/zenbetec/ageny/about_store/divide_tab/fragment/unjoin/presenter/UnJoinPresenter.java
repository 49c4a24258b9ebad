/*
 * Turns the fragment's three request kinds into calls on UnJoinModel and sends each reply to the
 * matching View callback. Each method returns without requesting when no view is attached.
 * Otherwise it runs the Flowable through RxScheduler.Flo_io_main and the view's bindAutoDispose,
 * then subscribes with a result consumer and an error consumer. Only the first load shows and
 * hides the loading view; refresh and load-more rely on the pull-to-refresh indicators that the
 * fragment stops.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin.presenter;

import com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin.contract.UnJoinContract;
import com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin.model.UnJoinModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class UnJoinPresenter extends BasePresenter<UnJoinContract.View> implements UnJoinContract.Presenter {

    /**
     * Created once in the constructor and shared by all three request methods.
     */
    private UnJoinContract.Model model;

    public UnJoinPresenter() {
        this.model = new UnJoinModel();
    }

    @Override
    public void getBusinessStoreData(String businessId, String userId, String mode, String pageNum, String pageSize) {
        // mView is used both in this method and inside the consumers, so the method stops here
        // when no view is attached.
        if (!isViewAttached())
            return;
        mView.showLoading();
        model.getBusinessStoreData(businessId, userId, mode, pageNum,pageSize)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean businessStoreBean) throws Exception {
                        // hideLoading comes first so that the view onSuccess picks, such as the
                        // empty view, is not overwritten by the content view.
                        mView.hideLoading();
                        mView.onSuccess(businessStoreBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same order on failure: onError then replaces the content view with the
                        // retry view.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getBusinessStoreDataFresh(String businessId, String userId, String mode, String pageNum, String pageSize) {
        if (!isViewAttached())
            return;
        // There is no showLoading call here, so the list stays visible while the pull-down
        // indicator runs.
        model.getBusinessStoreData(businessId, userId, mode, pageNum,pageSize)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean businessStoreBean) throws Exception {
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
    public void getBusinessStoreDataLoadMore(String businessId, String userId, String mode, String pageNum, String pageSize) {
        if (!isViewAttached())
            return;
        model.getBusinessStoreData(businessId, userId, mode, pageNum,pageSize)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean businessStoreBean) throws Exception {
                        // The view decides from the response code whether to append the rows and
                        // advance its page counter.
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
