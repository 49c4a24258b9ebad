/*
 * Runs the divide-third screen's requests. Each public method first checks that a view is
 * attached, then asks DivideThirdModel for a Flowable. It applies RxScheduler's Flo_io_main
 * transformer, ties the subscription to the view through bindAutoDispose, and routes the outcome
 * to a View callback. The three store-list methods send the same query but differ in loading UI
 * and callback: only getData shows the standard loader. The share-operation request uses the
 * loading dialog instead. Every error ends in onError.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_third.presenter;

import com.zenbetec.ageny.about_store.divide_deploy.divide_third.contract.DivideThirdContract;
import com.zenbetec.ageny.about_store.divide_deploy.divide_third.model.DivideThirdModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreListBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DivideThirdPresenter extends BasePresenter<DivideThirdContract.View> implements DivideThirdContract.Presenter {
    /**
     * Created once in the constructor and reused for every request this presenter makes.
     */
    private DivideThirdContract.Model model;

    public DivideThirdPresenter() {
        this.model = new DivideThirdModel();
    }

    @Override
    public void getData(String suserid, String saletype, String districtId, String page) {
        // Returns without requesting when no view is attached, because the callbacks below
        // dereference mView.
        if (!isViewAttached()) {
            return;
        }
        // Started before subscribing; both the success and the error consumer hide it, so the
        // loader does not stay on screen after a failure.
        mView.showLoading();
        // bindAutoDispose comes from the view, so the subscription is disposed according to the
        // view's lifecycle.
        model.getData(suserid, saletype, districtId, page).compose(RxScheduler.<StoreListBean>Flo_io_main()).as(mView.<StoreListBean>bindAutoDispose())
                .subscribe(new Consumer<StoreListBean>() {
                    @Override
                    public void accept(StoreListBean result) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(result);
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
    public void getDataFresh(String suserid, String saletype, String districtId, String page) {
        if (!isViewAttached()) {
            return;
        }
        // Same query as getData, but with no loading indicator; the result goes to onSuccessFresh
        // instead of onSuccess.
        model.getData(suserid, saletype, districtId, page).compose(RxScheduler.<StoreListBean>Flo_io_main()).as(mView.<StoreListBean>bindAutoDispose())
                .subscribe(new Consumer<StoreListBean>() {
                    @Override
                    public void accept(StoreListBean result) throws Exception {
                        mView.onSuccessFresh(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String suserid, String saletype, String districtId, String page) {
        if (!isViewAttached()) {
            return;
        }
        // page is forwarded as given, so the caller decides which page to fetch next.
        model.getData(suserid, saletype, districtId, page).compose(RxScheduler.<StoreListBean>Flo_io_main()).as(mView.<StoreListBean>bindAutoDispose())
                .subscribe(new Consumer<StoreListBean>() {
                    @Override
                    public void accept(StoreListBean result) throws Exception {
                        mView.onSuccessLoadMore(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);

                    }
                });
    }

    @Override
    public void getShareOperaData(RequestBody params) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the dialog pair rather than showLoading, and hides it on both outcomes before the
        // view callback runs.
        mView.showLoadingDialog();
        model.getShareOperaData(params).compose(RxScheduler.<OperationBean>Flo_io_main()).as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean result) throws Exception {
                        mView.hideLoadingDialog();
                        // Resolves to the OperationBean overload of onSuccess, not the
                        // StoreListBean overload that getData calls.
                        mView.onSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }
}
