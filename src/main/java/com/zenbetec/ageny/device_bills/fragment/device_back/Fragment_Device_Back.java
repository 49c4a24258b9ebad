/*
 * Shows a paged list of device return entries, with pull-to-refresh and load-more. initView wires
 * the OtherView state layout, creates and attaches a DeviceBackPresenter and requests page 1;
 * retry and pull-down both restart from page 1, and pull-up asks for the next page. First loads
 * and refreshes go through initData, which rebuilds the list and the adapter. Load-more results
 * are appended in onSuccessLoadMore, and the shared page counter is rolled back when such a
 * response carries an unsuccessful code.
 */
package com.zenbetec.ageny.device_bills.fragment.device_back;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.device_bills.fragment.device_back.contract.DeviceBackContract;
import com.zenbetec.ageny.device_bills.fragment.device_back.presenter.DeviceBackPresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Device_Back extends BaseMvpFragment<DeviceBackPresenter> implements DeviceBackContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    private BackAdp adp;
    /**
     * Backs the adapter. initData refills this list and onSuccessLoadMore appends to it, so its
     * contents are exactly what the rows show.
     */
    private List<DeviceBillsBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * The last page requested. It starts at 1 and is reset to 1 on retry and on pull-down.
     */
    private int page = 1;

    @Override
    protected void initView(View v) {
        otherview.setHolder(mHolder);
        mPresenter = new DeviceBackPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("10,12", "1", App.pageSize);


        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("10,12", "1", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                //下拉刷新
                page = 1;
                mPresenter.getDataFresh("10,12", "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                //上拉加载
                page++;
                // The counter is bumped before the request, so the first pull-up after page 1 asks
                // for page 2. onSuccessLoadMore steps it back if the response code is not 000000.
                mPresenter.getDataLoadMore("10,12", page + "", App.pageSize);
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
        // Both refresh indicators are finished because the failed request may have come from
        // either gesture or from the first load.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(DeviceBillsBean deviceBillsBean) {
        initData(deviceBillsBean);
    }

    @Override
    public void onSuccessFresh(DeviceBillsBean deviceBillsBean) {
        refresh.finishRefresh();
        initData(deviceBillsBean);
    }


    @Override
    public void onSuccessLoadMore(final DeviceBillsBean deviceBillsBean) {

        refresh.finishLoadMore();
        if (deviceBillsBean.getCode().equals("000000")) {

            // New rows are announced from the old end of the list. With 20 rows and 10 new ones,
            // this notifies positions 20 to 29.
            int start = list.size();
            list.addAll(deviceBillsBean.getData().getList());
            adp.notifyItemRangeInserted(start, deviceBillsBean.getData().getList().size());

            if (deviceBillsBean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (deviceBillsBean.getCode().equals("001009")) {
            // The failed page is undone so the next pull-up asks for the same page again. Code
            // 001009 additionally opens restLoginDialog.
            page--;
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            page--;
            ToastUtil.showShortToast(deviceBillsBean.getMsg());

        }
    }


    private void initData(DeviceBillsBean deviceBillsBean) {
        //加载数据
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (deviceBillsBean.getCode().equals("000000")) {

            list.addAll(deviceBillsBean.getData().getList());
            // An empty first page shows the empty view and disables load-more, so pull-up cannot
            // request a page 2.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }

            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new BackAdp(R.layout.item_bills, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (deviceBillsBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(deviceBillsBean.getMsg());

        }
    }
}
