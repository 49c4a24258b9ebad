/*
 * Shows one store's deployed devices as a header of income, order and refund totals above a paged
 * device list, with pull-to-refresh, load-more, a type filter and an operations menu. initView
 * reads the user, user type and store ids from SharedPreferences, attaches the presenter and asks
 * for both the totals and page 1, and the presenter answers through the View callbacks below. The
 * list field is the adapter's data: full results replace its contents in initData, and load-more
 * results are appended in onSuccessLoadMore. The page field tracks the last page asked for and
 * goes back to 1 whenever the list is reloaded from the start.
 */
package com.zenbetec.ageny.about_store.details_store_deployed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.router.h.lib_common_ui.dialog.ChatView;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.HelpWebViewActivity;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.details_deployed.DetailsDeployedActivity;
import com.zenbetec.ageny.about_store.details_store_deployed.contract.DetailsStoreDeployedContract;
import com.zenbetec.ageny.about_store.details_store_deployed.presenter.DetailsStoreDeployedPresenter;
import com.zenbetec.ageny.about_store.device_order.DeviceOrderTabActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DeployedDeviceBean;
import com.zenbetec.ageny.bean.DeployedDeviceNumBean;
import com.zenbetec.ageny.coil_order.CoilOrderActivity;
import com.zenbetec.ageny.deploy_tab.DeployTabActivity;
import com.zenbetec.ageny.device_back_tab.DeviceBackTabActivity;
import com.zenbetec.ageny.device_lw.LWActivity;
import com.zenbetec.ageny.filter.FilterOrderDetailActivity;
import com.zenbetec.ageny.order.store_order.StoreOrderActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DialogBottomList;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can hand list, count and error results to the
 * callbacks in this class.
 */
