/*
 * Shows a paged list of ApplyDeviceApplyBean rows in a RecyclerView and opens
 * DetailsApprovalActivity for a tapped row. Retry, pull-to-refresh and load-more all call the
 * presenter with the fixed "3" and "1" arguments, and they differ only in the page and in which
 * callback answers. Full loads rebuild the list through initData. Load-more appends to the same
 * list and advances page.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.yijujue;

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
import com.zenbetec.ageny.approval_center.apply.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.approval_center.apply.fragment.yijujue.presenter.YiJuJuePresenter;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiJuJue extends BaseMvpFragment<YiJuJuePresenter> implements YiJuJueContract.View {


    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    private YiJuJueAdp adp;
    /**
     * Owned by the fragment and handed to each new adapter. It is cleared and refilled on a full
     * load and appended to on load-more.
     */
    private List<ApplyDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Last page loaded. After two load-mores it is 3, and page "3" was the last one loaded.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new YiJuJuePresenter();
        mPresenter.attachView(this);
        mPresenter.getData("3", "1", "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts over, so page is reset to match the "1" it sends.
                page = 1;
                mPresenter.getData("3", "1", "1", App.pageSize);

            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("3", "1", "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // The counter is incremented once the page has come, so the first load-more asks
                // for page "2".
                mPresenter.getDataLoadMore("3", "1", (page + 1) + "", App.pageSize);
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
        // Every failure, including a failed refresh or load-more, switches to the retry view and
        // stops both refresh indicators.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(final ApplyDeviceApplyBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(final ApplyDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);

    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceApplyBean bean) {
        refresh.finishLoadMore();
        // Only code "000000" appends rows and advances page. Any other code leaves page unchanged,
        // so the next load-more asks for the same page again.
        if (bean.getCode().equals("000000")) {
            page++;
            // start is read before appending, so the insertion notice covers only the new rows.
            // For example, with 20 rows and 10 new ones, positions 20 to 29 are reported.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            // An empty page is still counted in page, and load-more stays enabled; it only adds a
            // toast.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(ApplyDeviceApplyBean bean) {
        // The list is cleared and the old adapter notified before the code is checked, so a reply
        // with any other code leaves the list empty.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if ((bean.getCode().equals("000000"))) {
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and disables load-more. A later full load
            // with rows turns load-more back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A new adapter and click listener are built on each successful full load, over the
            // same list object.
            adp = new YiJuJueAdp(R.layout.item_device_apply_yijujue, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row is serialized with Gson and passed under "json", with "from"
                    // set to "yjj", for DetailsApprovalActivity.
                    ApplyDeviceApplyBean.DataBean.ListBean listBean = list.get(position);
                    String json = new Gson().toJson(listBean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json", json);
                    bundle.putString("from", "yjj");
                    toClass(view.getContext(), DetailsApprovalActivity.class, bundle);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

}
