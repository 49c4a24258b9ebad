/*
 * Lists applications awaiting allocation for the approver, paged, with pull-to-refresh and
 * load-more. The presenter answers through three callbacks: onSuccess for the first load or a
 * retry, onSuccessFresh for a pull-down and onSuccessLoadMore for the next page. The first two
 * replace the shared list through initData and the third appends to it. The adapter holds the same
 * list object, so each change here is followed by a notify call. Server code "000000" means
 * success and "001009" opens the re-login dialog.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei;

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
import com.zenbetec.ageny.about_store.device_allot.DeviceAllotActivity;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei.contract.DaiFenPeiContract;
import com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei.presenter.DaiFenPeiPresenter;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/*
 * 待分配（审批人）：行点击看详情，分配按钮进入设备分配
 * */
public class FragmentDaiFenPei extends BaseMvpFragment<DaiFenPeiPresenter> implements DaiFenPeiContract.View {
    RecyclerView recycler;
    PullToRefreshLayout refresh;
    OtherView otherview;

    /**
     * Shared with the adapter by reference, so clearing or adding here changes what the
     * RecyclerView shows once it is notified.
     */
    private List<AuditDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    private DaiFenPeiAdp adp;
    /**
     * Last page requested. Load-more raises it before asking, and it is lowered again when that
     * page comes back empty or with an error code.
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
        adp = new DaiFenPeiAdp(R.layout.item_my_approvolcenter_weishenpi, list);
        recycler.setAdapter(adp);
        adp.openLoadAnimation();
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int i) {
                Bundle bundle = new Bundle();
                // The tapped row is handed to the details screen as Gson JSON with "from" set to
                // "dfp"; i indexes the same list the adapter draws.
                bundle.putString("json", new Gson().toJson(list.get(i)));
                bundle.putString("from", "dfp");
                toClass(v.getContext(), DetailsApprovalActivity.class, bundle);
            }
        });
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View v, int i) {
                AuditDeviceApplyBean.DataBean.ListBean bean = list.get(i);
                // The row JSON and its applyId are written to shared preferences under
                // "DeviceAllotActivity" and "applyid" before the activity is opened, so they are
                // in place when it starts.
                SharedPreferencesUtil.getInstance(getActivity()).putSP("DeviceAllotActivity", new Gson().toJson(bean));
                SharedPreferencesUtil.getInstance(getActivity()).putSP("applyid", "" + bean.getApplyId());
                toClass1(v.getContext(), DeviceAllotActivity.class);
            }
        });
        // The presenter is created and attached only after the listeners are set, and the first
        // page is requested right away.
        mPresenter = new DaiFenPeiPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("2", "1", "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts again from page 1, so a later load-more asks for page 2.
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
                page++;
                mPresenter.getDataLoadMore("2", "1", "" + page, App.pageSize);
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
        // Both spinners are stopped because the failure may belong to a refresh or to a load-more
        // request.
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
    public void onSuccessLoadMore(AuditDeviceApplyBean bean) {
        refresh.finishLoadMore();
        if ("000000".equals(bean.getCode())) {
            List<AuditDeviceApplyBean.DataBean.ListBean> more = bean.getData().getList();
            // An empty page undoes the increment. With page 1 shown, load-more asks for 2 and gets
            // nothing, so page returns to 1 and the next try asks for 2 again.
            if (more == null || more.size() == 0) {
                page--;
                ToastUtil.showShortToast("没有更多数据");
                return;
            }
            // Only the new rows are announced: with 10 rows shown and 5 arriving, positions 10 to
            // 14 are inserted.
            int start = list.size();
            list.addAll(more);
            adp.notifyItemRangeInserted(start, more.size());
        } else {
            page--;
            code(bean);
        }
    }

    private void initData(AuditDeviceApplyBean bean) {
        if ("000000".equals(bean.getCode())) {
            list.clear();
            // A null list from the server is treated as an empty one.
            if (bean.getData().getList() != null) {
                list.addAll(bean.getData().getList());
            }
            adp.notifyDataSetChanged();
            // With nothing to show, load-more is switched off so pulling up cannot ask for page 2
            // of an empty result.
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
     * Handles any non-success code: "001009" opens the re-login dialog, and any other code shows
     * the server's message.
     */
    private void code(AuditDeviceApplyBean bean) {
        if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
}
