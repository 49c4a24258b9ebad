/*
 * Loads the two header amounts once through DeviceFreezePresenter.getNumData. Builds a ViewPager
 * of two FreezeListFragment pages, types "1" and "2", that share the current state and deviceId
 * values. The filter screen is started with request code 1, and an OK result stores the new values
 * and runs initTabs again.
 */
package com.zenbetec.ageny.device_manage.device_freeze;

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
import com.zenbetec.ageny.bean.FreezNumBean;
import com.zenbetec.ageny.device_manage.device_freeze.contract.DeviceFreezeContract;
import com.zenbetec.ageny.device_manage.device_freeze.fragment.FreezeListFragment;
import com.zenbetec.ageny.device_manage.device_freeze.presenter.DeviceFreezePresenter;
import com.zenbetec.ageny.filter.devicefreeze_filter.DeviceFreezeFilterActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Frozen devices: the two header amounts, and the list in direct / indirect tabs. The filter
 * (state and device id) rebuilds both tabs.
 */
public class DeviceFreezeActivity extends BaseMvpActivity<DeviceFreezePresenter> implements DeviceFreezeContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_filter)
    TextView btFilter;
    @BindView(R.id.xtab)
    XTabLayout xtab;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.tv_tixian_money)
    TextView tvTixianMoney;
    @BindView(R.id.tv_tixian_dongjie)
    TextView tvTixianDongjie;
    /**
     * Empty until the filter screen returns. After a result, either can be null if that extra is
     * missing.
     */
    private String state = "", deviceId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_freeze;
    }

    @Override
    public void initView() {
        mPresenter = new DeviceFreezePresenter();
        mPresenter.attachView(this);
        mPresenter.getNumData();
        initTabs();
    }

    private void initTabs() {
        List<String> titles = new ArrayList<>();
        titles.add("直属");
        titles.add("非直属");
        List<Fragment> fragments = new ArrayList<>();
        // The filter values are fixed at construction, so new values need new fragments. That is
        // why onActivityResult calls initTabs again instead of changing the pages.
        fragments.add(new FreezeListFragment("1", state, deviceId));
        fragments.add(new FreezeListFragment("2", state, deviceId));
        // Each call installs a new TabAdapter in place of the old pages, and setupWithViewPager
        // links the tabs to them again.
        viewpage.setAdapter(new TabAdapter(getSupportFragmentManager(), titles, fragments));
        xtab.setupWithViewPager(viewpage);
    }

    /**
     * Both loading hooks are empty, so the header amounts load with no indicator.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
        // A failure only shows a toast. The header keeps the text it had.
        ToastUtil.showShortToast("网络异常");
    }

    @Override
    public void onSuccess(FreezNumBean bean) {
        if (bean.getCode().equals("000000")) {
            if (bean.getData() != null) {
                // Both amounts are formatted by BaseUtils.toYuan. A null data block leaves them
                // unchanged.
                tvTixianMoney.setText(BaseUtils.toYuan(bean.getData().getMoney()));
                tvTixianDongjie.setText(BaseUtils.toYuan(bean.getData().getFreezeMoney()));
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_filter:
                // Request code 1 matches the check in onActivityResult.
                toClass1(this, DeviceFreezeFilterActivity.class, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data rebuilds the tabs. A cancelled filter keeps the
        // current pages and values.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            state = data.getStringExtra("state");
            deviceId = data.getStringExtra("deviceId");
            initTabs();
        }
    }
}
