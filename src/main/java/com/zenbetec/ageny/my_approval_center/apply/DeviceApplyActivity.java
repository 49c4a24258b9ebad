/*
 * Shows four tabbed pages, each a fragment in a ViewPager linked to an XTabLayout, and empties the
 * local DeviceAllotBean table every time the screen starts. initView builds a title list and a
 * fragment list that match by index and hands both to TabAdapter. It then links the tab strip to
 * the pager and selects the first page. onStart runs on every start, including a return from
 * another screen, so device entries stored by DeviceBackAllotActivity are gone whenever this
 * screen comes back to the front.
 */
package com.zenbetec.ageny.my_approval_center.apply;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.TabAdapter;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.greendao.gen.DaoSession;
import com.zenbetec.ageny.greendao.gen.DeviceAllotBeanDao;
import com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei.FragmentDaiFenPei;
import com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi.FragmentWeiShenPi;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei.FragmentYiFenPei;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue.FragmentYiJuJue;
import com.zenbetec.ageny.utils.DaoSessionManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceApplyActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.xtab)
    XTabLayout xtab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    /**
     * Paired with fragmentList by index: title i labels fragment i, so both lists must keep the
     * same length and order.
     */
    private List<String> titleList;
    private List<Fragment> fragmentList;

    private DaoSession daoSession;
    private DeviceAllotBeanDao deviceAllotBeanDao;

    @Override
    public void initView() {
        titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("待分配");
        titleList.add("已分配");
        titleList.add("已拒绝");
        fragmentList = new ArrayList<>();
        fragmentList.add(new FragmentWeiShenPi());
        fragmentList.add(new FragmentDaiFenPei());
        fragmentList.add(new FragmentYiFenPei());
        fragmentList.add(new FragmentYiJuJue());
        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titleList, fragmentList));//数据适配器
        // There are four pages, so a limit of 4 keeps every page's fragment alive while the user
        // swipes between tabs.
        viewpage.setOffscreenPageLimit(4);
        // Creates the tabs from the adapter's page titles, so it must run after setAdapter and
        // before getTabAt below.
        xtab.setupWithViewPager(viewpage);
        // Tab 0 exists only because setupWithViewPager has already built the tabs from the four
        // titles.
        xtab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Any exception from opening the session or deleting rows is printed and swallowed, so the
        // screen still shows.
        try {
            daoSession = DaoSessionManager.getInstace().getDaoSession(this);
            deviceAllotBeanDao = daoSession.getDeviceAllotBeanDao();
            deviceAllotBeanDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_apply;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
