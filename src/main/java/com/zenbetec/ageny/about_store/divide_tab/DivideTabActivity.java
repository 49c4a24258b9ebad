/*
 * Shows two tabs over a ViewPager: a JoinFragment and an UnJoinFragment, both built from the "id"
 * and "userid" intent extras. titleList and fragmentList are index-aligned and handed to
 * TabAdapter. The tab layout is then attached to the pager so the two stay in step. The back view
 * finishes the activity.
 */
package com.zenbetec.ageny.about_store.divide_tab;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.TabAdapter;
import com.zenbetec.ageny.about_store.divide_tab.fragment.join.JoinFragment;
import com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin.UnJoinFragment;
import com.zenbetec.ageny.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DivideTabActivity extends BaseActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private List<String> titleList;
    private List<Fragment> fragmentList;
    private String strBussId;
    private String strUserid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_divide_tab;
    }

    @Override
    public void initView() {

        // getExtras() is dereferenced directly, so the activity must be started with an extras
        // bundle; a missing key yields null, which is passed on to both fragments.
        strBussId = getIntent().getExtras().getString("id");
        strUserid = getIntent().getExtras().getString("userid");

        titleList = new ArrayList<>();
        // Titles pair with fragments by index, so this order must match fragmentList below: index
        // 0 is the join tab, index 1 the unjoin tab.
        titleList.add("参与分成的店");
        titleList.add("未参与分成的店");

        fragmentList = new ArrayList<>();
        JoinFragment joinFragment = new JoinFragment(strBussId, strUserid);
        UnJoinFragment unJoinFragment = new UnJoinFragment(strBussId, strUserid);

        //添加Fragment
        fragmentList.add(joinFragment);
        fragmentList.add(unJoinFragment);

        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titleList, fragmentList));
        // With only two pages, this limit keeps both fragments created while switching tabs.
        viewpage.setOffscreenPageLimit(2);

        tab.setupWithViewPager(viewpage);
        // getTabAt(0) only exists after setupWithViewPager has built tabs from the adapter's
        // titles.
        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);


    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }





}
