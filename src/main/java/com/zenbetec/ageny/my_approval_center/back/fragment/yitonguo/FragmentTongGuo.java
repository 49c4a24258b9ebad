/*
 * Shows a paged, pull-to-refresh list, fetched through TongGuoPresenter and rendered by
 * TongGuoAdp. initView attaches the presenter and starts the first load. A retry button and a full
 * refresh both reset page to 1 and replace the list through initData. Load-more asks for page + 1
 * and appends only when the response code is "000000". The list field and the adapter share one
 * list object, so appends show up through notify calls.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo.contract.TongGuoContract;
import com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo.presenter.TongGuoPresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentTongGuo extends BaseMvpFragment<TongGuoPresenter> implements TongGuoContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * After initData this is the same object the adapter holds, so adding to it changes the rows
     * on screen.
     */
    private List<ApplyDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Number of the last page appended, 1 after any first load or refresh.
     */
    private int page = 1;
    private TongGuoAdp adp;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new TongGuoPresenter();
        mPresenter.attachView(this);
        // The first load goes through getData, the only request that shows the full-screen loading
        // view.
        mPresenter.getData("2", "2", page + "", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // A retry reloads from scratch and replaces the whole list, so paging restarts at
                // 1.
                page = 1;
                mPresenter.getData("2", "2", page + "", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("2", "2", page + "", App.pageSize);
            }

            @Override
            public void loadMore() {
                // page is incremented once the page has come. With page 1 loaded, load-more asks
                // for page 2.
                mPresenter.getDataLoadMore("2", "2", (page + 1) + "", App.pageSize);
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
        // Every failure path shows the retry view and ends both refresh gestures, whichever
        // request failed.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceApplyBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceApplyBean bean) {
        refresh.finishLoadMore();
        // Only code "000000" appends rows. Code "001009" opens restLoginDialog and any other code
        // toasts its message.
        if (bean.getCode().equals("000000")) {
            // page is bumped only here. After a failed load-more it stays put, and the next
            // attempt asks for the same page again.
            page++;
            // Taken before addAll so the range covers only new rows. With 10 rows and 10 more, it
            // inserts at 10 with a count of 10.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            // An empty page still bumps page and inserts nothing. The toast is all the user sees.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(ApplyDeviceApplyBean bean) {
        // Clears the list the current adapter holds, so a response without code "000000" leaves an
        // empty list on screen.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            // Replaces the field with the response's own list, which the new adapter below is
            // given.
            list = bean.getData().getList();
            if (list.size() == 0) {
                otherview.showEmptyView();
                // An empty first page turns load-more off, and any rows turn it back on.
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // The layout manager and adapter are rebuilt on every first load or refresh that
            // returns code "000000".
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new TongGuoAdp(R.layout.item_lose_weishenpi, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

}
