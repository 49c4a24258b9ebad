/*
 * Home tab that, once its view is created, asks IndexPresenter for the summary figures, the task
 * count and an update check, then redraws from the presenter's callbacks. Pull to refresh repeats
 * the summary and task requests. The refreshed summary arrives through onSuccess_Fresh so the
 * spinner can stop. The state layout's retry button repeats only the summary. For the summary, the
 * response code decides the outcome: 000000 fills the views, 001009 opens the re-login dialog, and
 * any other code shows the server message.
 */
package com.zenbetec.ageny.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ConfigBean;
import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.bean.IndexBean;
import com.zenbetec.ageny.bean.TaskNumBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.bean.UserInfoBean;
import com.zenbetec.ageny.deposit_manage.DepositManageActivity;
import com.zenbetec.ageny.device_manage.DeviceManageActivity;
import com.zenbetec.ageny.fragment.index.contract.IndexContract;
import com.zenbetec.ageny.fragment.index.presenter.IndexPresenter;
import com.zenbetec.ageny.mybill.MyBillActivity;
import com.zenbetec.ageny.offline.OfflineActivity;
import com.zenbetec.ageny.task_center.TaskCenterActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

/**
 * 首页标签页：收益、可提现金额、设备在线/离线、任务数
 */
public class Index_Fragment extends BaseMvpFragment<IndexPresenter> implements IndexContract.View {
    @BindView(R.id.yesterday_money)
    TextView yesterdayMoney;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.month_money)
    TextView monthMoney;
    @BindView(R.id.today_money)
    TextView todayMoney;
    @BindView(R.id.tx_index_money)
    TextView txIndexMoney;
    @BindView(R.id.bt_index_tixian)
    TextView btIndexTixian;
    @BindView(R.id.deposit_money)
    TextView depositMoney;
    @BindView(R.id.off_line)
    TextView offLine;
    @BindView(R.id.on_line)
    TextView onLine;
    @BindView(R.id.bt_index_bill)
    LinearLayout btIndexBill;
    @BindView(R.id.bt_index_devicemanager)
    LinearLayout btIndexDevicemanager;
    @BindView(R.id.bt_index_devicemake)
    LinearLayout btIndexDevicemake;
    @BindView(R.id.bt_index_order)
    LinearLayout btIndexOrder;
    @BindView(R.id.bt_off_line)
    RelativeLayout btOffLine;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.taskCenter)
    CardView tastCenter;
    @BindView(R.id.num)
    TextView Num;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.bt_notice)
    RelativeLayout btNotice;
    @BindView(R.id.redicon)
    ImageView redIcon;
    @BindView(R.id.index_device_allcount)
    TextView indexDeviceAllcount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initView(View view) {
        // The state layout needs the base class's holder before any loading or retry view can be
        // shown.
        otherView.setHolder(mHolder);
        // The presenter is created and attached here, so every presenter call in this fragment
        // must come after these two lines.
        mPresenter = new IndexPresenter();
        mPresenter.attachView(this);
        // Retry reloads only the summary, not the task count or the update check.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData();
            }
        });
        // Only pull-down refresh is used; loadMore stays empty.
        refreshLayout.setCanLoadMore(false);
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // The refresh variant reports through onSuccess_Fresh, which ends the refresh
                // animation; onError ends it as well.
                mPresenter.getData_Fresh();
                mPresenter.getTaskNumData();
            }

            @Override
            public void loadMore() {

            }
        });
        mPresenter.getData();
        mPresenter.getTaskNumData();
        // The result comes back in onSuccess(UpdateBean), which decides whether to start the
        // update.
        mPresenter.getUpdate("1");
    }

    @Override
    public void showLoading() {
        otherView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Hiding loading always switches to the content view, whatever code the response carries.
        otherView.showContentView();
    }

    @Override
    public void onError(Throwable throwable) {
        // Any reported error stops the refresh spinner and replaces the content with the retry
        // view.
        refreshLayout.finishRefresh();
        otherView.showRetryView();
    }

    @Override
    public void onSuccess(IndexBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccess_Fresh(IndexBean bean) {
        refreshLayout.finishRefresh();
        initData(bean);
    }

    private void initData(IndexBean bean) {
        // The constant comes first, so a null code falls through to the toast branch instead of
        // throwing.
        if ("000000".equals(bean.getCode())) {
            IndexBean.DataBean data = bean.getData();
            // Amounts pass through BaseUtils.toYuan before display; the device counts below are
            // set as returned.
            yesterdayMoney.setText(BaseUtils.toYuan(data.getYesterdayMoney()));
            todayMoney.setText(BaseUtils.toYuan(data.getTodayMoney()));
            monthMoney.setText(BaseUtils.toYuan(data.getMonthMoney()));
            allMoney.setText(BaseUtils.toYuan(data.getAllMoney()));
            txIndexMoney.setText(BaseUtils.toYuan(data.getUsableMoney()));
            depositMoney.setText(BaseUtils.toYuan(data.getWithdrawMoney()));
            onLine.setText(data.getOnlineCount());
            offLine.setText(data.getOfflineCount());
            indexDeviceAllcount.setText(data.getDeviceCount());
        } else if ("001009".equals(bean.getCode())) {
            // This code updates no figure; it only opens the re-login dialog over the host
            // activity.
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Config, user info and dictionary results are accepted to satisfy the contract but are not
     * shown.
     */
    @Override
    public void onSuccess(ConfigBean bean) {
    }

    @Override
    public void onSuccess(UpdateBean bean) {
        // Parses the server's version as a decimal integer and compares it with
        // BaseUtils.getLocationCode. For example, 12 against 11 starts the update, while 11
        // against 11 does nothing. A non-numeric version throws NumberFormatException.
        if (Integer.valueOf(bean.getData().getNewVersion()) > BaseUtils.getLocationCode(getActivity())) {
            mPresenter.updateMethod(getActivity());
        }
    }

    @Override
    public void onSuccess(UserInfoBean bean) {
    }

    @Override
    public void onSuccess(DictTypeBean bean) {
    }

    @Override
    public void onSuccess(TaskNumBean bean) {
        // Any other code leaves the previous count in place, with no toast or dialog.
        if ("000000".equals(bean.getCode())) {
            Num.setText(bean.getData().getTaskNum());
        }
    }

    @OnClick({R.id.bt_index_tixian, R.id.bt_index_bill, R.id.bt_index_devicemanager, R.id.bt_index_devicemake,
            R.id.bt_index_order, R.id.bt_off_line, R.id.taskCenter, R.id.bt_notice})
    public void onViewClicked(View view) {
        // Each handled id opens one activity through toClass, with the host activity as context.
        switch (view.getId()) {
            case R.id.bt_index_tixian:
                toClass(getActivity(), DepositManageActivity.class);
                break;
            case R.id.bt_index_bill:
                toClass(getActivity(), MyBillActivity.class);
                break;
            case R.id.bt_index_devicemanager:
                toClass(getActivity(), DeviceManageActivity.class);
                break;
            case R.id.bt_off_line:
                toClass(getActivity(), OfflineActivity.class);
                break;
            case R.id.taskCenter:
                toClass(getActivity(), TaskCenterActivity.class);
                break;
        }
    }
}
