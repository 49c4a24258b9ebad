/*
 * Drives list loads for a JoinContract.View. Each of the six methods does nothing unless a view is
 * attached. Otherwise it asks JoinModel for a page, applies the RxScheduler.Flo_io_main
 * transformer, ties the subscription to the view through bindAutoDispose, and reports to exactly
 * one view callback. Both request kinds follow the same three shapes. A first load wraps onSuccess
 * or onError in showLoading and hideLoading. A refresh reports to onSuccessFresh, and a load-more
 * reports to onSuccessLoadMore. Refresh and load-more leave the loading state alone and use
 * onError for failures.
 */
package com.zenbetec.ageny.approve_divide_tab.fragment.join.presenter;

import com.zenbetec.ageny.approve_divide_tab.fragment.join.contract.JoinContract;
import com.zenbetec.ageny.approve_divide_tab.fragment.join.model.JoinModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDivideStoreBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class JoinPresenter extends BasePresenter<JoinContract.View> implements JoinContract.Presenter {
    /**
     * One model serves every request of this presenter; JoinModel has no fields, so the calls
     * share no state through it.
     */
    private JoinContract.Model model = new JoinModel();

    @Override
    public void getData(String applyId, String type, String page, String pageSize) {
        // Returns early, making no request and no callback, when no view is attached, because
        // every later step dereferences mView.
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before subscribing, and both consumers below hide it before passing on
        // their result, so the view leaves the loading state on success and on failure alike.
        mView.showLoading();
        // The page and pageSize strings reach the model exactly as given; the presenter keeps no
        // paging state, so the caller chooses the page number.
        model.getData(applyId, type, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        // In RxJava an error ends the stream, so no onSuccess follows an onError
                        // from the same call.
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataFresh(String applyId, String type, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike getData, this method calls neither showLoading nor hideLoading; the result goes
        // only to onSuccessFresh or onError, so the view must end its own refresh state in those
        // callbacks.
        model.getData(applyId, type, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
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
    public void getDataLoadMore(String applyId, String type, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same as getDataFresh except that a success goes to onSuccessLoadMore.
        model.getData(applyId, type, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getAuditData(String applyId, String type, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Same sequence as getData; the only difference is the model's getAuditData request.
        mView.showLoading();
        model.getAuditData(applyId, type, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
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
    public void getAuditDataFresh(String applyId, String type, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Audit counterpart of getDataFresh.
        model.getAuditData(applyId, type, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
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
    public void getAuditDataLoadMore(String applyId, String type, String page, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        // Audit counterpart of getDataLoadMore.
        model.getAuditData(applyId, type, page, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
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
