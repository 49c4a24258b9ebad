/*
 * Shows a paged list of device-apply records, requested with applyType "1" and approvalStatus "1",
 * in a RecyclerView with pull-to-refresh and load-more, and opens DetailsApprovalActivity for a
 * tapped row. initView creates and attaches the presenter and asks for page 1. Retry, refresh and
 * load-more also go through the presenter, and results come back through onSuccess,
 * onSuccessFresh, onSuccessLoadMore or onError. Full loads pass through initData, which refills
 * the shared list and rebuilds the adapter, while onSuccessLoadMore appends to that same list and
 * advances page. OtherView switches between the loading, content, empty and retry states.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.weishenpi;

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
import com.zenbetec.ageny.approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.approval_center.apply.fragment.weishenpi.presenter.WeiShenPiPresenter;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentWeiShenPi extends BaseMvpFragment<WeiShenPiPresenter> implements WeiShenPiContract.View {


    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    private WeiShenPiAdp adp;
    /**
     * The adapter holds this same instance. initData clears and refills it, and load-more appends
     * to it, so row positions in the click handler index it directly.
     */
    private List<ApplyDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Last page loaded by load-more. Retry and refresh reset it to 1.
     */
    private int page = 1;

    /**
     * One Bundle is reused for every row tap, and each tap overwrites its json and from keys
     * before toClass.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected void initView(View view) {
        // otherview takes its state views from mHolder, which is also where the retry listener is
        // registered below.
        otherview.setHolder(mHolder);

        mPresenter = new WeiShenPiPresenter();
        // Attached before the first getData, because every presenter method returns early while
        // isViewAttached() is false.
        mPresenter.attachView(this);
        mPresenter.getData("1", "1","1", App.pageSize);

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry reloads page 1 through getData, so the loading view covers it and the
                // result goes to initData through onSuccess.
                page =1;
                mPresenter.getData("1", "1","1", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh goes back to page 1. The result replaces the whole list in initData
                // rather than being appended.
                page =1;
                mPresenter.getDataFresh("1","1", "1", App.pageSize);
            }

            // For example, with page at 3 this asks for page 4, and page becomes 4 only in
            // onSuccessLoadMore. If the request fails, the next load-more asks for 4 again.
            @Override
            public void loadMore() {
                // page advances only once the requested page has come.
                mPresenter.getDataLoadMore("1","1", (page+1)+"", App.pageSize);

            }
        });

    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // The presenter calls this just before onSuccess, and initData may then switch to the
        // empty view.
        otherview.showContentView();

    }

    @Override
    public void onError(Throwable e) {
        // All three loads share this handler, so it ends whichever of refresh or load-more is
        // running. It shows the retry view even when rows were already on screen.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(final ApplyDeviceApplyBean applyErWeimaApplyBean) {

        // The first load and retry are covered by the loading view, not the refresh header, so
        // there is nothing to finish here.
        initData(applyErWeimaApplyBean);

    }

    @Override
    public void onSuccessFresh(ApplyDeviceApplyBean applyErWeimaApplyBean) {
        refresh.finishRefresh();
        initData(applyErWeimaApplyBean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceApplyBean applyErWeimaApplyBean) {
        refresh.finishLoadMore();
        // On code "000000" the new rows go after the current ones. For example, with 10 rows held
        // and 10 returned, start is 10 and positions 10 to 19 are inserted. An empty page inserts
        // nothing, still increments page, and shows the toast.
        if (applyErWeimaApplyBean.getCode().equals("000000")) {
            page++;
            int start = list.size();
            list.addAll(applyErWeimaApplyBean.getData().getList());
            adp.notifyItemRangeInserted(start, applyErWeimaApplyBean.getData().getList().size());
            if (applyErWeimaApplyBean.getData().getList().size()==0){
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (applyErWeimaApplyBean.getCode().equals("001009")) {
            // For "001009" this calls ShowDialogUtils.restLoginDialog, and any other code toasts
            // getMsg(). In both cases list and page are left as they were.
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(applyErWeimaApplyBean.getMsg());
        }
    }

    /**
     * Handles every full load (first load, retry and refresh). The list is cleared and the old
     * adapter notified before the code is checked, so a reply with any other code leaves the list
     * empty. On success, an empty list shows the empty view and turns load-more off, and a
     * non-empty list shows content and turns it back on. Each success also sets a new layout
     * manager and a new adapter with its own click listener.
     */
    private void initData(final ApplyDeviceApplyBean applyErWeimaApplyBean) {
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (applyErWeimaApplyBean.getCode().equals("000000")) {
            list.addAll(applyErWeimaApplyBean.getData().getList());
            if (list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new WeiShenPiAdp(R.layout.item_device_apply_weishenpi_yifenpei, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position is used straight on list, which is valid because the adapter was
                    // built on this same list.
                    ApplyDeviceApplyBean.DataBean.ListBean bean = list.get(position);
                    String json = new Gson().toJson(bean);
                    bundle.putString("json",json);
                    // The row goes to DetailsApprovalActivity as Gson JSON under "json", and
                    // "from" is set to "wsp".
                    bundle.putString("from","wsp");
                    toClass(view.getContext(), DetailsApprovalActivity.class, bundle);


                }
            });

        } else if (applyErWeimaApplyBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(applyErWeimaApplyBean.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the recycler, refresh and otherview ids that the binding class
        // looks up.
        return R.layout.fragment_6kou;
    }
}
