/*
 * Drives the indirect offline list. Each call checks that the view is still attached, asks
 * IndirectModel for data, composes RxScheduler.Flo_io_main, converts through the view's
 * bindAutoDispose, and routes the result to a view callback. The three list methods issue the same
 * request and differ only in which callback receives it, so the view can tell a first load, a
 * refresh and a next page apart. Failures from all four methods go to onError.
 */
package com.zenbetec.ageny.offline.fragment.indirect.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OffLineDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.offline.fragment.indirect.contract.IndirectContract;
import com.zenbetec.ageny.offline.fragment.indirect.model.IndirectModel;

import io.reactivex.functions.Consumer;

public class IndirectPresenter extends BasePresenter<IndirectContract.View> implements IndirectContract.Presenter {

    /**
     * Created with the presenter and reused for every request. The model holds no state.
     */
    private IndirectContract.Model model= new IndirectModel();
    @Override
    public void getData(String agentid, String token, String rankHour, String page, String num,String deviceId, String type) {
        // Returning early keeps every later step from dereferencing mView after the view has
        // detached.
        if (!isViewAttached())
            return;
        // Only the first-load path shows the loading indicator, and hideLoading runs in the
        // success consumer.
        mView.showLoading();

        // The presenter's page and num arguments fill the model's pageIndex and page parameters.
        model.getData(agentid, token, rankHour, page, num,deviceId,type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OffLineDeviceBean>() {
                    @Override
                    public void accept(OffLineDeviceBean offLineDeviceBean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(offLineDeviceBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataFresh(String agentid, String token, String rankHour, String page, String num,String deviceId, String type) {
        if (!isViewAttached())
            return;
        // Refresh skips the loading indicator and delivers the response to onSuccess_Fresh.
        model.getData(agentid, token, rankHour, page, num,deviceId,type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OffLineDeviceBean>() {
                    @Override
                    public void accept(OffLineDeviceBean offLineDeviceBean) throws Exception {
                        mView.onSuccess_Fresh(offLineDeviceBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });
    }

    @Override
    public void getDataLoadMore(String agentid, String token, String rankHour, String page, String num,String deviceId, String type) {
        if (!isViewAttached()){
            return;
        }

        // Load-more also skips the indicator and delivers to onSuccess_LoadMore, so the view can
        // treat the response as a further page.
        model.getData(agentid, token, rankHour, page, num,deviceId,type)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OffLineDeviceBean>() {
                    @Override
                    public void accept(OffLineDeviceBean offLineDeviceBean) throws Exception {
                        mView.onSuccess_LoadMore(offLineDeviceBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onError(throwable);
                    }
                });


    }

    @Override
    public void getDataNum(String token, String agentId, String chooseMothd, String startDate, String endDate) {
        if (!isViewAttached())
            return;
        // Fetches the count summary as an OperationBean and passes it to the onSuccess overload
        // for that type.
        model.getDataNum(token, agentId, chooseMothd, startDate, endDate)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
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
