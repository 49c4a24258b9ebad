/*
 * Shows a paged list of earning-task devices loaded through EarnTaskPresenter, and opens
 * EarnDetailsActivity with the tapped device's id and message id. The first load and the retry
 * button use getData, pull-to-refresh uses getDataFresh and scrolling to the end uses
 * getDataLoadMore, each with its own View callback. The first two replace the list through
 * initData; load more appends to it and rolls back the page counter when it gets nothing.
 */
package com.zenbetec.ageny.task_center;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DeviceEarnListBean;
import com.zenbetec.ageny.details.earn_details.EarnDetailsActivity;
import com.zenbetec.ageny.task_earn.contract.EarnTaskContract;
import com.zenbetec.ageny.task_earn.presenter.EarnTaskPresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务中心：收益任务设备列表，点击进入设备收益详情
 */
public class TaskCenterActivity extends BaseMvpActivity<EarnTaskPresenter> implements EarnTaskContract.View {
    private OtherView otherview;
    private PullToRefreshLayout refreshLayout;
    /**
     * Item clicks read the device and message ids from this list by position, so its order must
     * match the adapter's rows.
     */
    private List<DeviceEarnListBean.DataBean.ListBean> list = new ArrayList<>();
    private Adapter adapter;
    /**
     * A 1-based page number, sent as a string. It is reset to 1 on the first load and on refresh,
     * raised before a load-more request, and lowered again when that request yields nothing or
     * returns a non-success code.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    public void initView() {
        otherview = findViewById(R.id.otherview);
        refreshLayout = findViewById(R.id.refresh);
        RecyclerView recycler = findViewById(R.id.recycler);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        otherview.setHolder(mHolder);
        // The presenter must be attached here, before the getData call at the end of initView,
        // since every request goes through it.
        mPresenter = new EarnTaskPresenter();
        mPresenter.attachView(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter(R.layout.item_task_center, list);
        recycler.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("deviceid", list.get(position).getDeviceId());
            bundle.putString("msgid", list.get(position).getMsgId());
            toClass(view.getContext(), EarnDetailsActivity.class, bundle);
        });
        // The holder's listener re-runs the first load, starting again from page 1.
        mHolder.setOnListener(this::getData);
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("", "", "", page + "", App.pageSize);
            }

            @Override
            public void loadMore() {
                // The page is raised before the request, and onSuccessLoadMore lowers it again if
                // the page is empty or the code is not 000000; for example, page 3 with no rows
                // falls back to 2.
                page++;
                mPresenter.getDataLoadMore("", "", "", page + "", App.pageSize);
            }
        });
        getData();
    }

    /**
     * 参数按接口位置：storeName, storePhone, deviceId, page, per_page
     */
    private void getData() {
        // The first three arguments are empty strings; the page number goes fourth and
        // App.pageSize fifth.
        page = 1;
        mPresenter.getData("", "", "", page + "", App.pageSize);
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
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(DeviceEarnListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(DeviceEarnListBean bean) {
        refreshLayout.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(DeviceEarnListBean bean) {
        refreshLayout.finishLoadMore();
        if ("000000".equals(bean.getCode())) {
            if (bean.getData().getList().size() == 0) {
                page--;
                ToastUtil.showShortToast("没有更多数据");
            }
            list.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        } else if ("001009".equals(bean.getCode())) {
            page--;
            ShowDialogUtils.restLoginDialog(this);
        } else {
            page--;
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(DeviceEarnListBean bean) {
        if ("000000".equals(bean.getCode())) {
            list.clear();
            list.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            // Load more is allowed only after a load has returned rows, and an empty result shows
            // the empty view instead of the list.
            refreshLayout.setCanLoadMore(list.size() > 0);
            if (list.size() == 0) {
                otherview.showEmptyView();
            } else {
                otherview.showContentView();
            }
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
}
