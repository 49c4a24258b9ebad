/*
 * Shows the device-apply bill list with pull-to-refresh and paged load-more, acting as the View
 * half of an MVP pair with DeviceApplyPresenter. initView creates and attaches the presenter, then
 * requests page 1, and the View callbacks below handle the replies. A first load or a refresh
 * replaces the whole list and builds a new adapter in initData. A load-more appends to the same
 * list and reports the new range to the existing adapter. The page field holds the last page
 * requested and is rolled back when a load-more reply carries a failure code.
 */
package com.zenbetec.ageny.device_bills.fragment.device_apply;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.zenbetec.ageny.device_bills.fragment.device_apply.contract.DeviceApplyContract;
import com.zenbetec.ageny.device_bills.fragment.device_apply.presenter.DeviceApplyPresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备申领
 */

public class Fragment_Device_Apply extends BaseMvpFragment<DeviceApplyPresenter> implements DeviceApplyContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * The same list instance is handed to every ApplyAdp built here, so it is changed in place and
     * each change is followed by a notify call.
     */
    private List<DeviceBillsBean.DataBean.ListBean> list = new ArrayList<>();
    private ApplyAdp adp;
    Unbinder unbinder;
    /**
     * Starts at 1 to match the first request and supplies the page argument for load-more.
     */
    private int page = 1;

    @Override
    protected void initView(View view) {
        // The retry listener below is registered on the same mHolder that is given to otherview
        // here.
        otherview.setHolder(mHolder);
        mPresenter = new DeviceApplyPresenter();
        mPresenter.attachView(this);
        // The filter "1,2,3,11" matches the target types for which ApplyAdp shows a named
        // counterpart. The literal "1" agrees with page, which starts at 1.
        mPresenter.getData("1,2,3,11", "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("1,2,3,11", "1", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Retry and refresh both reset page to 1, so the next load-more asks for page 2.
                page = 1;
                mPresenter.getDataFresh("1,2,3,11", "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // page is incremented before the request, so the first load-more after page 1
                // sends "2".
                page++;
                mPresenter.getDataLoadMore("1,2,3,11", "" + page, App.pageSize);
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
        // Both indicators are stopped because either a refresh or a load-more may be the request
        // that failed.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(DeviceBillsBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(DeviceBillsBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(DeviceBillsBean bean) {
        refresh.finishLoadMore();
        // Only code 000000 appends data. Code 001009 opens the re-login dialog, and any other code
        // shows the server message. Both failure branches undo the increment, so the next
        // load-more asks for the same page again.
        if (bean.getCode().equals("000000")) {
            // start is the old size. With 10 rows shown and 10 rows received, rows 10 to 19 are
            // reported as inserted.
            int start = list.size();
            list.addAll(bean.getData().getList());
            if (adp != null) {
                adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            }
            // An empty page leaves the list unchanged and only shows a "no more data" toast.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            page--;
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            page--;
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(DeviceBillsBean bean) {
        // The list is cleared and the old adapter is notified before the reply code is checked, so
        // a failure reply leaves the list empty.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty result shows the empty view and turns off load-more, so an empty first page
            // cannot lead to a page 2 request.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // Each successful full load sets a new layout manager and a new adapter, replacing the
            // previous ones.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new ApplyAdp(R.layout.item_bills, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

}
