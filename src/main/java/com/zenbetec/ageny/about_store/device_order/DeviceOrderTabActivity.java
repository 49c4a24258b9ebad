/*
 * Hosts a two-tab pager for one device: an order list built from the store, device and agent ids
 * in the intent extras, and a device status page built from the device id. Order filter values in
 * shared preferences are blanked on entry and again in onStop. When the filter screen returns
 * result code 1, the adapter is rebuilt with fresh fragments. The filter button and icon show only
 * while the first tab is selected.
 */
package com.zenbetec.ageny.about_store.device_order;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.TabAdapter;
import com.zenbetec.ageny.about_store.device_order.fragment.order.OrderFragment;
import com.zenbetec.ageny.about_store.device_order.fragment.small.SmallFragment;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.filter.FilterOrderActivity;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceOrderTabActivity extends BaseActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_filter)
    TextView btFilter;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * Read from the extras "id", "storeid" and "xiajiAgentId" in initView and reused when
     * onActivityResult rebuilds the fragments.
     */
    private String deviceId;
    private String storeId;
    /**
     * The empty default is replaced by whatever getString returns in initView, which is null when
     * that extra is absent.
     */
    private String agentId = "";
    private int tabPosition = 0;
    /**
     * Fragments and titles are kept in the same order, so index 0 is the order list and index 1 is
     * device status.
     */
    private List<Fragment> fragmentList;
    private List<String> titleList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_order_tab;
    }

    @BindView(R.id.icon)
    ImageView icon;

    @Override
    public void initView() {
        //判断进来需要清空筛选条件
        SharedPreferencesUtil.getInstance(this).putSP("starttime", "");
        SharedPreferencesUtil.getInstance(this).putSP("endtime", "");
        SharedPreferencesUtil.getInstance(this).putSP("orderid", "");
        SharedPreferencesUtil.getInstance(this).putSP("state", "");
        SharedPreferencesUtil.getInstance(this).putSP("isRefund", "");
        // getExtras() is dereferenced directly, so the activity must be started with extras.
        deviceId = getIntent().getExtras().getString("id");
        storeId = getIntent().getExtras().getString("storeid");
        agentId = getIntent().getExtras().getString("xiajiAgentId");
        titleList = new ArrayList<>();
        titleList.add("订单列表");
        titleList.add("设备情况");

        fragmentList = new ArrayList<>();
        fragmentList.add(new OrderFragment(storeId, deviceId,agentId));
        fragmentList.add(new SmallFragment(deviceId));

        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // A limit of 2 exceeds the page count, so both fragments stay alive while the user swipes.
        viewpage.setOffscreenPageLimit(2);
        tab.setupWithViewPager(viewpage);
        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
        // Besides switching pages, the listener hides the filter button and icon on tab 1 and
        // shows them again for any other tab.
        tab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                viewpage.setCurrentItem(tabPosition);
                if (tabPosition == 1) {
                    btFilter.setVisibility(View.GONE);
                    icon.setVisibility(View.GONE);
                } else {
                    btFilter.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    @OnClick({R.id.back, R.id.bt_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_filter:
                // Passes 1 with FilterOrderActivity; onActivityResult reacts only when both
                // requestCode and resultCode are 1.
                toClass1(this, FilterOrderActivity.class, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other pair of codes, including a cancelled result, leaves the current pages
        // untouched.
        if (requestCode == 1 && resultCode == 1) {
            //刷新订单
            titleList.clear();
            // The old lists are emptied and the fields then point at new lists, so the new adapter
            // gets fresh fragment instances created again from the stored ids.
            fragmentList.clear();
            titleList = new ArrayList<>();
            titleList.add("订单列表");
            titleList.add("设备情况");
            fragmentList = new ArrayList<>();
            fragmentList.add(new OrderFragment(storeId, deviceId,agentId));
            fragmentList.add(new SmallFragment(deviceId));
            // A new adapter plus setupWithViewPager rebuilds the tabs, so the selection resets to
            // the order list and the listener is attached again below.
            viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titleList, fragmentList));
            viewpage.setOffscreenPageLimit(2);
            tab.setupWithViewPager(viewpage);
            tab.getTabAt(0).select();
            viewpage.setCurrentItem(0);
            tab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    tabPosition = tab.getPosition();
                    viewpage.setCurrentItem(tabPosition);
                    if (tabPosition == 1) {
                        btFilter.setVisibility(View.GONE);
                        icon.setVisibility(View.GONE);
                    } else {
                        btFilter.setVisibility(View.VISIBLE);
                        icon.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }
            });

        }
    }

    @Override
    protected void onStop() {
        // Runs whenever the activity stops being visible, not only on finish, so the filter values
        // are blanked each time another screen covers this one.
        super.onStop();
        //离开页面时清空筛选条件
        SharedPreferencesUtil.getInstance(this).putSP("starttime", "");
        SharedPreferencesUtil.getInstance(this).putSP("endtime", "");
        SharedPreferencesUtil.getInstance(this).putSP("orderid", "");
        SharedPreferencesUtil.getInstance(this).putSP("state", "");
        SharedPreferencesUtil.getInstance(this).putSP("isRefund", "");
    }
}
