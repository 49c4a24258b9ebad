/*
 * Shows a paged list of "CHARGING_LINE" orders for one store and agent, fetched through
 * CoilFragmentPresenter, with pull-to-refresh, load-more and a retry button. initView reads filter
 * values from SharedPreferences, attaches a new presenter and asks for page 1. The presenter
 * answers through onSuccess, onSuccessFresh or onSuccessLoadMore, and through onError when any of
 * those requests fails. The list field is the same list the adapter from initData displays, so
 * rows appended by load-more appear once the adapter is notified.
 */
package com.zenbetec.ageny.order.store_order.fragment.coil;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zenbetec.ageny.details.details_order_line.DetailsOrderLineActivity;
import com.zenbetec.ageny.order.store_order.OrderAdp;
import com.zenbetec.ageny.order.store_order.fragment.coil.contract.CoilFragmentContract;
import com.zenbetec.ageny.order.store_order.fragment.coil.presenter.CoilFragmentPresenter;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's ValidFragment check is silenced because of the two-argument constructor, whose values
 * onCreate restores after re-creation.
 */
@SuppressLint("ValidFragment")
public class CoilFragment extends BaseMvpFragment<CoilFragmentPresenter> implements CoilFragmentContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    private OrderAdp adp;
    /**
     * Number of the last page loaded; starts at 1 because the first request in initView asks for
     * page "1".
     */
    private int page = 1;

    /**
     * Backing list handed to OrderAdp: initData clears and refills it, and onSuccessLoadMore
     * appends to it.
     */
    private List<OrderListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * One bundle reused for every item click, so its "json" entry is overwritten each time.
     */
    private Bundle bundle = new Bundle();
    /**
     * Filter values sent with every request; days holds the value stored under "isRefund".
     */
    String orderid = "", days = "", state = "", starttime = "", endtime = "",agentId = "";
    private String strStoreId;

    public CoilFragment(String strStoreId,String agentId) {
        this.strStoreId = strStoreId;
        this.agentId = agentId;
    }

    public CoilFragment() {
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
        // Only the filters come from SharedPreferences; strStoreId and agentId come from the
        // constructor or saved state.
        orderid = SharedPreferencesUtil.getInstance(getActivity()).getSP("orderid");
        days = SharedPreferencesUtil.getInstance(getActivity()).getSP("isRefund");
        state = SharedPreferencesUtil.getInstance(getActivity()).getSP("state");
        starttime = SharedPreferencesUtil.getInstance(getActivity()).getSP("starttime");
        endtime = SharedPreferencesUtil.getInstance(getActivity()).getSP("endtime");

        // The view must be attached before the request, since the presenter returns without
        // requesting when no view is attached.
        mPresenter = new CoilFragmentPresenter();
        mPresenter.attachView(this);
        // Arguments: type "CHARGING_LINE", empty business, page "1" and App.pageSize rows.
        mPresenter.getOrderListData("CHARGING_LINE", strStoreId, orderid, state, days, starttime, endtime, "", agentId, "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry reloads from the first page with the current filters, through the path
                // that shows the loading view.
                page = 1;
                mPresenter.getOrderListData("CHARGING_LINE", strStoreId, orderid, state, days, starttime, endtime, "", agentId, "1", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Pull-to-refresh drops every filter read in initView, so this request and later
                // load-more requests go out unfiltered.
                orderid = "";
                days = "";
                state = "";
                starttime = "";
                endtime = "";
                page = 1;
                mPresenter.getOrderListDataFresh("CHARGING_LINE", strStoreId, orderid, state, days, starttime, endtime, "", agentId, "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // The next page is requested, and page is advanced only when that request succeeds.
                mPresenter.getOrderListDataLoadMore("CHARGING_LINE", strStoreId, orderid, state, days, starttime, endtime, "", agentId, String.valueOf(page + 1), App.pageSize);
            }
        });

    }


    @Override
    public void showLoading() {
        // Called only by the first-load path of the presenter.
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // Any failed request, whether first load, refresh or load-more, switches to the retry view
        // and stops both refresh indicators.
        otherview.showRetryView();
        refresh.finishLoadMore();
        refresh.finishRefresh();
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
    public void onSuccessLoadMore(final OrderListBean bean) {
        refresh.finishLoadMore();
        // The page number grows only on code "000000". Example: after the first load page is 1 and
        // load-more asks for "2"; on success page becomes 2, and a failure leaves it at 1, so the
        // next pull asks for "2" again.
        if (bean.getCode().equals("000000")) {
            page = page + 1;
            list.addAll(bean.getData().getList());
            // The adapter is notified after 500 ms through a Handler on the calling thread's
            // looper; the null check covers the case where initData never built an adapter.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adp != null) {
                        adp.notifyDataSetChanged();
                    }
                }
            }, 500);
            // An empty page still advances page and only shows a toast.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(final OrderListBean bean) {
        // The list is cleared before the code is checked, so a response that is not "000000"
        // leaves it empty.
        list.clear();
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // With no rows, the empty view is shown and load-more is turned off, so there is no
            // later page to request.
            if(list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else{
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // The layout manager and adapter are rebuilt on every first-page load; adp then points
            // to the newest adapter.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new OrderAdp(R.layout.item_deployed_order, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item at position in list is serialized with Gson and passed under "json"
                    // to DetailsOrderLineActivity.
                    String json = new Gson().toJson(list.get(position));
                    bundle.putString("json", json);
                    toClass1(view.getContext(), DetailsOrderLineActivity.class, bundle);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

}
