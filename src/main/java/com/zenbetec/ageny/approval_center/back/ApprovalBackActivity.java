/*
 * Same tab setup as the claim screen, with three states of the user's device return requests, each
 * in its own fragment; titles and fragments pair by list index.
 */
package com.zenbetec.ageny.approval_center.back;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.TabAdapter;
import com.zenbetec.ageny.approval_center.back.fragment.weishenpi.FragmentWeiShenPi;
import com.zenbetec.ageny.approval_center.back.fragment.yijujue.FragmentYiJuJue;
import com.zenbetec.ageny.approval_center.back.fragment.yituihui.FragmentYiTuiHui;
import com.zenbetec.ageny.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发起的设备退回：三个状态标签
 */
public class ApprovalBackActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_back;
    }

    @Override
    public void initView() {
        List<String> titleList = new ArrayList<>();
        titleList.add("未审批");
        titleList.add("已退回");
        titleList.add("已拒绝");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new FragmentWeiShenPi());
        fragmentList.add(new FragmentYiTuiHui());
        // Each title above pairs with the fragment at the same index, for example the second title
        // with FragmentYiTuiHui.
        fragmentList.add(new FragmentYiJuJue());
        ViewPager viewpage = findViewById(R.id.viewpage);
        XTabLayout xtab = findViewById(R.id.xtab);
        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // A limit of 3 is at least the two other pages, so all three stay in the ViewPager while
        // switching.
        viewpage.setOffscreenPageLimit(3);
        xtab.setupWithViewPager(viewpage);
        // Tab 0 and page 0 are both set so the screen opens on the first state.
        xtab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
