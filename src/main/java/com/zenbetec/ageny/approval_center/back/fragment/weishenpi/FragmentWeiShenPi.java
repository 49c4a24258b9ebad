/*
 * Shows a paged list of ApplyDeviceBackBean rows and opens the detail screen for a tapped row. The
 * first load, the retry button and pull to refresh all fetch page 1; load more asks for the next
 * page. Results land in list, which adp displays, while otherview switches among loading, content,
 * empty and retry states.
 */
package com.zenbetec.ageny.approval_center.back.fragment.weishenpi;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.approval_center.back.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.approval_center.back.fragment.weishenpi.presenter.WeiShenPiPresenter;
import com.zenbetec.ageny.approval_center.back.fragment.yituihui.YiTuiHuiAdp;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/*
 * 我发起的退回：未审批
 * */
public class FragmentWeiShenPi extends BaseMvpFragment<WeiShenPiPresenter> implements WeiShenPiContract.View {
    RecyclerView recycler;
    PullToRefreshLayout refresh;
    OtherView otherview;

    /**
     * Each change to this list is followed by a matching notify call on adp, and onItemClick reads
     * the tapped row from it by position.
     */
    private List<ApplyDeviceBackBean.DataBean.ListBean> list = new ArrayList<>();
    private YiTuiHuiAdp adp;
    /**
     * Last page requested: reset to 1 by refresh and retry, raised before each load-more request
     * and lowered again when that page comes back empty or with an error code.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        recycler = view.findViewById(R.id.recycler);
        refresh = view.findViewById(R.id.refresh);
        otherview = view.findViewById(R.id.otherview);
        otherview.setHolder(mHolder);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adp = new YiTuiHuiAdp(R.layout.item_device_apply_weishenpi_yifenpei, list);
        recycler.setAdapter(adp);
        adp.openLoadAnimation();
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int i) {
                Bundle bundle = new Bundle();
                // The row is handed over as Gson JSON together with from set to "wsp", the only
                // two values this bundle carries.
                bundle.putString("json", new Gson().toJson(list.get(i)));
                bundle.putString("from", "wsp");
                toClass(v.getContext(), DetailsApprovalActivity.class, bundle);
            }
        });
        mPresenter = new WeiShenPiPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("1", "1", "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("1", "1", "1", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("1", "1", "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                page++;
                // The page number is sent as text: after two loaded pages, page becomes 3 and "3"
                // is requested.
                mPresenter.getDataLoadMore("1", "1", "" + page, App.pageSize);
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
        // Used for failures of all three request kinds, so both pull indicators are ended here as
        // well.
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
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(ApplyDeviceBackBean bean) {
        refresh.finishLoadMore();
        if ("000000".equals(bean.getCode())) {
            List<ApplyDeviceBackBean.DataBean.ListBean> more = bean.getData().getList();
            // A null or empty page means the end was reached; page steps back so a later pull asks
            // for the same page again, e.g. 3 returns nothing, page goes back to 2, the next pull
            // requests 3.
            if (more == null || more.size() == 0) {
                page--;
                ToastUtil.showShortToast("没有更多数据");
                return;
            }
            // New rows are appended and only their range is announced, so rows already shown are
            // not rebound.
            int start = list.size();
            list.addAll(more);
            adp.notifyItemRangeInserted(start, more.size());
        } else {
            page--;
            code(bean);
        }
    }

    /**
     * Replaces the whole list with a first-page result; a null list counts as empty.
     */
    private void initData(ApplyDeviceBackBean bean) {
        if ("000000".equals(bean.getCode())) {
            list.clear();
            if (bean.getData().getList() != null) {
                list.addAll(bean.getData().getList());
            }
            adp.notifyDataSetChanged();
            // Load more is turned off for an empty result so a pull cannot ask for page 2, and
            // turned back on once rows exist.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
        } else {
            code(bean);
        }
    }

    /**
     * Handles every non-success code: "001009" opens the re-login dialog, anything else shows the
     * server message.
     */
    private void code(ApplyDeviceBackBean bean) {
        if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
}
