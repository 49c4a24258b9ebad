/*
 * Shows device bills with apply type "5" in a pull-to-refresh RecyclerView, wrapped by a state
 * layout with loading, content, empty and retry views. The first load and the retry button use the
 * presenter's loading-state request, a pull uses refresh, and a swipe up asks for the next page.
 * Full loads go through initData, which rebuilds the adapter, while load-more appends to the same
 * list.
 */
package com.zenbetec.ageny.device_bills.fragment.device_lose;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.device_bills.fragment.device_lose.contract.DeviceLoseContract;
import com.zenbetec.ageny.device_bills.fragment.device_lose.presenter.DeviceLosePresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Device_Lose extends BaseMvpFragment<DeviceLosePresenter> implements DeviceLoseContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * Rows shown by the adapter: initData replaces its contents and load-more appends to it.
     */
    private List<DeviceBillsBean.DataBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    /**
     * Last page requested. It is 1 after a first load, retry or refresh, and it is incremented
     * before each load-more request.
     */
    private int page = 1;
    private LoseAdp adp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        // Attach before the first request, because the presenter ignores calls while no view is
        // attached.
        mPresenter = new DeviceLosePresenter();
        mPresenter.attachView(this);
        mPresenter.getData("5", "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("5", "1", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("5", "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // The counter is incremented before the request so that the next page is sent,
                // e.g. after the first page it becomes 2 and "2" is sent.
                page++;
                mPresenter.getDataLoadMore("5", page + "", App.pageSize);
            }
        });
    }

    @Override
    public void onSuccess(DeviceBillsBean data) {
        initData(data);
    }

    @Override
    public void onSuccessFresh(DeviceBillsBean data) {
        refresh.finishRefresh();
        initData(data);
    }

    @Override
    public void onSuccessLoadMore(DeviceBillsBean data) {
        refresh.finishLoadMore();
        if (data.getCode().equals("000000")) {
            // The start index is the old size, so only the appended rows are announced, e.g. 10
            // existing rows plus 10 new ones gives an insert at 10 of count 10.
            int start = list.size();
            list.addAll(data.getData().getList());
            // adp stays null until a full load has succeeded, so the insert notice is skipped
            // before then.
            if (adp != null) {
            adp.notifyItemRangeInserted(start, data.getData().getList().size());
            }
            if (data.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (data.getCode().equals("001009")) {
            // Undoes the increment so that the next load-more asks for the same page again.
            page--;
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            page--;
            ToastUtil.showShortToast(data.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        //网络错误
        otherview.showRetryView();
        // Both pull gestures are ended because onError serves all three request kinds.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    //初始化数据
    private void initData(DeviceBillsBean bean) {
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns off load-more. Otherwise the
            // content is shown and paging is turned on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }

            // The layout manager and adapter are rebuilt on every successful full load, and
            // load-more later relies on the adp left here.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new LoseAdp(R.layout.item_bills, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

}
