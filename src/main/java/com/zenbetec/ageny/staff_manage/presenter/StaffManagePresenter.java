/*
 * Runs each staff Model call on an IO thread and delivers the result on the main thread through
 * RxScheduler.Flo_io_main. Each subscription is tied to the view's lifecycle with bindAutoDispose.
 * Every method returns at once when no view is attached, and errors from all four calls go to the
 * view's onError.
 */
package com.zenbetec.ageny.staff_manage.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StaffBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.staff_manage.contract.StaffManageContract;
import com.zenbetec.ageny.staff_manage.model.StaffManageModel;

import okhttp3.RequestBody;

public class StaffManagePresenter extends BasePresenter<StaffManageContract.View> implements StaffManageContract.Presenter {
    /**
     * The model is created with the presenter, so every request from this presenter goes through
     * one StaffManageModel instance.
     */
    private StaffManageContract.Model model = new StaffManageModel();

    @Override
    public void getData() {
        // The loading view is shown before subscribing and hidden in the success callback just
        // before onSuccess.
        if (!isViewAttached()) return;
        mView.showLoading();
        model.getStaffListBean().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((StaffBean result) -> {
                    mView.hideLoading();
                    mView.onSuccess(result);
                }, e -> mView.onError(e));
    }

    //刷新
    @Override
    public void getDataFresh() {
        // Unlike getData, a refresh neither shows nor hides the loading view, and it reports
        // through onSuccessFresh instead of onSuccess.
        if (!isViewAttached()) return;
        model.getStaffListBean().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((StaffBean result) -> mView.onSuccessFresh(result), e -> mView.onError(e));
    }

    @Override
    public void staffDelete(String id) {
        if (!isViewAttached()) return;
        model.staffDelete(id).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((OperationBean result) -> mView.onDeleteSuccess(result), e -> mView.onError(e));
    }

    @Override
    public void staffAdd(RequestBody body) {
        if (!isViewAttached()) return;
        model.staffAdd(body).compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe((OperationBean result) -> mView.onAddSuccess(result), e -> mView.onError(e));
    }
}
