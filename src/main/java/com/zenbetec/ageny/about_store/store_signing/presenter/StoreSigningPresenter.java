/*
 * Connects the store signing view to StoreSigningModel: each Presenter method checks that a view
 * is attached, starts the matching model request, applies the RxScheduler Flo_io_main transformer,
 * binds the subscription to the view through its bindAutoDispose converter and forwards the result
 * or error to the view. Only the business lookup shows and hides the loading indicator; sign and
 * change report straight to onSuccess or onError.
 */
package com.zenbetec.ageny.about_store.store_signing.presenter;

import com.zenbetec.ageny.about_store.store_signing.contract.StoreSigningContract;
import com.zenbetec.ageny.about_store.store_signing.model.StoreSigningModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.BusinessBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class StoreSigningPresenter extends BasePresenter<StoreSigningContract.View> implements StoreSigningContract.Presenter {
    /**
     * Created with the presenter, so each presenter has its own model and there is no way to pass
     * in another.
     */
    private StoreSigningContract.Model model = new StoreSigningModel();


    @Override
    public void getBusinessData(String agentX) {
        // Returns before any use of mView, which every later step dereferences, when no view is
        // attached.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.getBusinessData(agentX)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BusinessBean>() {
                    @Override
                    public void accept(BusinessBean bean) throws Exception {
                        // Hiding before delivery in both consumers clears the indicator whether
                        // the request succeeds or fails.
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
    public void getSignBusinessData(RequestBody requestBody) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator is shown here, so the view gets no signal between sending the body
        // and the reply.
        model.getSignBusinessData(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getChangeBusinessData(RequestBody requestBody) {
        if (!isViewAttached()) {
            return;
        }
        // Same flow as signing; both deliver OperationBean to the same onSuccess overload, so the
        // view cannot tell them apart by callback.
        model.getChangeBusinessData(requestBody)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean bean) throws Exception {
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

}
