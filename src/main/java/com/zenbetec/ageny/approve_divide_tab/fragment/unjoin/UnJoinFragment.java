/*
 * Shows a pull-to-refresh list whose request depends on the "form" argument: "wode" uses the
 * presenter's getAuditData family and "faqi" uses its getData family, both with type "0". initView
 * reads the arguments, attaches the presenter, requests page 1, and wires retry, refresh and
 * load-more. First loads and refreshes rebuild the list in initData. Load-more appends to the same
 * list and raises page. Errors switch to the retry view.
 */
package com.zenbetec.ageny.approve_divide_tab.fragment.unjoin;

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
import com.zenbetec.ageny.approve_divide_tab.fragment.unjoin.contract.UnJoinContract;
import com.zenbetec.ageny.approve_divide_tab.fragment.unjoin.presenter.UnJoinPresenter;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDivideStoreBean;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class UnJoinFragment extends BaseMvpFragment<UnJoinPresenter> implements UnJoinContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    Unbinder unbinder;
    private UnJoinAdp adp;
    /**
     * This is the adapter's backing list. initData and onSuccessLoadMore change it in place and
     * then notify adp.
     */
    private List<ApplyDivideStoreBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Page is 1-based. It is reset to 1 on retry and refresh, and raised when a load-more page has
     * come.
     */
    private int page = 1;
    private String applyId;
    /**
     * Selects which request family initView wires up; any value other than "wode" or "faqi" starts
     * no load and sets no listeners.
     */
    private String form;

    /**
     * Stores both values in the arguments Bundle rather than in fields, and initView reads them
     * back from getArguments.
     */
    public UnJoinFragment(String applyId, String form) {
        Bundle args = new Bundle();
        args.putString("applyId", applyId);
        args.putString("form", form);
        setArguments(args);
    }

    public UnJoinFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        applyId = getArguments().getString("applyId");
        form = getArguments().getString("form");
        otherview.setHolder(mHolder);
        mPresenter = new UnJoinPresenter();
        mPresenter.attachView(this);
        if ("wode".equals(form)) {
            mPresenter.getAuditData(applyId, "0", "1", App.pageSize);
            mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
                @Override
                public void onListener() {
                    // Retry resets page to 1 and repeats the first load, so the next load-more
                    // asks for page 2.
                    page = 1;
                    mPresenter.getAuditData(applyId, "0", "1", App.pageSize);
                }
            });
            refresh.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    page = 1;
                    mPresenter.getAuditDataFresh(applyId, "0", "1", App.pageSize);
                }

                @Override
                public void loadMore() {
                    // After page 1 the next request asks for "2".
                    mPresenter.getAuditDataLoadMore(applyId, "0", "" + (page + 1), App.pageSize);
                }
            });
        }
        if ("faqi".equals(form)) {
            mPresenter.getData(applyId, "0", "1", App.pageSize);
            mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
                @Override
                public void onListener() {
                    page = 1;
                    mPresenter.getData(applyId, "0", "1", App.pageSize);
                }
            });
            refresh.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    page = 1;
                    mPresenter.getDataFresh(applyId, "0", "1", App.pageSize);
                }

                @Override
                public void loadMore() {
                    // Asks for page+1 without raising page. onSuccessLoadMore raises it only when
                    // the reply code is "000000", so a load-more that fails is sent again with the
                    // same number.
                    mPresenter.getDataLoadMore(applyId, "0", "" + (page + 1), App.pageSize);
                }
            });
        }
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
        // One handler serves first load, refresh and load-more alike. It cannot tell which request
        // failed, so it shows the retry view and ends both pull states.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDivideStoreBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDivideStoreBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDivideStoreBean bean) {
        refresh.finishLoadMore();
        // "000000" counts as success, "001009" opens the re-login dialog, and any other code shows
        // the server's message; initData uses the same three-way split.
        if (bean.getCode().equals("000000")) {
            page++;
            // start is read before addAll so that only the new rows are announced; with 10 rows
            // already shown and a page of 10 arriving, positions 10 to 19 are inserted.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else {
            if (bean.getCode().equals("001009")) {
                ShowDialogUtils.restLoginDialog(getActivity());
            } else {
                ToastUtil.showShortToast(bean.getMsg());
            }
        }
    }

    private void initData(ApplyDivideStoreBean bean) {
        // The old rows are cleared and the existing adapter is notified first, so a reply that is
        // not a success still leaves an empty list on screen.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // On success, every first load or refresh installs a layout manager and a new adapter
            // over the same list, replacing the previous adapter.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new UnJoinAdp(R.layout.item_approve_divide, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else {
            if (bean.getCode().equals("001009")) {
                ShowDialogUtils.restLoginDialog(getActivity());
            } else {
                ToastUtil.showShortToast(bean.getMsg());
            }
        }
    }
}
