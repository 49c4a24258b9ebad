/*
 * Shows a paged order list for one store and agent in a RecyclerView inside a pull-to-refresh
 * layout, with OtherView switching between loading, content, empty and retry states. initView
 * reads the saved filters, attaches the presenter and starts the first load. Retry,
 * pull-to-refresh and load-more each call one presenter request method, which answers through
 * onSuccess, onSuccessFresh, onSuccessLoadMore or onError. The page counter and filter fields are
 * shared by all these paths, so whatever a refresh or a failed load leaves in them is what the
 * next load-more sends.
 */
package com.zenbetec.ageny.order.store_order.fragment.power_bank;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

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
 * The suppression covers the constructor that takes arguments; the empty constructor lets the
 * system re-create the fragment, and onCreate then restores the ids.
 */
@SuppressLint("ValidFragment")
public class PoweBankFragment extends BaseMvpFragment<PowerBackFragmentPresenter> implements PowerBackFragmentContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    private OrderAdp adp;
    /**
     * The page counter: loads start at "1" and load-more asks for the next page.
     */
    private int page = 1;
    /**
     * initData swaps this reference for the server's list and load-more appends to it; item clicks
     * read from it by position.
     */
    private List<OrderListBean.DataBean.ListBean> list = new ArrayList<>();
    private Bundle bundle = new Bundle();
    String orderid = "";
    private String strStoreId;
    String days = "";
    String state = "";
    String starttime = "";
    String endtime = "";
    String agentId = "";

    public PoweBankFragment(String strStoreId, String agentId) {
        this.strStoreId = strStoreId;
        this.agentId = agentId;
    }

    public PoweBankFragment() {
    }

    /**
     * StoreOrderActivity replaces the arguments with its filter bundle, so the ids are kept in the
     * saved state for a re-created fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            strStoreId = savedInstanceState.getString("strStoreId");
            agentId = savedInstanceState.getString("agentId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("strStoreId", strStoreId);
        outState.putString("agentId", agentId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        // Filters are read once; loads use the saved values until pull-to-refresh clears them. The "isRefund"
        // preference goes into days, which is passed in the isRefund position.
        orderid = SharedPreferencesUtil.getInstance(getActivity()).getSP("orderid");
        days = SharedPreferencesUtil.getInstance(getActivity()).getSP("isRefund");
        state = SharedPreferencesUtil.getInstance(getActivity()).getSP("state");
        starttime = SharedPreferencesUtil.getInstance(getActivity()).getSP("starttime");
        endtime = SharedPreferencesUtil.getInstance(getActivity()).getSP("endtime");
        // Attaching must come before any request, since each presenter method returns without
        // doing anything when no view is attached.
        mPresenter = new PowerBackFragmentPresenter();
        mPresenter.attachView(this);
        // The first load uses the loading path with page "1" and App.pageSize, and its answer
        // arrives in onSuccess.
        mPresenter.getOrderListData("", strStoreId, orderid, state, days, starttime, endtime, "", agentId, "1", App.pageSize);

        // Retry requests with the current filter fields and goes through the loading path, so a
        // later load-more sends the same filters.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getOrderListData("", strStoreId, orderid, state, days, starttime, endtime, "", agentId, "1", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh drops the saved filters, so this request and every later load-more or
                // retry run unfiltered until initView reads the preferences again.
                page = 1;
                 orderid = "";
                 days = "";
                 state = "";
                 starttime = "";
                 endtime = "";
                mPresenter.getOrderListDataFresh("", strStoreId, orderid, state, days, starttime, endtime, "", agentId, "1", App.pageSize);

            }

            @Override
            public void loadMore() {
                // Example: after the first page, page becomes 2 and "2" is sent; a non-success
                // code steps it back to 1.
                page++;
                mPresenter.getOrderListDataLoadMore("", strStoreId, orderid, state, days, starttime, endtime, "", agentId, String.valueOf(page), App.pageSize);
            }
        });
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
        // Both indicators are finished because the error may come from any of the three request
        // paths.
        otherview.showRetryView();
        refresh.finishLoadMore();
        refresh.finishRefresh();

    }

    @Override
    public void onSuccess(final OrderListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(OrderListBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final OrderListBean bean) {
        refresh.finishLoadMore();
        // Code "000000" is handled as success, "001009" opens ShowDialogUtils.restLoginDialog, and
        // any other code toasts the server's message.
        if(bean.getCode().equals("000000")){
            list.addAll(bean.getData().getList());
            // The adapter is notified 500 ms later; the null check covers a load-more that arrives
            // before any adapter exists.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adp != null) {
                        adp.notifyDataSetChanged();
                    }
                }
            }, 500);
            // An empty page still counts as success, so page keeps its increased value and only a
            // no-more-data toast is shown.
            if (bean.getData().getList().size() == 0){
                ToastUtil.showShortToast("没有更多数据");
            }
        }else if (bean.getCode().equals("001009")){
            // Undoing the increment makes the next load-more request the same page again.
            page--;
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            page--;
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Resets the list for first, retried or refreshed loads. On success the field points at the
     * server's list and a new adapter is built around it, so rows added by load-more are dropped.
     */
    private void initData(OrderListBean bean){
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if(bean.getCode().equals("000000")){
            list = bean.getData().getList();
            Log.e("list", String.valueOf(list.size()));
            // An empty result turns off load-more, so no page 2 is requested.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler.setNestedScrollingEnabled(false);
            adp = new OrderAdp(R.layout.item_deployed_order, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // The clicked row is serialized with Gson and handed to DetailsOrderActivity
                    // under "json" in the shared bundle.
                    String s = new Gson().toJson(list.get(i));
                    bundle.putString("json", s);
                    toClass(view.getContext(), DetailsOrderActivity.class, bundle);
                }
            });
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
}
