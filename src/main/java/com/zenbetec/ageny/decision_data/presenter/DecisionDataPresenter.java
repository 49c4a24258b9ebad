/*
 * Requests the decision data on each getData call and passes it to the attached view, showing
 * loading first and hiding it before onSuccess or onError. It returns at once when no view is
 * attached, applies RxScheduler.Flo_io_main, and binds the subscription to the view through
 * bindAutoDispose.
 */
package com.zenbetec.ageny.decision_data.presenter;

import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.DecisionBean;
import com.zenbetec.ageny.decision_data.contract.DecisionDataContract;
import com.zenbetec.ageny.decision_data.model.DecisionDataModel;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class DecisionDataPresenter extends BasePresenter<DecisionDataContract.View> implements DecisionDataContract.Presenter {
    /**
     * Set once in the constructor.
     */
    private DecisionDataContract.Model model;

    public DecisionDataPresenter() {
        model =new DecisionDataModel();
    }

    @Override
    public void getData() {
        if (!isViewAttached()){
            return;
        }

        mView.showLoading();
        model.getData().compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<DecisionBean>() {
                    @Override
                    public void accept(DecisionBean bean) throws Exception {
                        mView.hideLoading();
                        mView.onSuccess(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // hideLoading runs before onError, so the error state the view sets last
                        // is the one that stays visible.
                        mView.hideLoading();
                        mView.onError(e);
                    }
                });
    }
}
