/*
 * Shows a paged, pull-to-refresh list of apply records fetched through the presenter, with a state
 * layout switching between loading, empty, retry and content views. initView creates and attaches
 * the presenter and requests page 1. The presenter answers through onSuccess, onSuccessFresh,
 * onSuccessLoadMore or onError. The first two rebuild the list through initData, while load-more
 * appends to the list the adapter already holds, so page and the list must stay in step.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.daifenpei;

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
import com.zenbetec.ageny.approval_center.apply.fragment.daifenpei.contract.DaiFenPeiContract;
import com.zenbetec.ageny.approval_center.apply.fragment.daifenpei.presenter.DaiFenPeiPresenter;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentDaiFenPei extends BaseMvpFragment<DaiFenPeiPresenter> implements DaiFenPeiContract.View {

    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * Shared with the adapter: initData clears and refills this same list rather than replacing
     * it, and the click handler reads rows from it by position.
     */
    private List<ApplyDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    private DaiFenPeiAdp adp;
    /**
     * One-based page counter. Retry and refresh reset it to 1, and load-more increments it once
     * the next page has come.
     */
    private int page = 1;

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);

        mPresenter = new DaiFenPeiPresenter();
        mPresenter.attachView(this);
        // Type and status stay fixed at "2" and "1" in every request here, and only the page
        // argument changes.
        mPresenter.getData("2", "1", "1", App.pageSize);

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("2", "1", "1", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2", "1", "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // Asks for the page after the last one received without touching page itself. For
                // example, with page 3 it requests "4", and page becomes 4 only when
                // onSuccessLoadMore gets the success code.
                mPresenter.getDataLoadMore("2", "1", (page + 1) + "", App.pageSize);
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

    private void initData(ApplyDeviceApplyBean bean) {
        // The list is emptied and the old adapter notified before the result code is checked, so a
        // failure or a re-login response also leaves the list empty.
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            if (list.size() == 0) {  //没有数据是空布局并禁止上拉
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }

            // A new layout manager and adapter are set up on every successful first load or
            // refresh, and the new adapter replaces the previous one.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new DaiFenPeiAdp(R.layout.item_device_apply_daifenpei, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row goes to the details screen as Gson JSON under "json",
                    // together with a fixed "from" value.
                    ApplyDeviceApplyBean.DataBean.ListBean listBean = list.get(position);
                    String s = new Gson().toJson(listBean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json", s);
                    bundle.putString("from","dfp");
                    toClass(view.getContext(), DetailsApprovalActivity.class, bundle);
                }
            });

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    public void onError(Throwable e) {
        // The fragment cannot tell which request failed, so it ends both indicators and shows the
        // retry view, whose button reloads page 1.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceApplyBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceApplyBean bean) {
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            page++;
            // start is read before appending, so the inserted range begins at the old end: with 20
            // rows and 10 new ones, positions 20 to 29 are reported.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            // An empty page only shows a toast, and load-more stays enabled.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
}
