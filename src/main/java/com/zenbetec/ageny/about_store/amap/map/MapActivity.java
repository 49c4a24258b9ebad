/*
 * Lets the user pick a store location. A one-shot AMap fix puts the current spot at the top of the
 * list and starts a reverse geocoder lookup for nearby addresses. The search box runs a forward
 * geocoder lookup by keyword instead. Both lookups run through RxJava and fill the one list that
 * backs the adapter, and tapping a row hands that place back through choose.
 */
package com.zenbetec.ageny.about_store.amap.map;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.amap.map.contract.MapContract;
import com.zenbetec.ageny.about_store.amap.map.presenter.MapPresenter;
import com.zenbetec.ageny.about_store.amap.map.utils.DataConversionUtils;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

/**
 * 地图选点：先定位当前位置并列出附近地点，也可按关键字搜索；点选一条后以 resultCode 1 返回
 * title、province_name、city_name、ad_name、lat、lng。
 */
public class MapActivity extends BaseMvpActivity<MapPresenter> implements MapContract.View {

    private EditText etSearch;
    private TextView tvHint;
    /**
     * The same object is the adapter's data, so every change here must be followed by a notify
     * call. It holds the located point, nearby results or keyword results.
     */
    private final List<PoiItem> list = new ArrayList<>();
    private BaseQuickAdapter<PoiItem, BaseViewHolder> adapter;
    /**
     * Kept as a field so that onDestroy can stop the location request.
     */
    private AMapLocationClient locationClient;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void initView() {
        mPresenter = new MapPresenter();
        mPresenter.attachView(this);
        etSearch = findViewById(R.id.et_search);
        tvHint = findViewById(R.id.tv_hint);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_map_poi, list) {
            @Override
            protected void convert(BaseViewHolder helper, PoiItem item) {
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_address, item.getSnippet());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Indexes the shared list directly. Because the adapter holds the same list, click
                // positions match rows.
                choose(list.get(position));
            }
        });
        recycler.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etSearch.getText().toString().trim();
                    // A blank keyword does nothing but still consumes the action. With a keyword,
                    // lat and lng are ignored by search.
                    if (!TextUtils.isEmpty(key)) {
                        BaseUtils.hideInput(MapActivity.this);
                        search(key, 0, 0);
                    }
                    return true;
                }
                return false;
            }
        });
        locate();
    }

    private void locate() {
        tvHint.setText("正在定位…");
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Asks for a single fix with address details, so the listener runs once per locate call.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // An error code of 0 is success. On failure the list is left as it is and the hint
                // asks for a keyword search instead.
                if (location.getErrorCode() == 0) {
                    PoiItem here = DataConversionUtils.changeToPoiItem(location);
                    // Resets the list so that the located point is row 0 and the nearby results
                    // appended by the following search sit after it.
                    list.clear();
                    if (here != null) {
                        list.add(here);
                    }
                    adapter.notifyDataSetChanged();
                    // A null key selects the reverse lookup around this fix.
                    search(null, location.getLatitude(), location.getLongitude());
                } else {
                    tvHint.setText(location.getErrorInfo() + "，请输入关键字搜索");
                }
            }
        });
        locationClient.startLocation();
    }

    /** Geocoder lookup off the main thread: by keyword, or the places around lat/lng. */
    private void search(final String key, final double lat, final double lng) {
        // Every outcome, success or failure, rewrites this hint, so it never stays on the
        // searching text.
        tvHint.setText("正在搜索…");
        Flowable.fromCallable(new Callable<List<Address>>() {
            @Override
            public List<Address> call() throws Exception {
                Geocoder geocoder = new Geocoder(MapActivity.this, Locale.getDefault());
                // Asks for up to 20 results either way. A null from Geocoder becomes an empty list
                // so the loop below needs no check.
                List<Address> found = key != null ? geocoder.getFromLocationName(key, 20) : geocoder.getFromLocation(lat, lng, 20);
                return found == null ? new ArrayList<Address>() : found;
            }
        }).compose(RxScheduler.<List<Address>>Flo_io_main())
                .as(this.<List<Address>>bindAutoDispose())
                .subscribe(new Consumer<List<Address>>() {
                    @Override
                    public void accept(List<Address> addresses) throws Exception {
                        // A keyword search replaces the rows, but a nearby search appends to keep
                        // the located point on top. For example, the located point plus 5 nearby
                        // addresses gives 6 rows.
                        if (key != null) {
                            list.clear();
                        }
                        for (Address a : addresses) {
                            list.add(toPoi(a));
                        }
                        adapter.notifyDataSetChanged();
                        tvHint.setText(list.isEmpty() ? "未找到相关位置" : "请选择门店位置");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the rows are left as they were, so the hint reflects whatever
                        // list was already shown.
                        tvHint.setText(list.isEmpty() ? "未找到相关位置" : "请选择门店位置");
                    }
                });
    }

    /**
     * Turns a geocoder Address into a PoiItem with an empty id. The first address line is both the
     * snippet and the fallback title.
     */
    private static PoiItem toPoi(Address a) {
        // getMaxAddressLineIndex is -1 when the address has no lines, so the title and snippet can
        // end up null.
        String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
        // Uses the feature name when it is non-empty, otherwise the first address line.
        String title = !TextUtils.isEmpty(a.getFeatureName()) ? a.getFeatureName() : line;
        PoiItem poi = new PoiItem("", new LatLonPoint(a.getLatitude(), a.getLongitude()), title, line);
        poi.setProvinceName(a.getAdminArea());
        // Falls back to the sub-admin area when there is no locality.
        poi.setCityName(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
        poi.setAdName(a.getSubLocality());
        return poi;
    }

    /**
     * Returns the picked place as string extras. The coordinates become decimal text, for example
     * 30.5 becomes "30.5".
     */
    private void choose(PoiItem poi) {
        Intent intent = new Intent();
        intent.putExtra("title", poi.getTitle());
        intent.putExtra("province_name", poi.getProvinceName());
        intent.putExtra("city_name", poi.getCityName());
        intent.putExtra("ad_name", poi.getAdName());
        intent.putExtra("lat", poi.getLatLonPoint().getLatitude() + "");
        intent.putExtra("lng", poi.getLatLonPoint().getLongitude() + "");
        // Result code 1 is what the caller receives with these extras.
        setResult(1, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the request in case the fix has not yet arrived when the screen is destroyed.
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
