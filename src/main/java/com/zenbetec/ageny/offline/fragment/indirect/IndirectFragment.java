/*
 * Shows the offline devices for agent type "2" as a paged list under a total-count label, filtered
 * by a store name, phone and device id taken from the Fragment arguments. initView wires the
 * adapter and attaches the presenter, then load() requests the count and page 1. Pull-to-refresh
 * repeats both requests, and load-more requests page + 1. The presenter answers through the View
 * callbacks: first load and refresh replace the list through initData, while load-more appends to
 * it. Every response first passes check(), which handles the session-expiry code and error codes.
 */
package com.zenbetec.ageny.offline.fragment.indirect;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.OffLineDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.offline.fragment.indirect.adapter.Adapter;
import com.zenbetec.ageny.offline.fragment.indirect.contract.IndirectContract;
import com.zenbetec.ageny.offline.fragment.indirect.presenter.IndirectPresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline devices of the stores of agent type "2", grouped by store, with the total count on
 * top. The filter (store name, store phone, device id) comes from OfflineActivity.
 */
@SuppressLint("ValidFragment")
public class IndirectFragment extends BaseMvpFragment<IndirectPresenter> implements IndirectContract.View {
    @BindView(R.id.offline_num)
    TextView offlineNum;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    /**
     * Filter values read from the arguments Bundle in initView; they stay fixed afterwards and are
     * sent unchanged with every count and list request.
     */
    private String storeName, storePhone, deviceId;
    /**
     * Sent as the agentType filter on every request; agentName is always sent as an empty string
     * next to it.
     */
    private String agentType = "2";
    /**
     * Number of the last page whose rows are in list; reset to 1 by load and refresh, and raised
     * only when a load-more result has rows.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter; initData and onSuccess_LoadMore change this list in place and
     * then notify the adapter.
     */
    private List<OffLineDeviceBean.DataBean.ListBean> list = new ArrayList<>();
    private Adapter adapter;

    /**
     * Puts the filter into the arguments Bundle instead of fields, because the framework keeps a
     * fragment's arguments when it recreates it; initView reads them back.
     */
    public IndirectFragment(String storeName, String storePhone, String deviceId) {
        Bundle args = new Bundle();
        args.putString("storeName", storeName);
        args.putString("storePhone", storePhone);
        args.putString("deviceId", deviceId);
        setArguments(args);
    }

    public IndirectFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offline;
    }

    @Override
    protected void initView(View view) {
        storeName = getArguments().getString("storeName");
        storePhone = getArguments().getString("storePhone");
        deviceId = getArguments().getString("deviceId");
        otherView.setHolder(mHolder);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new Adapter(R.layout.item_offline_store, list);
        recycler.setAdapter(adapter);
        // The presenter has to be attached before load() below, which calls it straight away.
        mPresenter = new IndirectPresenter();
        mPresenter.attachView(this);
        load();
        // Retry from the error view repeats the full first load, count included.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                load();
            }
        });
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh restarts paging at page 1 and also asks for the count again, so a
                // changed total shows up; the list result arrives in onSuccess_Fresh.
                page = 1;
                mPresenter.getDataNum(storeName, storePhone, deviceId, "", agentType);
                mPresenter.getDataFresh(storeName, storePhone, deviceId, "", agentType, "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // Requests the page after the last one shown without changing page yet. For
                // example, with page 2 this sends "3", and page becomes 3 only if that response
                // has rows. An empty or failed answer therefore leaves the next pull asking for
                // "3" again.
                mPresenter.getDataLoadMore(storeName, storePhone, deviceId, "", agentType, (page + 1) + "", App.pageSize);
            }
        });
    }

    private void load() {
        // Resetting page here keeps the counter right when retry runs after pages have already
        // been appended.
        page = 1;
        mPresenter.getDataNum(storeName, storePhone, deviceId, "", agentType);
        mPresenter.getData(storeName, storePhone, deviceId, "", agentType, "1", App.pageSize);
    }

    @Override
    public void showLoading() {
        otherView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherView.showContentView();
    }

    @Override
    public void onError(Throwable throwable) {
        // Any of the requests may have failed, so both pull spinners are stopped as well as
        // showing the retry view.
        otherView.showRetryView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(OffLineDeviceBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccess_Fresh(OffLineDeviceBean bean) {
        refreshLayout.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccess_LoadMore(OffLineDeviceBean bean) {
        refreshLayout.finishLoadMore();
        // A rejected response leaves list and page as they were; the spinner was already stopped
        // above.
        if (check(bean.getCode(), bean.getMsg())) {
            // The size before appending is the first inserted position; for example, 20 rows plus
            // 10 new ones gives notifyItemRangeInserted(20, 10).
            int start = list.size();
            list.addAll(bean.getData().getList());
            adapter.notifyItemRangeInserted(start, bean.getData().getList().size());
            // An empty page means the end was reached: a toast is shown and page stays put.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            } else {
                page++;
            }
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        if (check(bean.getCode(), bean.getMsg())) {
            // A null count is shown as 0.
            offlineNum.setText(bean.getData() == null ? "0" : String.valueOf(bean.getData()));
        }
    }

    private void initData(OffLineDeviceBean bean) {
        if (check(bean.getCode(), bean.getMsg())) {
            // Replaces rather than appends, since both first load and refresh deliver page 1.
            list.clear();
            list.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            // Load-more stays off when page 1 is empty, so no page 2 request follows an empty
            // result.
            refreshLayout.setCanLoadMore(list.size() > 0);
            if (list.size() == 0) {
                otherView.showEmptyView();
            } else {
                otherView.showContentView();
            }
        }
    }

    /**
     * Returns true only for code "000000". Code "001009" opens the re-login dialog, and any other
     * code shows the server message as a toast. Both of those return false, so the caller leaves
     * the screen unchanged.
     */
    private boolean check(String code, String msg) {
        if ("000000".equals(code)) {
            return true;
        } else if ("001009".equals(code)) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(msg);
        }
        return false;
    }
}
