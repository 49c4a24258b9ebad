/*
 * Shows stores in two tabs, backed by JoinFragment and UnJoinFragment. Both fragments get the same
 * business id and user id, read from the launching intent. initView builds the titles and
 * fragments in matching order, hands them to the pager adapter, links the tab bar to the pager and
 * opens the first tab. The back button finishes the activity.
 */
package com.zenbetec.ageny.about_store.business_store;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.TabAdapter;
import com.zenbetec.ageny.about_store.business_store.fragment.join.JoinFragment;
import com.zenbetec.ageny.about_store.business_store.fragment.unjoin.UnJoinFragment;
import com.zenbetec.ageny.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BusinessStoreActivity extends BaseActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;

    private List<String> titleList;
    private List<Fragment> fragmentList;

    /**
     * Only strUserId starts as ""; initView overwrites both from the intent extras, and
     * Bundle.getString gives null for an absent key.
     */
    private String strBussId,strUserId="";

    @Override
    public void initView() {
        strBussId= getIntent().getExtras().getString("id");
        strUserId= getIntent().getExtras().getString("userid");
        Log.e("strBussId",strBussId+strUserId);

        titleList=new ArrayList<>();
        titleList.add("参与分成的店");
        titleList.add("未参与分成的店");

        fragmentList=new ArrayList<>();
        // Titles and fragments are added in the same order, so tab i shows fragment i.
        fragmentList.add(new JoinFragment(strBussId,strUserId));
        fragmentList.add(new UnJoinFragment(strBussId,strUserId));
        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(),titleList,fragmentList));
        // With two pages, an offscreen limit of 2 keeps both fragments alive while the user
        // switches tabs.
        viewpage.setOffscreenPageLimit(2);
        tab.setupWithViewPager(viewpage);
        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_store;
    }




    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