public class DetailsStoreDeployedActivity extends BaseMvpActivity<DetailsStoreDeployedPresenter> implements DetailsStoreDeployedContract.View {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_filter)
    TextView btFilter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Null until the first successful list result, which is why initData checks it before
     * notifying; each successful initData builds a new one.
     */
    private DeoloyedAdp adp;
    @BindView(R.id.header)
    LinearLayout header;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;

    /**
     * Backing data for adp; it is cleared and refilled in place and never reassigned, so the
     * adapter and the item click handler read the same object.
     */
    private List<DeployedDeviceBean.DataBean.ListBean> list = new ArrayList<>();
    private String storeId;
    /**
     * Stays empty unless the caller passed xiajiAgentId; it goes with the count request and with
     * item and menu navigation, and a non-empty value shortens the operations menu.
     */
    private String agentId = "";
    /**
     * Last page requested: loadMore increments it before sending, and onError gives one back.
     */
    private int page = 1;
    /**
     * Shared extras for navigation; keys put by earlier clicks stay in it until the first menu
     * option replaces it with a new Bundle.
     */
    private Bundle bundle = new Bundle();


    @Override
    public int getLayoutId() {
        return R.layout.activity_details_store_deployed;
    }

    String userID;
    String usertype;
    /** The device type chosen in the filter screen, sent with every list request ("" = all). */
    private String selectText = "";
    /**
     * Last successful count response; it is stored before initHeaderData runs, since that method
     * reads from it.
     */
    DeployedDeviceNumBean deviceNumBean;

    @Override
    public void initView() {
        userID = SharedPreferencesUtil.getInstance(this).getSP("sbdid");
        usertype = SharedPreferencesUtil.getInstance(this).getSP("usertype");
        storeId = SharedPreferencesUtil.getInstance(this).getSP("sid");

        // Only a non-null extra replaces the empty default, so agentId is never null when it is
        // passed on.
        if (getIntent().getStringExtra("xiajiAgentId") != null) {
            agentId = getIntent().getStringExtra("xiajiAgentId");
        }


        // Gives the base class's mHolder to the state view before the retry listener below is set
        // on that same holder.
        otherview.setHolder(mHolder);
        mPresenter = new DetailsStoreDeployedPresenter();
        mPresenter.attachView(this);
        // The count request carries agentId, while the list requests carry the filter text
        // instead.
        mPresenter.getDeployedDeviceNumData(storeId, agentId, usertype, userID);
        // The first argument is the filter text that onActivityResult sets. The request starts at
        // page "1".
        mPresenter.getDeployedDeviceData(selectText, storeId, usertype, userID, "1", App.pageSize);

        // Retry reloads from the start: page goes back to 1, and both the counts and page 1 are
        // asked for again with the current filter.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getDeployedDeviceNumData(storeId, agentId, usertype, userID);
                mPresenter.getDeployedDeviceData(selectText, storeId, usertype, userID, "1", App.pageSize);
            }
        });

        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Pull-to-refresh also resets to page 1 and reloads the counts, so the header and
                // the list are refreshed together.
                page = 1;
                mPresenter.getDeployedDeviceNumData(storeId, agentId, usertype, userID);
                mPresenter.getDeployedDeviceDataFresh(selectText, storeId, usertype, userID, "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // Page is bumped before the request, so from page 1 the first load-more asks for
                // "2"; if it fails, onError turns it back to 1.
                page++;
                mPresenter.getDeployedDeviceDataLoadMore(selectText, storeId, usertype, userID, page + "", App.pageSize);
            }
        });

    }


    @Override
    public void showLoading() {
        // Loading covers the whole content area through the state view, not the pull-to-refresh
        // spinner.
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    /**
     * Errors only stop the refresh and load-more spinners; the shown list is left as is. A failed
     * load-more gives its page back, so the next one asks for the same page.
     */
    @Override
    public void onError(Throwable e) {
        if (page > 1) page--;
        // Both spinners are stopped because the error carries nothing that tells which request
        // failed.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(DeployedDeviceBean bean) {
        // A plain list result replaces the list and has no spinner to stop.
        initData(bean);
    }

    @Override
    public void onSuccessFresh(DeployedDeviceBean bean) {
        // The spinner is stopped before the code is checked, so it ends even when the response is
        // not a success.
        refreshLayout.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(DeployedDeviceBean bean) {
        refreshLayout.finishLoadMore();
        switch (bean.getCode()) {
            case "000000":
                // The insert position is taken before appending: with 20 rows shown and 10 new
                // ones, rows 20 to 29 are announced.
                int start = list.size();
                list.addAll(bean.getData().getList());
                adp.notifyItemRangeInserted(start, bean.getData().getList().size());
                // The rows are appended to the same list the adapter holds.
                if (bean.getData().getList().size() == 0) {
                    ToastUtil.showShortToast("没有更多数据");
                }
                break;
            // Code 001009 opens ShowDialogUtils.restLoginDialog; any other code shows the server's
            // message.
            case "001009":
                ShowDialogUtils.restLoginDialog(this);
                break;
            default:
                ToastUtil.showShortToast(bean.getMsg());
                break;
        }
    }

    @Override
    public void onSuccess(DeployedDeviceNumBean deviceNumBean) {
        // The header totals are stored and drawn only on success; otherwise the header keeps its
        // previous text.
        switch (deviceNumBean.getCode()) {
            case "000000":
                this.deviceNumBean = deviceNumBean;
                initHeaderData();
                break;
            case "001009":
                ShowDialogUtils.restLoginDialog(this);
                break;
            default:
                ToastUtil.showShortToast(deviceNumBean.getMsg());
                break;
        }
    }

    /**
     * Replaces the list with a full response. The list is cleared and the old adapter notified
     * before the code is checked, so a non-success response leaves an empty list and the state
     * view as it was. On success it picks the empty or content state, turns load-more off for an
     * empty result, and builds a new layout manager, adapter and item click handler each time.
     */
    private void initData(DeployedDeviceBean bean) {
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        switch (bean.getCode()) {
            case "000000":
                list.addAll(bean.getData().getList());
                if (list.size() == 0) {
                    otherview.showEmptyView();
                    header.setVisibility(View.GONE);
                    refreshLayout.setCanLoadMore(false);
                } else {
                    otherview.showContentView();
                    header.setVisibility(View.VISIBLE);
                    refreshLayout.setCanLoadMore(true);
                }
                recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                recycler.setNestedScrollingEnabled(false);
                adp = new DeoloyedAdp(R.layout.item_deployed, list);
                recycler.setAdapter(adp);
                adp.openLoadAnimation();
                adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Routing is by device type: "6" and "12" open DeviceOrderTabActivity, the
                        // three POWER_LW values open LWActivity, CHARGING_LINE opens
                        // CoilOrderActivity, and any other type does nothing.
                        if (list.get(position).getDeviceType().equals("6") ||
                                list.get(position).getDeviceType().equals("12")) {

                            bundle.putString("id", list.get(position).getDeviceId());
                            bundle.putString("storeid", storeId);
                            bundle.putString("xiajiAgentId", agentId);
                            toClass1(view.getContext(), DeviceOrderTabActivity.class, bundle);
                        } else if (list.get(position).getDeviceType().equals("POWER_LW_A") ||
                                list.get(position).getDeviceType().equals("POWER_LW_B_1") ||
                                list.get(position).getDeviceType().equals("POWER_LW_B_2")) {

                            bundle.putString("id", list.get(position).getDeviceId());
                            bundle.putString("source", "details");
                            toClass(view.getContext(), LWActivity.class, bundle);
                        } else if (list.get(position).getDeviceType().equals("CHARGING_LINE")) {

                            bundle.putString("storeid", storeId);
                            bundle.putString("id", list.get(position).getDeviceId());
                            bundle.putString("xiajiAgentId", agentId);
                            toClass1(view.getContext(), CoilOrderActivity.class, bundle);
                        }
                    }
                });
                break;
            case "001009":
                ShowDialogUtils.restLoginDialog(this);
                break;
            default:
                ToastUtil.showShortToast(bean.getMsg());
                break;
        }

    }


    /**
     * The header TextViews are looked up on every call rather than bound; income fields go through
     * BaseUtils.toYuan, while order and refund fields are set as received.
     */
    private void initHeaderData() {
        TextView detail_all_income = findViewById(R.id.detail_all_income);
        TextView detail_yesterday_income = findViewById(R.id.detail_yesterday_income);
        TextView detail_all_order = findViewById(R.id.detail_all_order);
        TextView detail_today_income = findViewById(R.id.detail_today_income);
        TextView detail_today_order = findViewById(R.id.detail_today_order);
        TextView detail_yesterday_order = findViewById(R.id.detail_yesterday_order);
        TextView detail_all_refund = findViewById(R.id.detail_all_refund);
        TextView detail_yesterday_refund = findViewById(R.id.detail_yesterday_refund);

        detail_all_income.setText(BaseUtils.toYuan(deviceNumBean.getData().getSumRelPay()));
        detail_yesterday_income.setText(BaseUtils.toYuan(deviceNumBean.getData().getYesterdayRelPay()));
        detail_all_order.setText(deviceNumBean.getData().getSuccessOrder());
        detail_today_income.setText(BaseUtils.toYuan(deviceNumBean.getData().getTodayRelPay()));
        detail_today_order.setText(deviceNumBean.getData().getTodaySuccessOrder());
        detail_yesterday_order.setText(deviceNumBean.getData().getYesterdaySuccessOrder());
        detail_all_refund.setText(deviceNumBean.getData().getSumRefund());
        detail_yesterday_refund.setText(deviceNumBean.getData().getYesterdayRefund());

    }

    @OnClick({R.id.back, R.id.bt_filter, R.id.layout_operating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_filter:
                Intent intent = new Intent(this, FilterOrderDetailActivity.class);
                // Request code 1 must match the check in onActivityResult, or the chosen filter is
                // ignored.
                startActivityForResult(intent, 1);
                break;
            case R.id.layout_operating:
                showBottomDialog();
                break;
        }
    }

    List<String> dialogListData = new ArrayList<>();

    /**
     * The labels are rebuilt on each open and the list is cleared first, so repeat opens do not
     * add duplicate entries. With an agentId only the first two options appear; without one, the
     * recycle and deploy options are added.
     */
    private void showBottomDialog() {     //弹出框
        dialogListData.clear();

        if (!TextUtils.isEmpty(agentId)) {

            dialogListData.add("门店详情");
            dialogListData.add("订单详情");
        } else {

            dialogListData.add("门店详情");
            dialogListData.add("订单详情");

            dialogListData.add("设备回收");
            dialogListData.add("设备部署");
        }


        DialogBottomList dialogBottomList = new DialogBottomList(this, dialogListData);
        dialogBottomList.showBottomDialog();
        // The handler switches on the label text, so each case string must equal a label added
        // above; each branch dismisses the dialog after navigating.
        dialogBottomList.dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (dialogListData.get(position)) {
                    case "门店详情":
                        // Only this option starts a new Bundle, dropping keys left by earlier
                        // clicks; the other options add to the shared one.
                        bundle = new Bundle();
                        bundle.putString("storeid", storeId);
                        toClass(DetailsStoreDeployedActivity.this, DetailsDeployedActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "订单详情":
                        bundle.putString("storeid", storeId);
                        bundle.putString("xiajiAgentId", agentId);
                        toClass(DetailsStoreDeployedActivity.this, StoreOrderActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "设备回收":
                        bundle.putString("storeid", storeId);
                        toClass1(DetailsStoreDeployedActivity.this, DeviceBackTabActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "设备部署":
                        bundle.putString("storeid", storeId);
                        bundle.putString("place", "yi");                    //位置
                        toClass1(DetailsStoreDeployedActivity.this, DeployTabActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The filter screen's selectText replaces the filter and only the list is reloaded from
        // page 1; the header counts are not requested again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            selectText = data.getExtras().getString("selectText");
            page = 1;
            mPresenter.getDeployedDeviceData(selectText, storeId, usertype, userID, "1", App.pageSize);
        }
    }

    ChatView chatView;

    @Override
    protected void onResume() {
        super.onResume();
        // A new ChatView is made on every resume, replacing any earlier one, and destroyed in
        // onStop, so each visible period has its own instance.
        if (chatView != null) chatView.destory();
        chatView = new ChatView(this);
        chatView.show();
        chatView.setOnItemClickListener(new ChatView.OnItemClickListener() {
            @Override
            public void onClick() {   //帮助
                Intent intent = new Intent(DetailsStoreDeployedActivity.this, HelpWebViewActivity.class);
                intent.putExtra("code", "JZHZ-002");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This pairs with the creation in onResume; clearing the field means the next onResume has
        // no earlier instance to destroy.
        chatView.destory();
        chatView = null;
    }
}
