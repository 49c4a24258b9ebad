/*
 * Hosts a four-tab pager of approval-list fragments and a back button that closes the screen.
 * initView pairs each tab title with the fragment at the same index, hands both lists to
 * TabAdapter and links the XTabLayout to the ViewPager. It then starts on the first tab. Each
 * onStart empties the DeviceAllotBean table through the DAO session.
 */
package com.zenbetec.ageny.my_approval_center.back;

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
import com.zenbetec.ageny.my_approval_center.BackListFragment;
import com.zenbetec.ageny.my_approval_center.back.fragment.daituihui.FragmentDaiShengPi;
import com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.FragmentWeiShenPi;
import com.zenbetec.ageny.my_approval_center.back.fragment.yijujue.FragmentYiJuJue;
import com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo.FragmentTongGuo;
import com.zenbetec.ageny.utils.DaoSessionManager;

import java.util.ArrayList;
import java.util.List;

public class BackActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.xtab)
    XTabLayout xtab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * Titles and fragments are matched by position, so a new tab must be added to both lists in
     * the same order.
     */
    private List<Fragment> fragmentList;
    private List<String> titleList;
    BackListFragment backListFragment;
    private DaoSession daoSession;
    private DeviceAllotBeanDao deviceAllotBeanDao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lose;
    }

    @Override
    public void initView() {
        fragmentList = new ArrayList<>();
        titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("待退回");
        titleList.add("已退回");
        titleList.add("已拒绝");
        fragmentList.add(new FragmentWeiShenPi());
        fragmentList.add(new FragmentDaiShengPi());
        fragmentList.add(new FragmentTongGuo());
        fragmentList.add(new FragmentYiJuJue());

        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titleList, fragmentList));
        //将ViewPager和TabLayout绑定在一起，实现联动
        viewpage.setOffscreenPageLimit(4);
        // setupWithViewPager takes the tab labels from the adapter. With an offscreen limit of 4
        // and only four pages, no fragment is dropped when the user switches tabs.
        xtab.setupWithViewPager(viewpage);
        // Selecting tab 0 and page 0 explicitly makes the first title the starting tab.
        xtab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from another screen clears all DeviceAllotBean
        // rows again. Any failure is only printed, and the screen stays open.
        try {
            daoSession = DaoSessionManager.getInstace().getDaoSession(this);
            deviceAllotBeanDao = daoSession.getDeviceAllotBeanDao();
            deviceAllotBeanDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the four titles in its cases to the codes "0" to "3". A title that matches no case
     * keeps the default "0".
     */
    private String status(String title) {
        String result = "0";
        switch (title) {
            case "未审批":
                result = "0";
                break;
            case "待审批":
                result = "1";
                break;
            case "已退回":
                result = "2";
                break;
            case "已拒绝":
                result = "3";
                break;
        }
        return result;
    }

    /**
     * Tapping the back bar finishes the activity.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

}
