/*
 * Every request follows the same steps. It checks that a view is attached, asks DirectModel for
 * data, applies RxScheduler.Flo_io_main and ties the subscription to the view through
 * bindAutoDispose. It then hands the result to a view callback. The three list methods send an
 * identical request and differ only in the callback: getData shows and hides the loading indicator
 * around onSuccess, getDataFresh goes to onSuccessFresh and getDataLoadMore goes to
 * onSuccessLoadMore. getDataNum delivers an OperationBean to a separate onSuccess overload. Every
 * failure goes to onError.
 */
package com.zenbetec.ageny.offline.fragment.direct.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OffLineDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.offline.fragment.direct.contract.DirectContract;
import com.zenbetec.ageny.offline.fragment.direct.model.DirectModel;

import io.reactivex.functions.Consumer;

public class DirectPresenter extends BasePresenter<DirectContract.View> implements DirectContract.Presenter {

    /**
     * The model is created per presenter; DirectModel itself has no fields.
     */
    private DirectContract.Model model = new DirectModel();

    @Override
    public void getData(String token, String agentId, String type, String status, String account, String pageNo, String pageSize) {
        // The guard is needed because mView is dereferenced right after it. With no attached view,
        // the request is dropped rather than queued.
        if (!isViewAttached()){
            return;
        }
        // Only this variant calls showLoading and hideLoading; the refresh and load-more variants
        // never touch the indicator.
        mView.showLoading();
        model.getData(token,agentId,type,status,account,pageNo,pageSize)
                .compose(RxScheduler.<OffLineDeviceBean>Flo_io_main())
                .as(mView.<OffLineDeviceBean>bindAutoDispose())
                .subscribe(new Consumer<OffLineDeviceBean>() {
                    @Override
                    public void accept(OffLineDeviceBean offLineDeviceBean) throws Exception {
                        // hideLoading runs before onSuccess, so the indicator is cleared before
                        // the view handles the data.
                        mView.hideLoading();
                        mView.onSuccess(offLineDeviceBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // hideLoading is not called on this path; onError receives the throwable
                        // as the only signal.
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataFresh(String token, String agentId, String type, String status, String account, String pageNo, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        model.getData( token, agentId,  type,  status,  account,  pageNo,  pageSize )
                .compose(RxScheduler.<OffLineDeviceBean>Flo_io_main())
                .as(mView.<OffLineDeviceBean>bindAutoDispose())
                .subscribe(new Consumer<OffLineDeviceBean>() {
                    @Override
                    public void accept(OffLineDeviceBean offLineDeviceBean) throws Exception {

                        // Same request as getData, but with no loading indicator; the result goes
                        // to onSuccessFresh.
                        mView.onSuccessFresh(offLineDeviceBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String token, String agentId, String type, String status, String account, String pageNo, String pageSize) {
        if (!isViewAttached()){
            return;
        }
        model.getData( token, agentId,  type,  status,  account,  pageNo,  pageSize )
                .compose(RxScheduler.<OffLineDeviceBean>Flo_io_main())
                .as(mView.<OffLineDeviceBean>bindAutoDispose())
                .subscribe(new Consumer<OffLineDeviceBean>() {
                    @Override
                    public void accept(OffLineDeviceBean offLineDeviceBean) throws Exception {

                        // The caller passes the next pageNo; this presenter does not track paging
                        // itself.
                        mView.onSuccessLoadMore(offLineDeviceBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataNum(String token, String agentId, String type, String status, String account) {
        if (!isViewAttached()){
            return;
        }
        // The count result reaches the view's onSuccess overload that takes an OperationBean,
        // which is separate from the list overload.
        model.getDataNum(token,agentId,type,status,account)
                .compose(RxScheduler.<OperationBean>Flo_io_main())
                .as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

}
