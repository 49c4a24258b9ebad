/*
 * Lists the user's bills for a chosen date range, paged, with the range totals above the list. The
 * two date fields are set from a year-month-day picker, but the query runs only when the screen
 * button is pressed. That button calls getData, which restarts at page 1. Pull-down and load-more
 * send the same dates; initData replaces the list and totals, and onSuccessLoadMore appends. Code
 * "000000" is success and "001009" opens the re-login dialog.
 */
package com.zenbetec.ageny.mybill;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.BillListBean;
import com.zenbetec.ageny.mybill.contract.MyBillContract;
import com.zenbetec.ageny.mybill.presenter.MyBillPresenter;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 我的账单：按起止日期查询，分页
 */
public class MyBillActivity extends BaseMvpActivity<MyBillPresenter> implements MyBillContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.bill_star_date)
    TextView billStarDate;
    @BindView(R.id.bill_end_date)
    TextView billEndDate;

    /**
     * Same object the adapter draws from, so each change is followed by notifyDataSetChanged.
     */
    private List<BillListBean.DataBean.ListBean> list = new ArrayList<>();
    private Adapter adapter;
    /**
     * Both dates start empty and are sent as empty strings until the user picks one.
     */
    private String startDate = "", endDate = "";
    /**
     * Page last asked for. Load-more raises it first and lowers it back on an empty page or an
     * error code.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    public void initView() {
        otherview.setHolder(mHolder);
        mPresenter = new MyBillPresenter();
        mPresenter.attachView(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter(R.layout.item_my_bill, list);
        recycler.setAdapter(adapter);
        adapter.openLoadAnimation();
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                getData();
            }
        });
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh(startDate, endDate, page + "", App.pageSize);
            }

            @Override
            public void loadMore() {
                page++;
                mPresenter.getDataLoadMore(startDate, endDate, page + "", App.pageSize);
            }
        });
        // The first load goes out with both dates empty.
        getData();
    }

    /**
     * 参数按接口位置：startDate, endDate, page, per_page
     */
    private void getData() {
        // Any new query restarts paging, so a following load-more asks for page 2.
        page = 1;
        mPresenter.getData(startDate, endDate, page + "", App.pageSize);
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable throwable) {
        // Either kind of request may have failed, so both spinners are stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(BillListBean beans) {
        initData(beans);
    }

    @Override
    public void onSuccessFresh(BillListBean beans) {
        refreshLayout.finishRefresh();
        initData(beans);
    }

    @Override
    public void onSuccessLoadMore(BillListBean beans) {
        refreshLayout.finishLoadMore();
        if ("000000".equals(beans.getCode())) {
            // On an empty page the increment is undone (asked for 3, got nothing, back to 2), and
            // the append below adds nothing.
            if (beans.getData().getList().size() == 0) {
                page--;
                ToastUtil.showShortToast("没有更多数据");
            }
            list.addAll(beans.getData().getList());
            adapter.notifyDataSetChanged();
        } else if ("001009".equals(beans.getCode())) {
            page--;
            ShowDialogUtils.restLoginDialog(this);
        } else {
            page--;
            ToastUtil.showShortToast(beans.getMsg());
        }
    }

    private void initData(BillListBean beans) {
        if ("000000".equals(beans.getCode())) {
            list.clear();
            list.addAll(beans.getData().getList());
            adapter.notifyDataSetChanged();
            // The two sums come from the same response as the list and are formatted with
            // BaseUtils.toYuan.
            tvAllMoney.setText(BaseUtils.toYuan(beans.getData().getSumRewardValue()));
            tvOrderMoney.setText(BaseUtils.toYuan(beans.getData().getSumRewardBaseValue()));
            // An empty result switches load-more off until a later load returns rows.
            refreshLayout.setCanLoadMore(list.size() > 0);
            if (list.size() == 0) {
                otherview.showEmptyView();
            } else {
                otherview.showContentView();
            }
        } else if ("001009".equals(beans.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(beans.getMsg());
        }
    }

    /**
     * Kept in a field because the finish and cancel handlers, built together with the picker, need
     * to reach it after build returns.
     */
    private TimePickerView pvCustomTime;

    private void chooseDate(final TextView textView, final boolean start) {
        // The callback fires when returnData is called. It fills the tapped text view and
        // whichever date field start selects, without starting a query.
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            // The same zero-padded year-month-day text is both shown and later sent as the query
            // date.
            String text = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
            textView.setText(text);
            if (start) {
                startDate = text;
            } else {
                endDate = text;
            }
        }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
            v.findViewById(R.id.tv_finish).setOnClickListener(view -> {
                pvCustomTime.returnData();
                pvCustomTime.dismiss();
            });
            v.findViewById(R.id.iv_cancel).setOnClickListener(view -> pvCustomTime.dismiss());
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        // A new picker is built on each tap and replaces the previous one in the field.
        pvCustomTime.show();
    }

    @OnClick({R.id.back, R.id.bill_star_date, R.id.bill_end_date, R.id.bill_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bill_star_date:
                chooseDate(billStarDate, true);
                break;
            case R.id.bill_end_date:
                chooseDate(billEndDate, false);
                break;
            case R.id.bill_screen:
                // Applies the dates chosen so far as a fresh query from page 1.
                getData();
                break;
        }
    }
}
