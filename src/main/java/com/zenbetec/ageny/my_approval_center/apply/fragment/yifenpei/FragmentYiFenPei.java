/*
 * Shows one application list, always fetched with the arguments "2","2", inside a state layout
 * with pull-to-refresh and paging. initView attaches the presenter and requests page 1. Retry and
 * refresh request page 1 again, and load-more asks for page + 1. Full loads and refreshes rebuild
 * the list through initData, while load-more appends to the same list the adapter holds. Tapping a
 * row opens DetailsApprovalActivity with that row as JSON.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei;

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
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei.contract.YiFenPeiContract;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei.presenter.YiFenPeiPresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/*
 * 已分配
 * */
public class FragmentYiFenPei extends BaseMvpFragment<YiFenPeiPresenter> implements YiFenPeiContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;


    private List<AuditDeviceApplyBean.DataBean.ListBean> list = new ArrayList<AuditDeviceApplyBean.DataBean.ListBean>();
    private YiFenPeiAdp adp;
    /**
     * Page number, counted from 1. Retry and refresh reset it to 1, and load-more raises it once
     * the next page has come.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        // The presenter must be created and attached before the first getData, because it drops
        // any request made without an attached view.
        mPresenter = new YiFenPeiPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("2","2",
                "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("2","2",
                        "1", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2","2",
                        "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // Example: with page at 1 this asks for "2". page stays 1 until onSuccessLoadMore
                // sees a success code, so a failed load-more asks for the same page again.
                mPresenter.getDataLoadMore("2","2",
                        "" + (page + 1), App.pageSize);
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
        // All three fetch paths share this, so a failed refresh or load-more also switches to the
        // retry view. Both refresh animations are stopped, since either may be running.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(AuditDeviceApplyBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(AuditDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final AuditDeviceApplyBean bean) {
        refresh.finishLoadMore();
        // Only "000000" takes the data. "001009" opens ShowDialogUtils.restLoginDialog, and any
        // other code shows the server message. In both of those cases page and list stay
        // unchanged.
        if (bean.getCode().equals("000000")) {
            page++;
            // start is read before addAll so the insert notice covers only the new rows. Example:
            // with 10 rows and 5 arriving, positions 10 to 14 are announced.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            // An empty page still advances page and is only reported with a toast; load-more stays
            // enabled.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(AuditDeviceApplyBean bean) {
        // The list is cleared and the old adapter notified before the code is checked, so any
        // non-success response leaves the screen with no rows.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A new adapter is built on every successful full load, over the same list instance
            // that load-more later appends to.
            adp = new YiFenPeiAdp(R.layout.item_device_apply_weishenpi_yifenpei, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    AuditDeviceApplyBean.DataBean.ListBean bean = list.get(i);
                    String json = new Gson().toJson(bean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json", json);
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
