/*
 * Shows offline devices in two tabs, direct and indirect, both built from the same three filter
 * values. The filter button opens DirectFilterActivity with request code 1. A RESULT_OK answer
 * with data replaces the values and builds fresh tab fragments and a fresh adapter, so each tab
 * loads again with the new filter.
 */
package com.zenbetec.ageny.offline;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.TabAdapter;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.filter.directfilter.DirectFilterActivity;
import com.zenbetec.ageny.offline.contract.OfflineContract;
import com.zenbetec.ageny.offline.fragment.direct.DirectFragment;
import com.zenbetec.ageny.offline.fragment.indirect.IndirectFragment;
import com.zenbetec.ageny.offline.presenter.OfflinePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline devices in two tabs, direct and indirect. The filter (store name, phone, device id)
 * rebuilds both tabs with the new values.
 */
public class OfflineActivity extends BaseMvpActivity<OfflinePresenter> implements OfflineContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_filter)
    TextView btFilter;
    @BindView(R.id.xtab)
    XTabLayout xtab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    /**
     * The filter values. They are empty until a filter result arrives and are handed to both tabs
     * whenever the tabs are built.
     */
    private String name = "", tel = "", id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline;
    }

    @Override
    public void initView() {
        mPresenter = new OfflinePresenter();
        mPresenter.attachView(this);
        initTabs();
    }

    private void initTabs() {
        List<String> titles = new ArrayList<>();
        // Titles and fragments are matched by position, so the two lists must keep the same order.
        titles.add("直属");
        titles.add("非直属");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DirectFragment(name, tel, id));
        fragments.add(new IndirectFragment(name, tel, id));
        // A new TabAdapter over new fragments is set each time, which is what makes the tabs
        // reload with the current filter.
        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titles, fragments));
        xtab.setupWithViewPager(viewpage);
    }

    /**
     * These view callbacks do nothing here; the direct tab shows its own loading and error states.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @OnClick({R.id.back, R.id.bt_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_filter:
                toClass1(this, DirectFilterActivity.class, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter, or a result without data, leaves the current values and tabs as they
        // are.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            name = data.getStringExtra("name");
            tel = data.getStringExtra("tel");
            id = data.getStringExtra("id");
            initTabs();
        }
    }
}
