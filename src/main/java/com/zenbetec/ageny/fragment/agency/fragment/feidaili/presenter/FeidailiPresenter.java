/*
 * Runs the list fetch for the attached view. Each of the three public methods passes the caller's
 * nine arguments to the same model query, applies the shared RxScheduler transformer, binds the
 * subscription through the view's bindAutoDispose, and reports either the result or the error.
 * They differ only in their callbacks. getData wraps the request in showLoading and hideLoading
 * and calls onSuccess, while the refresh and load-more variants skip the loading indicator and
 * call their own success method. Errors reach onError in all three.
 */
package com.zenbetec.ageny.fragment.agency.fragment.feidaili.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DailiListBean;
import com.zenbetec.ageny.fragment.agency.fragment.feidaili.contract.FeidailiContract;
import com.zenbetec.ageny.fragment.agency.fragment.feidaili.model.FeidailiModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class FeidailiPresenter extends BasePresenter<FeidailiContract.View> implements FeidailiContract.Presenter {

    /**
     * Created once in the constructor; every fetch in this class goes through it.
     */
    private FeidailiContract.Model model;

    public FeidailiPresenter() {
        this.model = new FeidailiModel();
    }

    @Override
    public void getData(String pageSize, String pageNum, String dealers, String sTime, String eTime, String merchantId,
                        String bd, String sortField, String sortType) {
        // Returns without requesting anything when no view is attached, so no callback fires;
        // after this check mView is used without further null checks.
        if (!isViewAttached()) return;
        // Shown before subscribing; both the success and the error consumer hide it again, so a
        // request that completes either way always ends with hideLoading.
        mView.showLoading();
        model.getData(pageSize, pageNum, dealers, sTime, eTime, merchantId, bd, sortField, sortType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DailiListBean>() {
                    @Override
                    public void accept(DailiListBean dailiListBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(dailiListBean);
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
    public void getData_Fresh(String pageSize, String pageNum, String dealers, String sTime, String eTime, String merchantId,
                        String bd, String sortField, String sortType) {
        // Same request as getData but with no showLoading or hideLoading; a result goes to
        // onSuccess_Fresh.
        if (!isViewAttached()) return;
        model.getData(pageSize, pageNum, dealers, sTime, eTime, merchantId, bd, sortField, sortType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DailiListBean>() {
                    @Override
                    public void accept(DailiListBean dailiListBean) throws Exception {
                        mView.onSuccess_Fresh(dailiListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Shares onError with the other two methods, so the callback alone does
                        // not tell the view which kind of request failed.
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getData_LoadMore(String pageSize, String pageNum, String dealers, String sTime, String eTime, String merchantId,
                        String bd, String sortField, String sortType) {
        // Differs from getData_Fresh only in reporting the page through onSuccess_LoadMore; which
        // page is fetched depends entirely on the pageNum the caller passes.
        if (!isViewAttached()) return;
        model.getData(pageSize, pageNum, dealers, sTime, eTime, merchantId, bd, sortField, sortType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DailiListBean>() {
                    @Override
                    public void accept(DailiListBean dailiListBean) throws Exception {
                        mView.onSuccess_LoadMore(dailiListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
