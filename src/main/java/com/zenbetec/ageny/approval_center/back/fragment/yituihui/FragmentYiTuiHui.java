/*
 * Shows a pull-to-refresh list of ApplyDeviceBackBean entries and opens the details screen for a
 * tapped row. initView attaches the presenter and makes the first request. It then wires the retry
 * button to repeat that request and the refresh layout to refresh or to fetch the next page; the
 * presenter replies through the View callbacks. First load and refresh both end in initData, which
 * replaces the whole list, while load-more appends to it. The list, adapter and page counter are
 * state shared by these callbacks, and OtherView switches among loading, content, empty and retry
 * views.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yituihui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.approval_center.back.fragment.yituihui.contract.YiTuiHuiContract;
import com.zenbetec.ageny.approval_center.back.fragment.yituihui.presenter.YiTuiHuiPresenter;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiTuiHui extends BaseMvpFragment<YiTuiHuiPresenter>  implements YiTuiHuiContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Rebuilt on each successful initData over the same list instance, so list changes and adapter
     * notifications must stay in step.
     */
    private YiTuiHuiAdp adp;
    /**
     * Backing rows for the adapter: initData clears and refills this list, and load-more appends
     * to it.
     */
    private List<ApplyDeviceBackBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Last page loaded. Refresh and retry reset it to 1, so the next load-more asks for page 2;
     * it is raised once that page has come.
     */
    private int page = 1;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;

    @Override
    protected void initView(View view) {
        // The same mHolder also takes the retry listener set below.
        otherview.setHolder(mHolder);
        mPresenter = new YiTuiHuiPresenter();
        // The view is attached before the first request so the presenter has this fragment to
        // report to.
        mPresenter.attachView(this);
        mPresenter.getData("2", "2", "1", App.pageSize);

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry repeats the first load, which shows the loading view, rather than the
                // refresh path, which does not.
                page = 1;
                mPresenter.getData("2", "2", "1", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2", "2", "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // The next page is requested and page is raised once it has come, so the first
                // load-more asks for 2.
                mPresenter.getDataLoadMore("2", "2", (page + 1) + "", App.pageSize);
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
        // Any of the three requests may have failed, so both refresh spinners are stopped along
        // with showing the retry view.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceBackBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceBackBean bean) {
        // The refresh spinner stops before the list is rebuilt, whatever code the response
        // carries.
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceBackBean bean) {
        refresh.finishLoadMore();
        // Only code 000000 appends rows; code 001009 opens the restLoginDialog, and any other code
        // shows the server's msg as a toast.
        if (bean.getCode().equals("000000")) {
            page++;
            // The old size is the first index of the new rows, e.g. 10 rows plus a page of 10
            // gives notifyItemRangeInserted(10, 10).
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            // An empty page adds nothing and only shows a short toast.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(ApplyDeviceBackBean bean) {
        // The list is cleared and the old adapter notified first, so a failed response leaves an
        // empty list and no stale rows on screen.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns off load-more, so there is no
            // next page to ask for.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // A fresh layout manager and adapter are set on every successful load, over the same
            // list object.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new YiTuiHuiAdp(R.layout.item_device_apply_weishenpi_yifenpei, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            // The listener is attached to each new adapter, so taps keep working after every
            // refresh.
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes list directly, which holds because the adapter shows this
                    // same list.
                    final ApplyDeviceBackBean.DataBean.ListBean bean = list.get(position);
                    final String s = new Gson().toJson(bean);
                    final Bundle bundle = new Bundle();
                    bundle.putString("json", s);
                    bundle.putString("from", "yfp");
                    toClass(view.getContext(), DetailsApprovalActivity.class, bundle);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            // On this code the list stays cleared and a relogin dialog opens instead of showing
            // rows.
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }
}
