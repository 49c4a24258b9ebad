/*
 * Hosts two list pages in a ViewPager, with an XTabLayout that follows the selected page and takes
 * one title per page. initView reads applyid and form from the launching intent and hands both
 * values to JoinFragment and UnJoinFragment, so the two pages query the same apply record. The
 * back view closes the activity.
 */
package com.zenbetec.ageny.approve_divide_tab;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.TabAdapter;
import com.zenbetec.ageny.approve_divide_tab.fragment.join.JoinFragment;
import com.zenbetec.ageny.approve_divide_tab.fragment.unjoin.UnJoinFragment;
import com.zenbetec.ageny.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ApproveDivideTabActivity extends BaseActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    private List<String> titleList;
    private List<Fragment> fragmentList;
    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_divide_tab;
    }

    @Override
    public void initView() {

        // The intent must carry extras, because getExtras() returns null when there are none and
        // this line would then throw.
        String applyid = getIntent().getExtras().getString("applyid");
        String form = getIntent().getExtras().getString("form");

        titleList = new ArrayList<>();
        titleList.add("参与分成的店");
        titleList.add("未参与分成的店");

        fragmentList = new ArrayList<>();
        // The order of fragmentList must match titleList, because TabAdapter receives both lists
        // and the tabs are built from it.
        fragmentList.add(new JoinFragment(applyid, form));
        fragmentList.add(new UnJoinFragment(applyid, form));

        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(),titleList,fragmentList));
        // With only two pages, this limit keeps both fragments alive while off screen, so
        // switching tabs does not rebuild one.
        viewpage.setOffscreenPageLimit(2);
        tab.setupWithViewPager(viewpage);
        // Selects the first tab and the first page explicitly at start.
        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


}
