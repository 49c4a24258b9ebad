/*
 * Shows one tab's stores as a pull-to-refresh list driven by JoinPresenter. initView reads the ids
 * from the arguments, attaches the presenter and starts the first load. Replies come back through
 * onSuccess, onSuccessFresh or onSuccessLoadMore, and through onError on failure. First load and
 * refresh go through initData, which replaces the list and rebuilds the adapter, while load more
 * appends to the same list. page holds the last page added and is shared by refresh, retry and
 * load more.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.join;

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
import com.zenbetec.ageny.about_store.business_store.fragment.join.contract.JoinContract;
import com.zenbetec.ageny.about_store.business_store.fragment.join.presenter.JoinPresenter;
import com.zenbetec.ageny.about_store.details_deployed.DetailsDeployedActivity;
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
    Unbinder unbinder;

    /**
     * The one list handed to every JoinAdp created here; item clicks index into it, so it must
     * stay in step with what the adapter shows.
     */
    private List<BusinessStoreBean.DataBean.ListBean> list;
    private JoinAdp adp;
    /**
     * Number of the last page added; it is reset to 1 by refresh and retry.
     */
    private int page = 1;
    private String bussId;
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }

    /**
     * The ids go into the arguments Bundle rather than fields, so they come back when the system
     * recreates the fragment through the no-arg constructor; this() runs first so the list exists.
     */
    public JoinFragment(String bussId, String userId) {
        this();
        Bundle args = new Bundle();
        args.putString("bussId", bussId);
        args.putString("userId", userId);
        setArguments(args);
    }

    public JoinFragment() {
        this.list = new ArrayList<>();
    }

    @Override
    protected void initView(View view) {
        bussId = getArguments().getString("bussId");
        userId = getArguments().getString("userId");
        // mHolder comes from the base class and carries the retry button handled below.
        otherview.setHolder(mHolder);
        // The presenter is made and attached before any request, since its replies call back into
        // this view.
        mPresenter = new JoinPresenter();
        mPresenter.attachView(this);

        // The fourth argument is the page number, as load more passes page + 1 there; the first
        // load asks for page 1.
        mPresenter.getBusinessStoreData(bussId, userId, "1", "1", App.pageSize);

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry resets page because it reloads page 1 through the same path as the first
                // load, landing in onSuccess.
                page = 1;
                mPresenter.getBusinessStoreData(bussId, userId, "1", "1", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                // The refresh variant replies through onSuccessFresh, which also stops the pull
                // indicator.
                mPresenter.getBusinessStoreDataFresh(bussId, userId, "1", "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // The next page is asked for, e.g. 2 after the first page; page is raised when it
                // arrives.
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

    @Override
    public void onError(Throwable e) {
        // Both indicators are stopped because the callback gets no hint of which request failed.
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
    public void onSuccessLoadMore(final BusinessStoreBean bean) {
        refresh.finishLoadMore();
        // Only code "000000" appends rows and advances page. "001009" opens the re-login dialog,
        // and any other code shows the bean's message; both leave page unchanged, so the next load
        // more asks for the same page again.
        if (bean.getCode().equals("000000")) {
            page++;
            // start is taken before addAll so the inserted range begins at the first new row: with
            // 10 rows shown and 10 received, positions 10 to 19 are reported.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            // An empty page still advances page and then only shows the toast.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }


    private void initData(BusinessStoreBean bean) {
        // The list is cleared and the old adapter told first, so even a failed reply leaves an
        // empty list the adapter knows about.
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        if (bean.getCode().equals("000000")) {

            list.addAll(bean.getData().getList());
            // An empty result shows the empty view and turns off load more; a non-empty one turns
            // it back on.
            if (list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else{
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }

            // The layout manager and adapter are rebuilt on every first load or refresh, each time
            // over the same list object.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

            recycler.setNestedScrollingEnabled(false);
            adp = new JoinAdp(R.layout.item_join, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The position indexes the shared list, which matches the adapter's rows
                    // because both hold the same object.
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
