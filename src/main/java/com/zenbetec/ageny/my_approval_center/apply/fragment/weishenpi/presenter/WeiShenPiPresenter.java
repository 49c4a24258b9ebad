/*
 * Drives the list screen: it calls the Model, passes each Flowable through RxScheduler.Flo_io_main
 * and the view's bindAutoDispose, and hands the result to the attached View. The three fetch
 * methods send the same request and differ only in feedback. getData wraps it in showLoading and
 * hideLoading, getDataFresh and getDataLoadMore toggle no loading state, and each routes success
 * to its own callback. getApplyAudit wraps its call in showLoadingDialog and hideLoadingDialog.
 * Every method returns early with no request when no view is attached, and every failure ends in
 * onError.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi.model.WeiShenPiModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class WeiShenPiPresenter extends BasePresenter<WeiShenPiContract.View> implements WeiShenPiContract.Presenter {


    /**
     * Created once in the constructor and used for every request; nothing replaces it afterwards.
     */
    private WeiShenPiContract.Model model;


    public WeiShenPiPresenter() {
        this.model = new WeiShenPiModel();
    }

    @Override
    public void getData( String applyTargetType ,String applyHandleType, String currentPage, String pageSize) {
        // Checked only at call time: with no attached view no request is made and no callback will
        // follow, so the caller gets no signal at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();

        model.getData( applyTargetType ,applyHandleType, currentPage, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
                        // hideLoading runs before onSuccess so that an empty or content state set
                        // inside onSuccess is the last one and is not overridden.
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // The loading state is also cleared on failure, before onError, so the
                        // error state the View sets is the one left showing.
                        mView.hideLoading();
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataFresh( String applyTargetType ,String applyHandleType, String currentPage, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData( applyTargetType ,applyHandleType, currentPage, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
                        // Unlike getData, no loading indicator is toggled here, so the caller's
                        // own refresh control is the only feedback.
                        mView.onSuccessFresh(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }


    @Override
    public void getDataLoadMore( String applyTargetType ,String applyHandleType, String currentPage, String pageSize) {
        if (!isViewAttached()) {
            return;
        }
        model.getData( applyTargetType ,applyHandleType, currentPage, pageSize)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<AuditDeviceApplyBean>() {
                    @Override
                    public void accept(AuditDeviceApplyBean bean) throws Exception {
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
    public void getApplyAudit(String logCode, RequestBody
            body) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoadingDialog();

        model.getApplyAudit(logCode,
                body).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        // The dialog is hidden on both outcomes before the result is delivered.
                        mView.hideLoadingDialog();
                        mView.onSuccess(bean);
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
