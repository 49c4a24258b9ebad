/*
 * Fetches the paged list through DividedIntoModel and routes each result to the attached View. All
 * three public methods return early when no View is attached. Each then subscribes to the same
 * request, switching threads with RxScheduler.Flo_io_main and converting the subscription with the
 * View's bindAutoDispose. Only getData shows the loading view before the request and hides it on
 * success. The refresh and load-more paths pass success straight to their own callbacks. On error,
 * all three call hideLoading and then onError.
 */
package com.zenbetec.ageny.about_store.divided_into.divided_into.presenter;

import com.zenbetec.ageny.about_store.divided_into.divided_into.contract.DividedIntoContract;
import com.zenbetec.ageny.about_store.divided_into.divided_into.model.DividedIntoModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.BusinessListBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DividedIntoPresenter extends BasePresenter<DividedIntoContract.View> implements DividedIntoContract.Presenter {

    /**
     * Created with the presenter, so every call shares this one model instance.
     */
    private DividedIntoContract.Model model = new DividedIntoModel();

    @Override
    public void getData(String userId, String repairUserId, String searchKey, String page) {
        // mView is used right after, so the attach check must come first; a call made while no
        // View is attached does nothing.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getData(userId,repairUserId, searchKey,page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessListBean>() {
                    @Override
                    public void accept(BusinessListBean bean) throws Exception {
                        // hideLoading runs before the data is delivered, so the View has left its
                        // loading state when onSuccess runs.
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
    public void getDataFresh(String userId, String repairUserId, String searchKey, String page) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getData there is no showLoading here, and the success path calls only
        // onSuccessFresh, without hideLoading.
        model.getData(userId,repairUserId, searchKey,page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessListBean>() {
                    @Override
                    public void accept(BusinessListBean bean) throws Exception {
                        mView.onSuccessFresh(bean);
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
    public void getDataLoadMore(String userId, String repairUserId, String searchKey, String page) {
        if (!isViewAttached()) {
            return;
        }
        // Makes the same request as getDataFresh; only the success callback differs, going to
        // onSuccessLoadMore.
        model.getData(userId,repairUserId, searchKey,page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessListBean>() {
                    @Override
                    public void accept(BusinessListBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }
}
