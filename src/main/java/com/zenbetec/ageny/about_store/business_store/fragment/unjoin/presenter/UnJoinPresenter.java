/*
 * Runs the business-store query in three modes that differ only in feedback. The plain call wraps
 * the request in showLoading and hideLoading and reports through onSuccess, while the fresh and
 * load-more calls leave loading state alone and report through onSuccessFresh or
 * onSuccessLoadMore. Each call first checks that a view is attached, gets a Flowable from the
 * model, applies the RxScheduler.Flo_io_main transformer, converts it with the view's
 * bindAutoDispose, then subscribes. All three send failures to onError.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.unjoin.presenter;

import com.zenbetec.ageny.about_store.business_store.fragment.unjoin.contract.UnJoinContract;
import com.zenbetec.ageny.about_store.business_store.fragment.unjoin.model.UnJoinModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class UnJoinPresenter extends BasePresenter<UnJoinContract.View> implements UnJoinContract.Presenter {

    /**
     * Created once in the constructor and shared by all three query modes.
     */
    private UnJoinContract.Model model;

    public UnJoinPresenter(){
        model = new UnJoinModel();
    }

    @Override
    public void getBusinessStoreData(String strType, String strState, String strCityCode, String strAgentBdId, String strBusinessName) {
        // Without an attached view mView cannot be used, so the call returns and no request is
        // made.
        if (!isViewAttached()){
            return;
        }
        // Shown before subscribing; the success and the error consumer both call hideLoading, so
        // the loading state ends on either outcome.
        mView.showLoading();
        model.getBusinessStoreData(strType, strState, strCityCode, strAgentBdId, strBusinessName)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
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
    public void getBusinessStoreDataFresh(String strType, String strState, String strCityCode, String strAgentBdId, String strBusinessName) {
        if (!isViewAttached()){
            return;
        }
        // No showLoading here, and neither callback calls hideLoading, so a refresh leaves the
        // view's loading state untouched.
        model.getBusinessStoreData(strType, strState, strCityCode, strAgentBdId, strBusinessName)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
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
    public void getBusinessStoreDataLoadMore(String strType, String strState, String strCityCode, String strAgentBdId, String strBusinessName) {
        if (!isViewAttached()){
            return;
        }
        // Same request and filters as a refresh; only the success callback differs, since the five
        // arguments carry no page number of their own.
        model.getBusinessStoreData(strType, strState, strCityCode, strAgentBdId, strBusinessName)
                .compose(RxScheduler.<BusinessStoreBean>Flo_io_main())
                .as(mView.<BusinessStoreBean>bindAutoDispose())
                .subscribe(new Consumer<BusinessStoreBean>() {
                    @Override
                    public void accept(BusinessStoreBean bean) throws Exception {
                        mView.onSuccessLoadMore(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

}
