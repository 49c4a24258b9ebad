/*
 * Shows a pageable list of ApplyDeviceBackBean entries through YiJuJuePresenter, fetching with the
 * fixed arguments "3" and "1" and App.pageSize. The first load, the retry button and
 * pull-to-refresh each restart from page 1 and replace the whole list through initData. Pull-up
 * instead appends the next page in onSuccessLoadMore. The list field is shared with the adapter,
 * so each change to it is followed by an adapter notification. Tapping a row opens
 * DetailsApprovalActivity with that row as JSON.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yijujue;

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
import com.zenbetec.ageny.approval_center.back.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.approval_center.back.fragment.yijujue.presenter.YiJuJuePresenter;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiJuJue extends BaseMvpFragment<YiJuJuePresenter> implements YiJuJueContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;

    private YiJuJueAdp adp;
    private List<ApplyDeviceBackBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * The last page loaded. Load-more asks for the next one and counts it once it arrives, so the
     * first pull-up asks for page 2.
     */
    private int page = 1;
    @Override
    protected void initView(View view) {
        // The holder is set before any loading, retry or empty view can be shown, and the
        // presenter is attached before its first request is made.
        otherview.setHolder(mHolder);
        mPresenter = new YiJuJuePresenter();
        mPresenter.attachView(this);
        mPresenter.getData("3","1","1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("3","1","1", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("3","1","1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // If this request fails or returns a non-success code, page is not advanced, so
                // the next pull-up asks for the same page again.
                mPresenter.getDataLoadMore("3","1",(page+1)+"", App.pageSize);
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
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
        // Both refresh finishers are called because this callback serves all three request kinds,
        // and the widget may be in either state.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(final ApplyDeviceBackBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(final ApplyDeviceBackBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceBackBean bean) {
        refresh.finishLoadMore();
        // Only "000000" counts as success. "001009" opens the dialog from
        // ShowDialogUtils.restLoginDialog, and any other code shows the server's message as a
        // toast.
        if (bean.getCode().equals("000000")){
            page++;
            // Example: with 20 rows shown and 10 returned, start is 20, so rows 20 to 29 are
            // announced as inserted and the existing rows stay in place.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start,bean.getData().getList().size());
            // An empty page inserts nothing and only shows a toast.
            if (bean.getData().getList().size()==0) ToastUtil.showShortToast("没有更多数据");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    private void initData(ApplyDeviceBackBean bean){
        // The list is cleared and the old adapter notified before the code is checked, so a failed
        // response leaves the list empty rather than showing stale rows.
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            if (list.size() == 0) {
                otherview.showEmptyView();
                // Pull-up stays off for an empty result, so the user cannot ask for a second page
                // of an empty list.
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A new adapter and layout manager are built on every successful full load, wrapping
            // the same list instance that load-more later appends to.
            adp = new YiJuJueAdp(R.layout.item_device_apply_yijujue, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the shared list at click time, so positions also match rows that
                    // load-more appended.
                    ApplyDeviceBackBean.DataBean.ListBean bean = list.get(position);
                    String json = new Gson().toJson(bean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json", json);
                    bundle.putString("from", "yjj");
                    toClass(view.getContext(), DetailsApprovalActivity.class, bundle);
                }
            });
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
}
