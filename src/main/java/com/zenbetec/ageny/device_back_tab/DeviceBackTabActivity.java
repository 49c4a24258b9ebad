/*
 * Shows two pages in a tab layout for one store. The store id is read from the launching intent
 * and passed to a SingleFragment and a BatchFragment. A ViewPager holds both, and its tabs take
 * their labels from titleList. The back button finishes the activity.
 */
package com.zenbetec.ageny.device_back_tab;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.TabAdapter;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.device_back_tab.batch.BatchFragment;
import com.zenbetec.ageny.device_back_tab.single.SingleFragment;

import java.util.ArrayList;
import java.util.List;

public class DeviceBackTabActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private List<String> titleList;
    private List<Fragment> fragmentList;
    private String storeid;
    @Override
    public void initView() {
        // getExtras returns null when the intent carries no extras, which makes this line throw.
        // If extras exist without the "storeid" key, the fragments get a null id.
        storeid=getIntent().getExtras().getString("storeid");
        titleList = new ArrayList<>();
        // Titles pair with fragmentList by index: the first labels the SingleFragment tab and the
        // second the BatchFragment tab, so both lists must keep the same order and length.
        titleList.add("扫码回收");
        titleList.add("批量回收");
        fragmentList=new ArrayList<>();
        fragmentList.add(new SingleFragment(storeid));
        fragmentList.add(new BatchFragment(storeid));
        TabAdapter myPagerAdapter = new TabAdapter(
                getSupportFragmentManager(),
                titleList,
                fragmentList);
        viewpage.setAdapter(myPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either one.
        viewpage.setOffscreenPageLimit(2);
        tab.setupWithViewPager(viewpage);
        // Selecting tab 0 and page 0 makes the screen open on SingleFragment.
        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_back_tab;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

}
