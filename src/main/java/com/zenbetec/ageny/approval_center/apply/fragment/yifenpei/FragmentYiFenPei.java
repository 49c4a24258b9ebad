/*
 * Shows the apply-device records as a scrolling list with a loading, empty or retry state and
 * pull-to-refresh paging. The first load, the retry button and a refresh all request page 1 and
 * rebuild the list through initData. A load-more requests the next page and appends to the same
 * list object, which the adapter holds and the item clicks read from. The responses carry a code
 * string: "000000" means the data is used, "001009" opens a re-login dialog, and any other code
 * shows its message as a toast.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.yifenpei;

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
import com.zenbetec.ageny.approval_center.apply.fragment.yifenpei.contract.YiFenPeiContract;
import com.zenbetec.ageny.approval_center.apply.fragment.yifenpei.presenter.YiFenPeiPresenter;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiFenPei extends BaseMvpFragment<YiFenPeiPresenter> implements YiFenPeiContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    Unbinder unbinder;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * A new adapter is created on each successful full load and always wraps the shared list.
     */
    private YiFenPeiAdp adp;
    //空集合
    private List<ApplyDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * This is the last page loaded. It is reset to 1 by a retry or refresh and raised only by a
     * successful load-more, and the third request argument carries it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new YiFenPeiPresenter();
        mPresenter.attachView(this);
        // The presenter must be attached before getData, or the attached-view check stops the
        // request.
        mPresenter.getData("2", "2", "1", App.pageSize);

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // A retry starts over from the first page and goes through getData, so the loading
                // view shows again.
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
                // The next page is requested, and page is raised once it arrives, so the first
                // load-more asks for page 2.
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
        // Both the refresh and load-more indicators are finished, because this callback does not
        // say which request failed.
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
        // The indicator is finished before the code is checked, so it stops on every response.
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            // For example, with 10 rows loaded and page 1, a reply with 10 more rows sets page to
            // 2, makes list.size() 20 and inserts rows 10 to 19.
            page++;
            int start = list.size();
            list.addAll(bean.getData().getList());
            // The adapter is notified of the rows inserted after the old end.
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
                return;
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(ApplyDeviceApplyBean bean) {
        list.clear();
        if (adp != null) {
            // The old adapter still holds this list, so it is told the list is empty before it is
            // refilled or left empty on a failed reply.
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns off load-more, so no later page
            // is asked for.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new YiFenPeiAdp(R.layout.item_device_apply_weishenpi_yifenpei, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    //跳转详情
                    ApplyDeviceApplyBean.DataBean.ListBean listBean = list.get(i);
                    // The tapped row is passed to the details screen as JSON under "json", with
                    // "from" set to "yfp".
                    String s = new Gson().toJson(listBean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json", s);
                    bundle.putString("from", "yfp");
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
