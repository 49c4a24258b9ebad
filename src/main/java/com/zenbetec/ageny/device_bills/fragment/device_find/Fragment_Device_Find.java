/*
 * Shows the device-find bill list with paging. initView attaches a DeviceFindPresenter and asks
 * for page "1" with type "6"; after that, the retry button, pull-to-refresh and load-more issue
 * further requests. First-load and refresh results go through initData, which replaces the list,
 * while load-more results are appended to the list the current adapter already holds. Any failed
 * request shows the retry view and stops both pull indicators.
 */
package com.zenbetec.ageny.device_bills.fragment.device_find;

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
import com.zenbetec.ageny.device_bills.fragment.device_find.contract.DeviceFindContract;
import com.zenbetec.ageny.device_bills.fragment.device_find.presenter.DeviceFindPresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Device_Find extends BaseMvpFragment<DeviceFindPresenter> implements DeviceFindContract.View {
    Unbinder unbinder;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * The same list object is handed to every FindAdp that initData creates, so appending here and
     * then notifying the adapter is how extra rows appear.
     */
    private List<DeviceBillsBean.DataBean.ListBean> list = new ArrayList<>();

    private FindAdp adp;
    /**
     * Last page requested. Retry and refresh reset it to 1, load-more raises it before the call,
     * and it is lowered again when that load returns a non-success code.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new DeviceFindPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("6", "1", App.pageSize);

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("6", "1", App.pageSize);
            }
        });


        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("6", "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // Raised before the call, e.g. from 1 to 2, so the request asks for page "2". If
                // the response code is not "000000", onSuccessLoadMore steps it back to 1, so the
                // next attempt asks for page 2 again.
                page++;
                mPresenter.getDataLoadMore("6", page + "", App.pageSize);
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
        // Runs for failures of all three loads, so a failed refresh or load-more also swaps the
        // list for the retry view.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(final DeviceBillsBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(final DeviceBillsBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final DeviceBillsBean bean) {
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            // Insertion starts at the old size. With 10 rows and 5 new ones, start is 10 and rows
            // 10 to 14 are announced, leaving existing rows untouched.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());

            // An empty page only shows a toast; load-more stays enabled and page keeps its raised
            // value.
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


    /**
     * Used by both the first load and refresh. On success it clears the list so the response replaces
     * old rows, and it builds a new adapter each time.
     */
    private void initData(DeviceBillsBean bean) {
        if (bean.getCode().equals("000000")) {
            list.clear();
            list.addAll(bean.getData().getList());
            // An empty response shows the empty view and turns off load-more, so only refresh or
            // retry can fetch again.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new FindAdp(R.layout.item_bills, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

}
