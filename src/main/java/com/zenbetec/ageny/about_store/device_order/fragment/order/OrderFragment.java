/*
 * Paged order list for one device. Its filters are read from SharedPreferences when the view is
 * built. load picks an initial, refresh or load-more request and keeps the page counter. The first
 * two replies replace the list and the third appends to it, while failed codes share one handler.
 * Retry and pull-to-refresh both restart at page 1.
 */
package com.zenbetec.ageny.about_store.device_order.fragment.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.OrderListBean;
import com.zenbetec.ageny.details.details_order.DetailsOrderActivity;
import com.zenbetec.ageny.order.store_order.OrderAdp;
import com.zenbetec.ageny.order.store_order.fragment.power_bank.contract.PowerBackFragmentContract;
import com.zenbetec.ageny.order.store_order.fragment.power_bank.presenter.PowerBackFragmentPresenter;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单台设备的订单列表（设备详情第一个标签），筛选条件取自 FilterOrderActivity 写入的 SP
 */
@SuppressLint("ValidFragment")
public class OrderFragment extends BaseMvpFragment<PowerBackFragmentPresenter> implements PowerBackFragmentContract.View {

    RecyclerView recycler;
    OtherView otherview;
    PullToRefreshLayout refresh;
    private OrderAdp adp;
    private int page = 1;
    private List<OrderListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Reused on every click, so the json entry is overwritten each time.
     */
    private Bundle bundle = new Bundle();
    private String storeId, deviceId, agentId;
    private String orderid, isRefund, state, starttime, endtime;

    /**
     * The ids go into the arguments, which survive re-creation, while the system rebuilds the
     * fragment through the empty constructor.
     */
    public OrderFragment(String storeId, String deviceId, String agentId) {
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        args.putString("deviceId", deviceId);
        args.putString("agentId", agentId);
        setArguments(args);
    }

    public OrderFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        // Needs the arguments set by the three-argument constructor, since getArguments returns
        // null when none were set.
        storeId = getArguments().getString("storeId");
        deviceId = getArguments().getString("deviceId");
        agentId = getArguments().getString("agentId");
        recycler = view.findViewById(R.id.recycler);
        otherview = view.findViewById(R.id.otherview);
        refresh = view.findViewById(R.id.refresh);
        otherview.setHolder(mHolder);
        // Filters are read only once, so values saved after this take effect only when the view is
        // built again.
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(getActivity());
        orderid = sp.getSP("orderid");
        isRefund = sp.getSP("isRefund");
        state = sp.getSP("state");
        starttime = sp.getSP("starttime");
        endtime = sp.getSP("endtime");
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adp = new OrderAdp(R.layout.item_deployed_order, list);
        recycler.setAdapter(adp);
        // openLoadAnimation turns on the adapter's item animation.
        adp.openLoadAnimation();
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int i) {
                bundle.putString("json", new Gson().toJson(list.get(i)));
                toClass(v.getContext(), DetailsOrderActivity.class, bundle);
            }
        });
        mPresenter = new PowerBackFragmentPresenter();
        mPresenter.attachView(this);
        // The first request always asks for page 1.
        load(0);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                load(0);
            }
        });
        // The layout's refresh and load-more gestures map to load kinds 1 and 2.
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                load(1);
            }

            @Override
            public void loadMore() {
                load(2);
            }
        });
    }

    /**
     * 0 首次加载 / 1 下拉刷新 / 2 加载更多
     */
    private void load(int kind) {
        // Load more moves one page on, and every other kind resets to 1. For example, after two
        // load-mores page is 3, and a refresh then sends 1.
        page = kind == 2 ? page + 1 : 1;
        String p = String.valueOf(page);
        if (kind == 0) {
            // Each kind passes the same filters and App.pageSize rows. Only the presenter method,
            // and so the callback, differs.
            mPresenter.getOrderListData("", storeId, orderid, state, isRefund, starttime, endtime, deviceId, agentId, p, App.pageSize);
        } else if (kind == 1) {
            mPresenter.getOrderListDataFresh("", storeId, orderid, state, isRefund, starttime, endtime, deviceId, agentId, p, App.pageSize);
        } else {
            mPresenter.getOrderListDataLoadMore("", storeId, orderid, state, isRefund, starttime, endtime, deviceId, agentId, p, App.pageSize);
        }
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
    public void onError(Throwable e) {
        otherview.showRetryView();
        // Both pull indicators are stopped because the error can come from either request.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(OrderListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(OrderListBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(OrderListBean bean) {
        refresh.finishLoadMore();
        if ("000000".equals(bean.getCode())) {
            List<OrderListBean.DataBean.ListBean> more = bean.getData().getList();
            // An empty page undoes the increment, so the next load more asks for that page again.
            // For example, page 3 comes back empty, page returns to 2, and the next swipe sends 3.
            if (more == null || more.size() == 0) {
                page--;
                ToastUtil.showShortToast("没有更多数据");
                return;
            }
            // Only the new range is notified. With 10 rows and 10 new ones, positions 10 to 19 are
            // inserted.
            int start = list.size();
            list.addAll(more);
            adp.notifyItemRangeInserted(start, more.size());
        } else {
            // A failed page also rolls the counter back.
            page--;
            code(bean);
        }
    }

    /**
     * Replaces all rows with the first page. No rows shows the empty view and disables load more,
     * and any rows re-enable it.
     */
    private void initData(OrderListBean bean) {
        if ("000000".equals(bean.getCode())) {
            list.clear();
            // A null list is treated as an empty page.
            if (bean.getData().getList() != null) {
                list.addAll(bean.getData().getList());
            }
            adp.notifyDataSetChanged();
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
        } else {
            code(bean);
        }
    }

    /**
     * Code 001009 opens the re-login dialog. Any other failure shows the server message as a
     * toast.
     */
    private void code(OrderListBean bean) {
        if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
}
