/*
 * Loads the bill list through MyBillModel and sends each result to the view callback that matches
 * how the request started. All three fetch methods run the same pipeline: the model's Flowable
 * goes through RxScheduler.Flo_io_main, is bound to the view with bindAutoDispose, and is
 * subscribed with a success consumer and an error consumer. They differ only in whether the
 * loading state is shown and which success callback fires. Every failure goes to onError. If no
 * view is attached, each method returns without making a request.
 */
package com.zenbetec.ageny.mybill.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.BillListBean;
import com.zenbetec.ageny.mybill.contract.MyBillContract;
import com.zenbetec.ageny.mybill.model.MyBillModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class MyBillPresenter extends BasePresenter<MyBillContract.View> implements MyBillContract.Presenter {

    /**
     * Created once in the constructor, so all three fetch methods share one model instance.
     */
    private MyBillContract.Model model;


    public MyBillPresenter() {
        this.model = new MyBillModel();
    }

    @Override
    public void getData(String type, String startTime, String endTime, String page) {
        //在用view之前都需要确保view是否我加载/依附
        if (!isViewAttached()) return;
        // Only the initial load shows the loading state. It is hidden on success, but the error
        // consumer calls only onError, so leaving the loading state on failure is up to the view.
        mView.showLoading();
        model.getData(type, startTime, endTime, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BillListBean>() {
                    @Override
                    public void accept(BillListBean beans) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(beans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataFresh(String type, String startTime, String endTime, String page) {

        //在用view之前都需要确保view是否我加载/依附
        if (!isViewAttached()) return;
        // The refresh variant shows no loading state, and success goes to onSuccessFresh so the
        // view can handle a refreshed first page apart from an initial load.
        model.getData(type, startTime, endTime, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BillListBean>() {
                    @Override
                    public void accept(BillListBean beans) throws Exception {
                        mView.onSuccessFresh(beans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String type, String startTime, String endTime, String page) {
        //在用view之前都需要确保view是否我加载/依附
        if (!isViewAttached()) return;
        // The page string is passed through as given, so the caller tracks which page comes next.
        // Success goes to onSuccessLoadMore.
        model.getData(type, startTime, endTime, page)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BillListBean>() {
                    @Override
                    public void accept(BillListBean beans) throws Exception {
                        mView.onSuccessLoadMore(beans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }
}
