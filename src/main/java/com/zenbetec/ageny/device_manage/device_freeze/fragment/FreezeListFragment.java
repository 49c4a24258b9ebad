/*
 * Shows one paged list of frozen devices and keeps it in step with pull-to-refresh, load-more and
 * a retry button. initView reads the filter arguments, builds the adapter over the shared list and
 * asks FreezeListPresenter for page 1. The presenter answers through onSuccess, onSuccessFresh or
 * onSuccessLoadMore, and each of these passes the bean through check before touching the list. The
 * page field and the list are the state shared by these callbacks; the list is the same object the
 * adapter renders and the click handler reads.
 */
package com.zenbetec.ageny.device_manage.device_freeze.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.FreezeBean;
import com.zenbetec.ageny.details.devcie_freeze_details.DeviceFreezDetailsActivity;
import com.zenbetec.ageny.device_manage.device_freeze.fragment.contract.FreezeListContract;
import com.zenbetec.ageny.device_manage.device_freeze.fragment.presenter.FreezeListPresenter;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of frozen devices (relation "1" direct, "2" indirect), filtered by state and device id.
 * A row opens DeviceFreezDetailsActivity with the row as "json".
 */
@SuppressLint("ValidFragment")
public class FreezeListFragment extends BaseMvpFragment<FreezeListPresenter> implements FreezeListContract.View {
    private RecyclerView recycler;
    private PullToRefreshLayout refresh;
    private OtherView otherView;
    private String relation, state, deviceId;
    /**
     * Number of the last page merged into the list. Load-more asks for page + 1, only a non-empty
     * answer moves it on, and refresh and retry set it back to 1.
     */
    private int page = 1;
    /**
     * The adapter is built on this same instance, so it is changed in place and followed by a
     * notify call rather than replaced.
     */
    private List<FreezeBean.DataBean.ListBean> list = new ArrayList<>();
    private BaseQuickAdapter<FreezeBean.DataBean.ListBean, BaseViewHolder> adp;

    /**
     * The filters go into the argument Bundle rather than fields, so they are still there when the
     * framework recreates the fragment through the no-argument constructor.
     */
    public FreezeListFragment(String relation, String state, String deviceId) {
        Bundle args = new Bundle();
        args.putString("relation", relation);
        args.putString("state", state);
        args.putString("deviceId", deviceId);
        setArguments(args);
    }

    /**
     * Kept for recreation by the framework, which restores the saved arguments after calling it.
     */
    public FreezeListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        // Expects the Bundle set by the three-argument constructor; a key holds null if null was
        // passed in.
        relation = getArguments().getString("relation");
        state = getArguments().getString("state");
        deviceId = getArguments().getString("deviceId");
        recycler = view.findViewById(R.id.recycler);
        refresh = view.findViewById(R.id.refresh);
        otherView = view.findViewById(R.id.otherview);
        // Binds the state layout to the holder from the base class, whose retry button is wired
        // below.
        otherView.setHolder(mHolder);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adp = new BaseQuickAdapter<FreezeBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_freeze, list) {
            @Override
            protected void convert(BaseViewHolder helper, FreezeBean.DataBean.ListBean item) {
                // Each row shows the device id, the store name, the freeze amount formatted by
                // BaseUtils.toYuan with a yuan suffix, and the freeze time as received.
                helper.setText(R.id.item_device_id, item.getDeviceId())
                        .setText(R.id.item_store_name, item.getStoreName())
                        .setText(R.id.item_money, "冻结金额：" + BaseUtils.toYuan(item.getFreezeMoney()) + "元")
                        .setText(R.id.item_time, "冻结时间：" + item.getFreezeTime());
            }
        };
        recycler.setAdapter(adp);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                Bundle bundle = new Bundle();
                // The tapped row is serialized to JSON for the details screen; position indexes
                // list directly because no header is added to the adapter here.
                bundle.putString("json", new Gson().toJson(list.get(position)));
                toClass(getActivity(), DeviceFreezDetailsActivity.class, bundle);
            }
        });
        // The presenter is attached before the first request because getData returns at once when
        // no view is attached.
        mPresenter = new FreezeListPresenter();
        mPresenter.attachView(this);
        // The first load asks for page "1" with App.pageSize and goes through the full-screen
        // loading view.
        mPresenter.getData(state, deviceId, relation, "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData(state, deviceId, relation, "1", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Pull-to-refresh also restarts from page 1, but getDataFresh leaves the state
                // layout alone and reports through onSuccessFresh.
                page = 1;
                mPresenter.getDataFresh(state, deviceId, relation, "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // Asks for the page after the last one merged. page only advances in
                // onSuccessLoadMore, so a failed request is repeated with the same number.
                mPresenter.getDataLoadMore(state, deviceId, relation, (page + 1) + "", App.pageSize);
            }
        });
    }

    @Override
    public void showLoading() {
        otherView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Called before onSuccess, so initData can still switch to the empty view afterwards.
        otherView.showContentView();
    }

    @Override
    public void onError(Throwable throwable) {
        // Any of the three request kinds can end here, so both pull indicators are closed as well
        // as showing the retry view.
        otherView.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(FreezeBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(FreezeBean bean) {
        // The indicator is closed first so it stops even when check rejects the response.
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(FreezeBean bean) {
        refresh.finishLoadMore();
        if (check(bean)) {
            // The size is taken before addAll so the inserted range covers only the new rows. With
            // 10 rows and 10 new ones, rows 10 to 19 are announced.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            // An empty page ends paging: a toast is shown and page stays put, so the next pull
            // asks for the same page again.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            } else {
                page++;
            }
        }
    }

    /**
     * Replaces the whole list with the first page. On a rejected response the list and the view
     * state are left as they were.
     */
    private void initData(FreezeBean bean) {
        if (check(bean)) {
            list.clear();
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            // Load-more is enabled only when the first page has rows, and zero rows bring up the
            // empty view.
            refresh.setCanLoadMore(list.size() > 0);
            if (list.size() == 0) {
                otherView.showEmptyView();
            } else {
                otherView.showContentView();
            }
        }
    }

    /**
     * Returns true only for code "000000". Code "001009" opens the re-login dialog and any other
     * code toasts the server message; both return false, so callers skip the data.
     */
    private boolean check(FreezeBean bean) {
        if (bean.getCode().equals("000000")) {
            return true;
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
        return false;
    }
}
