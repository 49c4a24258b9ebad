/*
 * Runs the agency detail and delete requests for an attached view. Each call shows a progress
 * indicator and subscribes to the model's Flowable through the RxScheduler threading transformer
 * and the view's auto-dispose binding. It then hides the indicator and hands the result or the
 * error to the view. Loading uses showLoading/hideLoading, while deleting uses the dialog pair.
 */
package com.zenbetec.ageny.details.feidailidetails.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.AgencyDetailsBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.details.feidailidetails.contract.FeiDailiDetailsContract;
import com.zenbetec.ageny.details.feidailidetails.model.FeiDailiDetailsModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class FeiDailiDetailsPresenter extends BasePresenter<FeiDailiDetailsContract.View> implements FeiDailiDetailsContract.Presenter {

    private FeiDailiDetailsContract.Model model = new FeiDailiDetailsModel();

    @Override
    public void getData(String id) {

        // Returns without requesting when no view is attached, since every callback below goes
        // through mView.
        if(!isViewAttached()){
            return;
        }
        mView.showLoading();
        // The as(...) step ties the subscription to the view's lifecycle through its
        // bindAutoDispose converter.
        model.getData(id).
                compose(RxScheduler.<AgencyDetailsBean>Flo_io_main()).
                as(mView.<AgencyDetailsBean>bindAutoDispose()).
                subscribe(new Consumer<AgencyDetailsBean>() {
                    @Override
                    public void accept(AgencyDetailsBean agencyDetailsBean) throws Exception {
                        // The indicator is hidden before the bean is handed over.
                        mView.hideLoading();
                        mView.onSuccess(agencyDetailsBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }



    @Override
    public void getDeleteData(String id) {
        if(!isViewAttached()){
            return;
        }
        mView.showLoadingDialog();

        model.getDeleteData(id)
                .compose(RxScheduler.<OperationBean>Flo_io_main())
                .as(mView.<OperationBean>bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        mView.hideLoadingDialog();
                        mView.onSuccess(operationBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is closed on failure as well as on success, so a failed
                        // delete does not leave it showing.
                        mView.hideLoadingDialog();
                        mView.onError(throwable);
                    }
                });
    }
}
