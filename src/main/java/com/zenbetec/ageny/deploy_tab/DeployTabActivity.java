/*
 * Hosts two deployment tabs for one store location. The store id and place from the launching
 * intent are handed to a scan page and a batch page. Both pages sit in a ViewPager that is linked
 * to the tab strip, and the back control closes the activity.
 */
package com.zenbetec.ageny.deploy_tab;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.TabAdapter;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.deploy_tab.fragment.batch.BatchFragment;
import com.zenbetec.ageny.deploy_tab.fragment.single.SingleFragment;

import java.util.ArrayList;
import java.util.List;

public class DeployTabActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tab)
    XTabLayout tab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    private List<String> titleList;
    private List<Fragment> fragmentList;
    private String storeid;
    private String strPlace;
    @Override
    public int getLayoutId() {
        return R.layout.activity_deploy_tab;
    }

    @Override
    public void initView() {
        // getExtras() must be non-null here. A missing "storeid" or "place" key yields null, which
        // is passed on to both fragments.
        storeid=getIntent().getExtras().getString("storeid");
        strPlace=getIntent().getExtras().getString("place");
        titleList=new ArrayList<>();
        // The titles read as scan-code deployment and batch deployment. Their order must match
        // fragmentList, because both lists go to the adapter side by side.
        titleList.add("扫码部署");
        titleList.add("批量部署");
        fragmentList=new ArrayList<>();
        fragmentList.add(new SingleFragment(storeid,strPlace));
        fragmentList.add(new BatchFragment(storeid,strPlace));

        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(),titleList,fragmentList));
        // With two pages, a limit of 2 keeps both fragments alive while the user switches tabs.
        viewpage.setOffscreenPageLimit(2);
        tab.setupWithViewPager(viewpage);
        // After linking, the first tab and the first page are both selected explicitly.
        tab.getTabAt(0).select();
        viewpage.setCurrentItem(0);

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
