/*
 * Runs the store search request and routes its result to the attached view. Each of the three
 * methods checks for an attached view and subscribes to the model's Flowable after applying the
 * RxScheduler transformer. Each also ties the subscription to the view through its
 * bindAutoDispose. Only getData drives the loading indicator; the refresh and load-more variants
 * report through their own success callbacks and share onError.
 */
package com.zenbetec.ageny.about_store.store_search_list.presenter;

import com.zenbetec.ageny.about_store.store_search_list.contract.StoreSearchListContract;
import com.zenbetec.ageny.about_store.store_search_list.model.StoreSearchListModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.StoreSeachListBean;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

public class StoreSearchListPresenter extends BasePresenter<StoreSearchListContract.View> implements StoreSearchListContract.Presenter {

  private StoreSearchListContract.Model model;

  public StoreSearchListPresenter() {
    // Each presenter owns its own model instance, created here and never replaced.
    this.model = new StoreSearchListModel();
  }

  @Override public void getData(String businessId, String platformId, String status, String param) {
    // With no attached view nothing is requested and no loading state is shown.
    if (!isViewAttached()) return;
    mView.showLoading();
    // The four arguments go to the model positionally, whatever each side names them.
    model.getData(businessId, platformId, status, param)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribe(new Consumer<StoreSeachListBean>() {
          @Override public void accept(StoreSeachListBean bean) throws Exception {
            // hideLoading runs before onSuccess, and also before onError below, so the indicator
            // is cleared whichever way the request ends.
            mView.hideLoading();
            mView.onSuccess(bean);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            mView.hideLoading();
            mView.onError(throwable);
          }
        });
  }

  @Override
  public void getDataFresh(String stateCode, String cityCode, String cityName, String param) {
    // Unlike getData, the loading indicator is left untouched, so a failure here reaches onError
    // without any hideLoading call.
    if (!isViewAttached()) return;
    model.getData(stateCode, cityCode, cityName, param)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribe(new Consumer<StoreSeachListBean>() {
          @Override public void accept(StoreSeachListBean bean) throws Exception {
            mView.onSuccessFresh(bean);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            mView.onError(throwable);
          }
        });
  }

  @Override
  public void getDataLoadMore(String stateCode, String cityCode, String cityName, String param) {
    // Same flow as getDataFresh; only the success callback differs.
    if (!isViewAttached()) return;
    model.getData(stateCode, cityCode, cityName, param)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribe(new Consumer<StoreSeachListBean>() {
          @Override public void accept(StoreSeachListBean bean) throws Exception {
            mView.onSuccessLoadMore(bean);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            mView.onError(throwable);
          }
        });
  }
}
