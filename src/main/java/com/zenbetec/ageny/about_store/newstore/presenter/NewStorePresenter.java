/*
 * Presenter for the new-store screen with two independent paths that share the attached View in
 * mView. startLocation builds an AMap client for a single high-accuracy fix with addresses and no
 * cache. The inner listener passes a fix with error code zero to the View and shows a toast
 * otherwise. newlyBuilt sends the multipart body through the Model on an io-to-main scheduler,
 * tied to the View's lifecycle, and wraps it in showLoading and hideLoading.
 */
package com.zenbetec.ageny.about_store.newstore.presenter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.about_store.newstore.contract.NewStoreContract;
import com.zenbetec.ageny.about_store.newstore.model.NewStoreModel;
import com.zenbetec.ageny.base.BasePresenter;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;

public class NewStorePresenter extends BasePresenter<NewStoreContract.View>
        implements NewStoreContract.Presenter {

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    private AMapLocationListener mLocationListener = new MyAMapLocationListener();
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Created with the presenter, so every upload goes through this one NewStoreModel instance.
     */
    private NewStoreContract.Model model = new NewStoreModel();

    @Override
    public void startLocation() {//开启定位
        getPositioning();
    }

    //开启定位
    public void getPositioning() {
        //初始化定位
        mLocationClient = new AMapLocationClient(App.context);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // Single-shot mode is chosen below, so each startLocation call asks for one fix; the
        // latest-fix variant of single-shot stays off.
        mLocationOption.setOnceLocationLatest(false);

        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟位置,默认为false，不允许模拟位置
        mLocationOption.setMockEnable(true);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 关闭定位
     */
    @Override
    public void stopLocation() {
        // Covers the case where stopLocation runs before any startLocation, when no client exists
        // yet.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();//停止定位
        }
    }

    //定位监听函数
    class MyAMapLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation location) {
            Logger.d("定位" + (location != null ? location.getErrorCode() : null));
            // A null location is dropped silently, with no View callback and no toast.
            if (null != location) {
                // Error code 0 means a usable fix; any other code only shows a toast, so the View
                // never learns of the failure.
                if (location.getErrorCode() == 0) {
                    //获取成功
                    mView.locationSuccess(location);
                } else {
                    //获取失败
                    ToastUtil.showShortToast("获取当前位置失败,请检查是否开启定位权限");
                }
            }
        }
    }


    @Override
    public void newlyBuilt(MultipartBody body) {
        // Without an attached View there is nothing to show loading or results on, so the request
        // is not sent at all.
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        model.newlyBuilt(body)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<OperationBean>() {
                               @Override
                               public void accept(OperationBean bean) throws Exception {
                                   // Both consumers hide loading first, so the loading state ends
                                   // whether the request succeeds or fails.
                                   mView.hideLoading();
                                   mView.newlyBuiltSuccess(bean);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                mView.hideLoading();
                                mView.onError(e);
                            }
                        });
    }
}
