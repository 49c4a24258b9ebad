/*
 * Connects the details view to the model. Each method first returns early if no view is attached.
 * It then starts the model request, applies the RxScheduler.Flo_io_main transformer, binds the
 * subscription to the view through bindAutoDispose, and sends the result or error to the view.
 * Only the store-details request shows and hides the loading indicator; the two price-change
 * requests report without it.
 */
package com.zenbetec.ageny.about_store.details_deployed.presenter;

import com.zenbetec.ageny.about_store.details_deployed.contract.DetailsDeployedContract;
import com.zenbetec.ageny.about_store.details_deployed.model.DetailsDeployedModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;

public class DetailsDeployedPresenter extends BasePresenter<DetailsDeployedContract.View> implements DetailsDeployedContract.Presenter {

    /**
     * Created once in the constructor; every request made through this presenter uses this same
     * model.
     */
    private DetailsDeployedContract.Model model;

    public DetailsDeployedPresenter() {
        super();
        model = new DetailsDeployedModel();
    }

    @Override
    public void getStoreDetailsData(String identity, String sn) {
        // With no attached view the request is never started, so nothing is shown and no callback
        // fires.
        if (!isViewAttached()) {
            return;
        }
        // Both callbacks below call hideLoading, so the indicator is cleared whether the request
        // succeeds or fails.
        mView.showLoading();
        model.getStoreDetailsData(identity, sn).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<StoreBean>() {
            @Override
            public void accept(StoreBean storeBean) throws Exception {
                // Hiding comes before delivery, so the view renders the store data with the
                // indicator already gone.
                mView.hideLoading();
                mView.onSuccess(storeBean);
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
    public void getPriceChangData(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator here; the view gets only the result or the error.
        model.getPriceChangData(body).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<OperationBean>() {
            @Override
            public void accept(OperationBean bean) throws Exception {
                // Uses the OperationBean overload of onSuccess, the same one getMaxPriceChangData
                // reaches.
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
    public void getMaxPriceChangData(RequestBody body) {
        if (!isViewAttached()) {
            return;
        }
        // Identical to getPriceChangData except that it calls the model's max-price endpoint.
        model.getMaxPriceChangData(body).compose(RxScheduler.Flo_io_main()).as(mView.bindAutoDispose()).subscribe(new Consumer<OperationBean>() {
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
