/*
 * Turns the View's list requests into Model calls and routes each result back to the View. Its six
 * methods form two groups of three, one group per Model query. In each group, the plain variant
 * shows and hides the loading indicator and reports to onSuccess, while the refresh and load-more
 * variants skip the indicator and report to their own callbacks. Every chain switches threads
 * through RxScheduler, binds its subscription to the View with bindAutoDispose and sends failures
 * to onError.
 */
package com.zenbetec.ageny.approve_divide_tab.fragment.unjoin.presenter;

import com.zenbetec.ageny.approve_divide_tab.fragment.unjoin.contract.UnJoinContract;
import com.zenbetec.ageny.approve_divide_tab.fragment.unjoin.model.UnJoinModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.ApplyDivideStoreBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class UnJoinPresenter extends BasePresenter<UnJoinContract.View> implements UnJoinContract.Presenter {
    /**
     * Created together with the presenter and used by all six methods. The presenter itself keeps
     * no paging state, so every call must bring its own page number.
     */
    private UnJoinContract.Model model = new UnJoinModel();

    @Override
    public void getData(String page, String pageSize, String storeName, String code) {
        // When no View is attached, no request is made and no callback fires. Every later step
        // dereferences mView.
        if (!isViewAttached()){
            return;
        }

        // Shown before subscribing. Both terminal callbacks below hide it, so the indicator is
        // cleared on success and on failure.
        mView.showLoading();

        // compose applies the schedulers before as() wraps the stream with AutoDispose. If the
        // View's scope ends before the response arrives, the subscription is disposed and neither
        // callback runs, so hideLoading is skipped too.
        model.getData(page, pageSize, storeName, code)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<ApplyDivideStoreBean>() {
                    @Override
                    public void accept(ApplyDivideStoreBean bean) throws Exception {
                        // hideLoading runs before onSuccess, so the View is already out of its
                        // loading state when it handles the data.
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
    public void getDataFresh(String page, String pageSize, String storeName, String code) {
        if (!isViewAttached()){
            return;
        }

        // This is the same request as getData without the loading indicator. Only the callback
        // differs, which lets the View tell a refresh result apart from a first load.
        model.getData(page, pageSize, storeName, code)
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
                        // Refresh and load-more failures reach the same onError as the first load.
                        // The View cannot tell from this callback which variant failed.
                        mView.onError(e);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String page, String pageSize, String storeName, String code) {
        if (!isViewAttached()){
            return;
        }

        // This is the same query again. For example, to get the third page, the caller passes "3"
        // itself, because nothing here advances the page.
        model.getData(page, pageSize, storeName, code)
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
    public void getAuditData(String page, String pageSize, String storeName, String code) {
        if (!isViewAttached()){
            return;
        }

        mView.showLoading();

        // The flow matches getData but uses the Model's getAuditData query. Results still arrive
        // through onSuccess, so the View cannot tell from the callback which query produced the
        // bean.
        model.getAuditData(page, pageSize, storeName, code)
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
    public void getAuditDataFresh(String page, String pageSize, String storeName, String code) {
        if (!isViewAttached()){
            return;
        }

        // Mirrors getDataFresh against the audit query, with no loading indicator.
        model.getAuditData(page, pageSize, storeName, code)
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
    public void getAuditDataLoadMore(String page, String pageSize, String storeName, String code) {
        if (!isViewAttached()){
            return;
        }

        // Mirrors getDataLoadMore against the audit query. The caller supplies the next page.
        model.getAuditData(page, pageSize, storeName, code)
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
