/*
 * Hosts two tabbed pages, device apply and device return, by passing parallel title and fragment
 * lists to a TabAdapter on the ViewPager and linking the XTabLayout to that pager. initView relies
 * on the bound view fields already being set, and the back button only finishes the activity.
 */
package com.zenbetec.ageny.device_bills;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.TabAdapter;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.device_bills.fragment.device_apply.Fragment_Device_Apply;
import com.zenbetec.ageny.device_bills.fragment.device_back.Fragment_Device_Back;

import java.util.ArrayList;
import java.util.List;

public class DeviceBillsActivity extends BaseActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * titleList and fragmentList are parallel, so index i of one labels the page at index i of the
     * other; entries must be added to both in the same order.
     */
    private List<String> titleList;
    private List<Fragment> fragmentList;

    @Override
    public void initView() {
        titleList = new ArrayList<>();
        titleList.add("设备申领");
        titleList.add("设备退回");
        fragmentList = new ArrayList<>();
        fragmentList.add(new Fragment_Device_Apply());
        fragmentList.add(new Fragment_Device_Back());
        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // With a limit equal to the page count, both fragments stay alive off screen, so switching
        // tabs does not recreate a page and reload its list.
        viewpage.setOffscreenPageLimit(fragmentList.size());
        //将TabLayout和ViewPager关联起来。
        tab.setupWithViewPager(viewpage);
        //设置默认选择
        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_bills;
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
