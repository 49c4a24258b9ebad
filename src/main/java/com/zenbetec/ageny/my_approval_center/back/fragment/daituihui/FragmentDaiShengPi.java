/*
 * Shows one paged list of device-apply records inside a pull-to-refresh layout, with loading,
 * empty and retry states. The retry button and pull-to-refresh restart at page 1, and load-more
 * asks for the next page. First-load and refresh results rebuild the list and the adapter through
 * initData, while load-more results are appended in place. Tapping a row opens the details screen
 * with that row as JSON. Tapping a child view saves the row and opens DeviceBackAllotActivity.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.daituihui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.my_approval_center.apply.fragment.DeviceBackAllotActivity;
import com.zenbetec.ageny.my_approval_center.back.fragment.daituihui.contract.DaiShengPiContract;
import com.zenbetec.ageny.my_approval_center.back.fragment.daituihui.presenter.DaiShengPiPresenter;
import com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.WeiShenPiAdp;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentDaiShengPi extends BaseMvpFragment<DaiShengPiPresenter> implements DaiShengPiContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * The last page shown successfully. It starts at 1, and retry and refresh reset it to 1.
     */
    private int page = 1;
    /**
     * Backs the adapter and the click handlers, which read rows by adapter position.
     */
    private List<ApplyDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Null until the first successful initData, which replaces it with a new adapter every time.
     */
    private WeiShenPiAdp adp;

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new DaiShengPiPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("2","1",page+"", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("2","1",page+"", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2","1",page+"", App.pageSize);
            }

            @Override
            public void loadMore() {
                // page is advanced once the requested page has come.
                mPresenter.getDataLoadMore("2","1",(page+1)+"", App.pageSize);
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

    /**
     * One handler serves all three requests. Whichever request failed, it switches to the retry
     * view and ends both the refresh and the load-more animations.
     */
    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(ApplyDeviceApplyBean bean) {
        refresh.finishLoadMore();
        // Only code 000000 appends rows. Code 001009 opens the re-login dialog, any other code
        // shows the server message, and in both of those cases page stays unchanged.
        if (bean.getCode().equals("000000")){
            page++;
            // The inserted range starts at the old size: with 10 rows and 10 new ones, positions
            // 10 to 19 are announced.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start,bean.getData().getList().size());
            // An empty page still counts as a success and advances page. Its only visible effect
            // is the no-more-data toast.
            if (bean.getData().getList().size()==0){
                ToastUtil.showShortToast("没有更多数据");
            }
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Clears the list and notifies any existing adapter before the code is checked, so a failed or
     * re-login response also leaves the list empty.
     */
    private void initData(ApplyDeviceApplyBean bean) {
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")){
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns load-more off. A page with rows
            // turns load-more back on.
            if (list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else{
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // The layout manager and adapter are recreated on every successful first load or
            // refresh, so the click listeners below are set again each time.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new WeiShenPiAdp(R.layout.item_lose_myapprovl_weishenpi, list,"设备退回");
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The clicked row is serialized with Gson and passed under "json", together
                    // with "from" set to "wsp".
                    ApplyDeviceApplyBean.DataBean.ListBean bean = list.get(position);
                    String json = new Gson().toJson(bean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json", json);
                    bundle.putString("from", "wsp");
                    toClass(view.getContext(), DetailsApprovalActivity.class, bundle);
                }
            });
            adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Saves the row's JSON, its agentId under "applyid" and its applyId under
                    // "applyerId", then opens DeviceBackAllotActivity, which receives no bundle.
                    ApplyDeviceApplyBean.DataBean.ListBean bean = list.get(position);
                    String json = new Gson().toJson(bean);
                    SharedPreferencesUtil.getInstance(getActivity()).putSP("DeviceAllotActivity",json);
                    SharedPreferencesUtil.getInstance(getActivity()).putSP("applyid",""+list.get(position).getAgentId());
                    SharedPreferencesUtil.getInstance(getActivity()).putSP("applyerId",""+list.get(position).getApplyId());
                    toClass1(getContext(), DeviceBackAllotActivity.class);
                }
            });
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
}
