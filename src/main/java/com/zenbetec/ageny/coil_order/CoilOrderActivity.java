/*
 * Lists charging-line orders for one store and device. It reads ids from the intent extras, then
 * requests page 1 through the presenter. The first load and retry call getOrderListData,
 * pull-to-refresh calls getOrderListDataFresh, and load-more calls getOrderListDataLoadMore. The
 * first two rebuild the list in initData, while load-more appends. Tapping a row sends it as Gson
 * JSON to the order-line details screen.
 */
package com.zenbetec.ageny.coil_order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OrderListBean;
import com.zenbetec.ageny.coil_order.contract.CoilOrderContract;
import com.zenbetec.ageny.coil_order.presenter.CoilOrderPresenter;
import com.zenbetec.ageny.details.details_order_line.DetailsOrderLineActivity;
import com.zenbetec.ageny.order.store_order.OrderAdp;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CoilOrderActivity extends BaseMvpActivity<CoilOrderPresenter> implements CoilOrderContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    /**
     * Number of the last loaded page. Retry and refresh reset it to 1, and load-more increments
     * it after each successful request.
     */
    private int page = 1;
    /**
     * The same instance is handed to each new OrderAdp, so every change to it must be followed by
     * an adapter notify call.
     */
    private List<OrderListBean.DataBean.ListBean> list = new ArrayList<>();
    private OrderAdp adp;
    private String strStoreId;
    private String strDeviceId;
    /**
     * Reused for every click, and each click overwrites its "json" entry.
     */
    private Bundle bundle = new Bundle();
    private String agentId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_coil_order;
    }

    @Override
    public void initView() {
        // getExtras() returns null if the intent has no extras, which would throw here. A missing
        // key gives a null id.
        strStoreId = getIntent().getExtras().getString("storeid");
        strDeviceId = getIntent().getExtras().getString("id");
        agentId = getIntent().getExtras().getString("xiajiAgentId");
        //初始化多种状态的布局
        otherview.setHolder(mHolder);
        mPresenter = new CoilOrderPresenter();
        mPresenter.attachView(this);
        // The initial request always asks for page "1" with App.pageSize rows. The empty strings
        // leave the other filters unset.
        mPresenter.getOrderListData("CHARGING_LINE", strStoreId, "", "", "", "", "", strDeviceId, agentId, "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {

            @Override
            public void onListener() {
                // Retry resets page so that the next load-more asks for page 2 again.
                page = 1;
                mPresenter.getOrderListData("CHARGING_LINE", strStoreId, "", "", "", "", "", strDeviceId, agentId, "1", App.pageSize);

            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getOrderListDataFresh("CHARGING_LINE", strStoreId, "", "", "", "", "", strDeviceId, agentId, "1", App.pageSize);

            }

            @Override
            public void loadMore() {
                // Asks for the page after the last loaded one, for example "3" when page is 2.
                // page only advances in onSuccessLoadMore on code "000000".
                mPresenter.getOrderListDataLoadMore("CHARGING_LINE", strStoreId, "", "", "", "", "", strDeviceId, agentId, "" + (page + 1), App.pageSize);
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
        // The error path does not know which request failed, so it ends both the refresh and the
        // load-more animations.
        otherview.showRetryView();
        refresh.finishLoadMore();
        refresh.finishRefresh();
    }

    @Override
    public void onSuccess(OrderListBean alarmBeans) {
        initData(alarmBeans);

    }

    @Override
    public void onSuccessFresh(OrderListBean alarmBeans) {
        refresh.finishRefresh();
        initData(alarmBeans);
    }

    @Override
    public void onSuccessLoadMore(OrderListBean alarmBeans) {
        refresh.finishLoadMore();
        // "000000" is the success code, and "001009" opens the re-login dialog. Any other code
        // shows the server's message.
        if (alarmBeans.getCode().equals("000000")) {
            page++;
            // The adapter holds this same list instance; the appended rows are reported as
            // inserted at its end.
            int start = list.size();
            list.addAll(alarmBeans.getData().getList());
            // For example, with 20 rows shown and 10 returned, this reports an insert at positions
            // 20 to 29 and page becomes 2.
            adp.notifyItemRangeInserted(start, alarmBeans.getData().getList().size());
            // An empty page shows the no-more-data toast, but load-more stays enabled.
            if (alarmBeans.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }

        }
        //在其他地方登录删除事件
        else if (alarmBeans.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(alarmBeans.getMsg());
        }
    }


    /**
     * Used by the first load, retry and refresh. On success it replaces the layout manager and
     * adapter, which also resets the adapter's item listener.
     */
    private void initData(OrderListBean alarmBeans) {
        // Cleared before the code check, so a non-success response leaves the list empty; the
        // adapter is told at once.
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        if (alarmBeans.getCode().equals("000000")) {
            list.addAll(alarmBeans.getData().getList());
            // An empty first page shows the empty view and turns off load-more until a later full
            // load returns rows.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new OrderAdp(R.layout.item_deployed_order, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();


            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    Gson gson = new Gson();
                    // Index i refers to the shared list, the same rows the adapter shows.
                    String s = gson.toJson(list.get(i));
                    bundle.putString("json", s);
                    toClass1(view.getContext(), DetailsOrderLineActivity.class, bundle);
                }
            });
        }
        //在其他地方登录删除事件
        else if (alarmBeans.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(alarmBeans.getMsg());
        }
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        // The back view's click ends this screen.
        finish();
    }
}
