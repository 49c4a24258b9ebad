/*
 * Lists the charging-line devices of one store in a pull-to-refresh list, lets the user tick rows,
 * and sends the ticked device ids for recycling. initView reads the store id from the intent
 * extras and the user type and id from shared preferences, then asks BatchBackPresenter for page
 * 1. Results come back through onSuccess, onSuccessFresh or onSuccessLoadMore, which handle the
 * response codes the same way. The adapter owns the selection list and hands it back through its
 * callback. The first load, retry and refresh each rebuild the adapter, which drops any earlier
 * selection.
 */
package com.zenbetec.ageny.batch_back;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.batch_back.contract.BatchBackContract;
import com.zenbetec.ageny.batch_back.presenter.BatchBackPresenter;
import com.zenbetec.ageny.bean.DeployedDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电线回收
 */

public class BatchBackActivity extends BaseMvpActivity<BatchBackPresenter> implements BatchBackContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.bt_sure)
    TextView btSure;
    private BatchBackAdp adp;
    private Dialog dialog;
    /**
     * Rows shown by the adapter. initData hands this same list to each new adapter, so load-more
     * appends here and then only notifies the adapter.
     */
    private List<DeployedDeviceBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Device ids ticked by the user. Each checkbox change replaces it with the adapter's own
     * selection list, and initData resets it to an empty list whenever a new adapter is built.
     */
    private List<String> resultList = new ArrayList<>();
    private String userID;
    /**
     * Page number starts at 1. Refresh and retry reset it to 1, and load-more raises it once the
     * next page arrives.
     */
    private int page = 1;
    private String strStoreId;
    String usertype;

    @Override
    public void initView() {
        usertype = SharedPreferencesUtil.getInstance(this).getSP("usertype");
        // getExtras() is used without a null check, so the activity must be started with an extras
        // bundle; a missing "storeid" key leaves strStoreId null.
        strStoreId = getIntent().getExtras().getString("storeid");
        userID = SharedPreferencesUtil.getInstance(this).getSP("sbdid");
        otherview.setHolder(mHolder);
        mPresenter = new BatchBackPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("CHARGING_LINE", strStoreId, usertype, userID, "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts over through getData, so its result goes to onSuccess and replaces
                // the whole list.
                page = 1;
                mPresenter.getData("CHARGING_LINE", strStoreId, usertype, userID, "1", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("CHARGING_LINE", strStoreId, usertype, userID, "1", App.pageSize);

            }

            @Override
            public void loadMore() {
                // Asks for the page after the last one loaded; for example, with page at 1 it
                // requests "2". page itself only moves in onSuccessLoadMore, so a failed load-more
                // asks for the same page again.
                mPresenter.getDataLoadMore("CHARGING_LINE", strStoreId, usertype, userID, (page + 1) + "", App.pageSize);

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
        // onError is shared by every request, so it closes the progress dialog and ends both the
        // refresh and load-more spinners whichever call failed.
        DialogUtils.closeDialog(dialog);
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(DeployedDeviceBean bean) {
        //部署设备
        initData(bean);


    }

    @Override
    public void onSuccess(OperationBean bean) {
        // "000000" shows a toast and closes the screen, "001009" opens
        // ShowDialogUtils.restLoginDialog, and any other code shows the server message while
        // keeping the selection for another try.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("设备回收成功");
            finish();

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    @Override
    public void onSuccessFresh(DeployedDeviceBean bean) {
        refresh.finishRefresh();
        initData(bean);

    }

    @Override
    public void onSuccessLoadMore(final DeployedDeviceBean bean) {
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            // Only a "000000" response advances page: after page 2 arrives, the next load-more
            // requests "3".
            page++;
            final int start = list.size();
            list.addAll(bean.getData().getList());
            // The new rows are already in the shared list, and the adapter is told about them at
            // once.
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());//刷新区间片段

            // An empty page inserts zero rows and only shows a toast; load-more is not switched
            // off here.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    private void initData(DeployedDeviceBean bean) {
        // The old rows are cleared and the old adapter notified before the code is checked, so a
        // failing or re-login response leaves the list empty.
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns load-more off; any rows turn it
            // back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // A new layout manager and adapter are set on every successful load, so the adapter's
            // selection starts empty and resultList is reset to match it.
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new BatchBackAdp(R.layout.item_coil, list);
            resultList = new ArrayList<>();
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setItemClickListener(new BatchBackAdp.RecyclerViewOnItemClickListener() {
                @Override
                public void onItemClickListener(List<String> resultList, int positon) {
                    switch (positon) {
                        default:
                            // Every position falls to the default branch: the activity keeps the
                            // adapter's list and ignores the position.
                            BatchBackActivity.this.resultList = resultList;
                            break;
                    }
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }


    @OnClick({R.id.back, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sure:
                // An empty selection is refused with a toast. Otherwise the ids and the store id
                // are packed by MaptoJson.toJsonOne under the keys "deviceIds" and "storeId".
                if (resultList.size() == 0) {
                    ToastUtil.showShortToast("请选择充电线");
                } else {
                    mPresenter.getBatchBackCharginglineData(MaptoJson.toJsonOne("deviceIds", resultList, "storeId", strStoreId));
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_back;
    }


}
