/*
 * Shows a pull-to-refresh list of stores for one business and user, fetched page by page through
 * JoinPresenter. initView reads both ids from the arguments, attaches the presenter and requests
 * page "1". Retry and pull-refresh reload page "1", and load-more asks for the page after the last
 * one loaded. Full loads rebuild the list in initData, and load-more appends to it. The list field
 * is the adapter's backing list. Code "000000" counts as success, "001009" opens a re-login
 * dialog, and any other code shows the response message.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.join;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.divide_tab.fragment.join.contract.JoinContract;
import com.zenbetec.ageny.about_store.divide_tab.fragment.join.presenter.JoinPresenter;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class JoinFragment extends BaseMvpFragment<JoinPresenter> implements JoinContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    private JoinAdp adp;
    Unbinder unbinder;
    private List<BusinessStoreBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Number of the last loaded page. It is reset to 1 on retry and on refresh. Load-more asks for
     * the next page and raises it when that page arrives, so the first load-more asks for "2".
     */
    private int page = 1;
    private String bussId;
    private String userId;

    /**
     * The ids go into the arguments bundle rather than fields so they survive when the system
     * recreates the fragment through the no-argument constructor below.
     */
    public JoinFragment(String bussId, String userId) {
        Bundle args = new Bundle();
        args.putString("bussId", bussId);
        args.putString("userId", userId);
        setArguments(args);
    }

    public JoinFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }

    @Override
    protected void initView(View view) {
        // getArguments() is null if the fragment was built with the no-argument constructor and
        // never given arguments, so this line would then throw.
        bussId = getArguments().getString("bussId");
        userId = getArguments().getString("userId");
        otherview.setHolder(mHolder);
        mPresenter = new JoinPresenter();
        mPresenter.attachView(this);

        mPresenter.getBusinessStoreData(bussId, userId, "1", "1", App.pageSize);

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getBusinessStoreData(bussId, userId, "1", "1", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getBusinessStoreDataFresh(bussId, userId, "1", "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // For example, with page at 1 this requests "2". page only rises in
                // onSuccessLoadMore, so a failed load-more asks for the same page again next time.
                mPresenter.getBusinessStoreDataLoadMore(bussId, userId, "1", (page + 1) + "", App.pageSize);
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

    /**
     * Every failed request, including refresh and load-more, replaces the list with the retry view
     * and stops both pull indicators.
     */
    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(BusinessStoreBean businessStoreBean) {
        initData(businessStoreBean);
    }

    @Override
    public void onSuccessFresh(BusinessStoreBean businessStoreBean) {
        refresh.finishRefresh();
        initData(businessStoreBean);


    }

    @Override
    public void onSuccessLoadMore(final BusinessStoreBean businessStoreBean) {
        refresh.finishLoadMore();
        // A non-success code appends nothing and leaves page unchanged.
        if (businessStoreBean.getCode().equals("000000")) {
            page++;
            // start is the size before appending, so the inserted range begins after the old rows.
            // For example, 20 rows plus 10 new ones notifies positions 20 to 29.
            int start = list.size();
            list.addAll(businessStoreBean.getData().getList());
            adp.notifyItemRangeInserted(start, businessStoreBean.getData().getList().size());

            // An empty page still raises page by one, because the increment happens before this
            // check.
            if (businessStoreBean.getData().getList().size() == 0) {

                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (businessStoreBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(businessStoreBean.getMsg());
        }
    }


    /**
     * Clears the shared list and notifies the old adapter before any new data arrives, so the old
     * adapter is not left pointing at rows that no longer exist. On a non-success code the list
     * stays empty.
     */
    private void initData(BusinessStoreBean businessStoreBean) {
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        if (businessStoreBean.getCode().equals("000000")) {

            list.addAll(businessStoreBean.getData().getList());

            if (list.size() == 0) {

                //显示空白页
                otherview.showEmptyView();
                // With no stores there is no next page to fetch, so load-more is turned off until
                // a later full load finds rows.
                refresh.setCanLoadMore(false);//不允许加载更多
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);//允许加载更多
            }

            // The layout manager and adapter are created again on every successful full load, and
            // adp then refers to the new adapter that load-more appends through.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new JoinAdp(R.layout.item_join, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (businessStoreBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(businessStoreBean.getMsg());
        }
    }

}
