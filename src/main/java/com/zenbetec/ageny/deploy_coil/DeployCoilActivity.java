/*
 * Loads deployable lines through DeployCoilPresenter into an adapter backed by list, and tracks
 * the ticked device IDs in selected. On confirm, it sends those IDs with the store ID as one JSON
 * request. Initial load, retry and pull-to-refresh all request page 1 and replace the list, while
 * load-more requests page + 1 and appends. Each response goes through check, which accepts only
 * code "000000", shows the re-login dialog for "001009" and otherwise toasts the message.
 */
package com.zenbetec.ageny.deploy_coil;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.CharginglineListBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.deploy_coil.contract.DeployCoilContract;
import com.zenbetec.ageny.deploy_coil.presenter.DeployCoilPresenter;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Batch deploy of charging lines to the store in extra "storeid": tick lines in the paged list of
 * deployable lines, then confirm.
 */
public class DeployCoilActivity extends BaseMvpActivity<DeployCoilPresenter> implements DeployCoilContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.bt_sure)
    TextView btSure;
    /**
     * Empty rather than null when there are no extras at all; if the bundle exists without the
     * key, getString returns null.
     */
    private String storeId = "";
    /**
     * The last page loaded; it starts at 1, and retry and refresh reset it to 1.
     */
    private int page = 1;
    private Dialog dialog;
    private List<CharginglineListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Device IDs of the ticked rows, kept apart from the row views because recycled CheckBoxes are
     * rebound. It is cleared whenever the list is replaced.
     */
    private final List<String> selected = new ArrayList<>();
    private BaseQuickAdapter<CharginglineListBean.DataBean.ListBean, BaseViewHolder> adp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deploy_coil;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            storeId = bundle.getString("storeid");
        }
        otherview.setHolder(mHolder);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adp = new BaseQuickAdapter<CharginglineListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_coil, list) {
            @Override
            protected void convert(BaseViewHolder helper, final CharginglineListBean.DataBean.ListBean item) {
                helper.setText(R.id.item_device_id, item.getDeviceId());
                CheckBox cb = helper.getView(R.id.item_cb);
                // The listener is detached before setChecked, so restoring a recycled box's state
                // does not fire the previous row's listener and alter selected.
                cb.setOnCheckedChangeListener(null);
                cb.setChecked(selected.contains(item.getDeviceId()));
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Removing first and adding only when checked keeps at most one copy of
                        // each ID in selected, even if the event repeats.
                        selected.remove(item.getDeviceId());
                        if (isChecked) {
                            selected.add(item.getDeviceId());
                        }
                    }
                });
            }
        };
        recycler.setAdapter(adp);
        mPresenter = new DeployCoilPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("1", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // page is not advanced here; onSuccessLoadMore raises it only after it accepts a
                // non-empty page.
                mPresenter.getDataLoadMore((page + 1) + "", App.pageSize);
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
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    /**
     * Any failure ends both spinners, closes the progress dialog and swaps to the retry view, even
     * when rows were already shown.
     */
    @Override
    public void onError(Throwable e) {
        DialogUtils.closeDialog(dialog);
        refresh.finishRefresh();
        refresh.finishLoadMore();
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(CharginglineListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(CharginglineListBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(CharginglineListBean bean) {
        refresh.finishLoadMore();
        if (check(bean.getCode(), bean.getMsg())) {
            // The insert range starts at the old size. For example, 20 rows plus 10 new ones gives
            // notifyItemRangeInserted(20, 10).
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            // An empty page toasts a no-more-data message instead of advancing page, so the next
            // pull asks for the same number again.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            } else {
                page++;
            }
        }
    }

    /**
     * Replaces the rows and clears selected, so ticks from before a refresh are never submitted.
     * Load-more is enabled only when rows came back.
     */
    private void initData(CharginglineListBean bean) {
        if (check(bean.getCode(), bean.getMsg())) {
            list.clear();
            selected.clear();
            list.addAll(bean.getData().getList());
            adp.notifyDataSetChanged();
            refresh.setCanLoadMore(list.size() > 0);
            if (list.size() == 0) {
                otherview.showEmptyView();
            } else {
                otherview.showContentView();
            }
        }
    }

    /**
     * This handles the deploy response. The screen closes only on success; otherwise the selection
     * stays as it was.
     */
    @Override
    public void onSuccess(OperationBean bean) {
        if (check(bean.getCode(), bean.getMsg())) {
            ToastUtil.showShortToast("部署成功");
            finish();
        }
    }

    /**
     * Callers apply their updates only on true. Both failure branches give feedback and then
     * return false.
     */
    private boolean check(String code, String msg) {
        if ("000000".equals(code)) {
            return true;
        } else if ("001009".equals(code)) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(msg);
        }
        return false;
    }

    @OnClick({R.id.back, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sure:
                // Nothing is sent when no line is ticked.
                if (selected.size() == 0) {
                    ToastUtil.showShortToast("请选择充电线");
                } else {
                    // Passes a copy of selected to the JSON builder under the keys deviceIds and
                    // storeId.
                    mPresenter.getOperationBean(MaptoJson.toJsonOne("deviceIds", new ArrayList<>(selected), "storeId", storeId));
                }
                break;
        }
    }
}
