/*
 * Profile tab that loads user info straight from the API, without a presenter, and fills the name,
 * code, phone, parent, reward and level views. The same getData runs on first creation, on pull to
 * refresh and on the state layout's retry button. Clicks on four entries open other screens
 * through toClass.
 */
package com.zenbetec.ageny.fragment.mine;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.divided_into.divided_into.DividedIntoActivity;
import com.zenbetec.ageny.base.BaseFragment;
import com.zenbetec.ageny.bean.UserInfoBean;
import com.zenbetec.ageny.deposit_list.DepositListActivity;
import com.zenbetec.ageny.device_manage.DeviceManageActivity;
import com.zenbetec.ageny.mypack.MyPackActivity;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;

/**
 * 我的标签页：个人资料与功能入口
 */
public class Mine_Fragment extends BaseFragment {
    @BindView(R.id.bt_device_manage)
    RelativeLayout btDeviceManage;
    @BindView(R.id.bt_deposit_list)
    RelativeLayout btDepositList;
    @BindView(R.id.bt_myorder)
    RelativeLayout btMyorder;
    @BindView(R.id.bt_popup)
    RelativeLayout btPopup;
    @BindView(R.id.bt_setting)
    RelativeLayout btSetting;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.userlevel)
    TextView userlevel;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.usertel)
    TextView usertel;
    @BindView(R.id.usertype)
    TextView usertype;
    @BindView(R.id.userscale)
    TextView userscale;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.weidu)
    TextView weiDu;
    @BindView(R.id.bt_notice)
    RelativeLayout btNotice;
    @BindView(R.id.bt_power_manager)
    RelativeLayout btPowerManager;
    @BindView(R.id.bt_business)
    RelativeLayout btBusiness;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        // The state layout gets the base class's holder, and the next line wires its retry button
        // to getData.
        otherView.setHolder(mHolder);
        mHolder.setOnListener(this::getData);
        // Only pull-down refresh is used.
        refresh.setCanLoadMore(false);
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                getData();
            }

            @Override
            public void loadMore() {

            }
        });
        // The first load runs as soon as the views are bound.
        getData();
    }

    /**
     * CheckResult is suppressed because the returned Disposable is not kept.
     */
    @SuppressLint("CheckResult")
    private void getData() {
        RetrofitClient.getInstance().getApi().getUserInfo()
                .compose(RxScheduler.<UserInfoBean>Flo_io_main())
                .subscribe(bean -> {
                    // Both paths stop the refresh spinner. Success also shows content before the
                    // code is checked, so a business error still leaves the content visible.
                    refresh.finishRefresh();
                    otherView.showContentView();
                    // The constant comes first, so a null code falls through to the toast.
                    if ("000000".equals(bean.getCode())) {
                        UserInfoBean.DataBean data = bean.getData();
                        username.setText(data.getName());
                        userid.setText("编号：" + data.getAgentCode());
                        usertel.setText("绑定手机：" + data.getPhone());
                        usertype.setText(data.getParentname());
                        // The reward is shown as a percentage by appending %; for example, 30
                        // becomes "30%".
                        userscale.setText(data.getAgentReward() + "%");
                        String lev = data.getAgentlevel();
                        // Levels "1" to "4" map to the four agent level labels; any other value,
                        // null included, gives empty text.
                        userlevel.setText("1".equals(lev) ? "总代理" : "2".equals(lev) ? "一级代理"
                                : "3".equals(lev) ? "二级代理" : "4".equals(lev) ? "三级代理" : "");
                    } else if ("001009".equals(bean.getCode())) {
                        // Code 001009 opens the re-login dialog instead of filling the views.
                        ShowDialogUtils.restLoginDialog(getActivity());
                    } else {
                        ToastUtil.showShortToast(bean.getMsg());
                    }
                }, e -> {
                    refresh.finishRefresh();
                    // A network failure swaps in the retry view, whose button calls getData again.
                    otherView.showRetryView();
                });
    }

    @OnClick({R.id.bt_device_manage, R.id.bt_deposit_list, R.id.bt_myorder, R.id.bt_popup, R.id.bt_setting,
            R.id.bt_notice, R.id.bt_power_manager, R.id.bt_business})
    public void onViewClicked(View view) {
        // Each handled id opens one activity through toClass, with the host activity as context.
        switch (view.getId()) {
            case R.id.bt_device_manage:
                toClass(getActivity(), DeviceManageActivity.class);
                break;
            case R.id.bt_deposit_list:
                toClass(getActivity(), DepositListActivity.class);
                break;
            case R.id.bt_power_manager:
                toClass(getActivity(), MyPackActivity.class);
                break;
            case R.id.bt_business:
                toClass(getActivity(), DividedIntoActivity.class);
                break;
        }
    }
}
