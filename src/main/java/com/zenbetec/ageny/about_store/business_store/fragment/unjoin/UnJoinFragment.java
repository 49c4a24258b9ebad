/*
 * Shows a paged, pull-to-refresh list of stores for the business and user given at construction,
 * with UnJoinPresenter as the data source. initView attaches a new presenter and requests page 1,
 * and retry and refresh also request page 1, while load-more asks for the page after the last one
 * loaded. First loads and refreshes go through initData, which rebuilds the list, whereas
 * load-more appends to the same list the adapter shows.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.unjoin;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.business_store.fragment.unjoin.contract.UnJoinContract;
import com.zenbetec.ageny.about_store.business_store.fragment.unjoin.presenter.UnJoinPresenter;
import com.zenbetec.ageny.about_store.details_deployed.DetailsDeployedActivity;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：未加入
 */
@SuppressLint("ValidFragment")
public class UnJoinFragment extends BaseMvpFragment<UnJoinPresenter> implements UnJoinContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    private String bussId;
    private String userId;
    /**
     * The adapter is built on this very list object, so every change to it must be followed by a
     * matching adapter notification.
     */
    private List<BusinessStoreBean.DataBean.ListBean> list = new ArrayList<>();
    private UnJoinAdp adp;
    /**
     * The last loaded page. First load, retry and refresh reset it to 1 and send "1".
     */
    private int page = 1;
    Unbinder unbinder;

    /**
     * Values travel in the arguments Bundle rather than in fields, so a fragment recreated by the
     * system through the no-argument constructor still finds them in initView.
     */
    public UnJoinFragment(String bussId, String userId) {
        Bundle args = new Bundle();
        args.putString("bussId", bussId);
        args.putString("userId", userId);
        setArguments(args);
    }

    public UnJoinFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }

    @Override
    protected void initView(View view) {
        bussId = getArguments().getString("bussId");
        userId = getArguments().getString("userId");
        otherview.setHolder(mHolder);
        mPresenter = new UnJoinPresenter();
        mPresenter.attachView(this);
        // The first request goes through the loading-view path, and the "0" type string is the
        // same in every request this fragment makes.
        mPresenter.getBusinessStoreData(bussId, userId, "0", "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getBusinessStoreData(bussId, userId, "0", "1", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getBusinessStoreDataFresh(bussId, userId, "0", "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // page is raised when the page arrives, so the first load-more asks for page 2.
                mPresenter.getBusinessStoreDataLoadMore(bussId, userId, "0", (page + 1) + "", App.pageSize);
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
        // Both indicators are stopped because this one callback serves first load, refresh and
        // load-more; the retry view replaces the list whatever the request was, and its button
        // reloads page 1.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(BusinessStoreBean bean) {
        initData(bean);

    }

    @Override
    public void onSuccessFresh(BusinessStoreBean bean) {
        refresh.finishRefresh();
        initData(bean);

    }

    @Override
    public void onSuccessLoadMore(BusinessStoreBean bean) {
        refresh.finishLoadMore();
        // Example: with 10 rows shown and page 1, a reply of 5 rows sets page to 2 and inserts
        // positions 10 to 14; a reply of 0 rows inserts nothing, shows the toast and still raises
        // page.
        if (bean.getCode().equals("000000")) {
            page++;
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            if (bean.getData().getList().size()==0){
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    private void initData(BusinessStoreBean bean) {
        // The list is emptied and the adapter notified before the code is checked, so a failed
        // reply also leaves the screen with no rows.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            if (list.size() == 0) {
                otherview.showEmptyView();
                // With no rows there is nothing to page through, so load-more stays disabled until
                // a reload returns items.
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A new layout manager, adapter and click listener are created on every successful
            // load or refresh, all over the shared list.
            adp = new UnJoinAdp(R.layout.item_join, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("storeid", list.get(position).getStoreId());
                    bundle.putString("source", "details");
                    toClass(view.getContext(), DetailsDeployedActivity.class, bundle);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
}
