/*
 * Shows one paged list of stores for an apply record, with pull-to-refresh, load-more, and empty,
 * loading and retry states drawn by OtherView. initView reads applyId and form from the arguments
 * and attaches a JoinPresenter. For form "wode" or "faqi" it loads page 1 and wires retry and
 * refresh to the audit or plain request set; any other form issues no request. First loads and
 * refreshes rebuild the list through initData, while load-more appends to the same list and
 * advances page.
 */
package com.zenbetec.ageny.approve_divide_tab.fragment.join;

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
import com.zenbetec.ageny.approve_divide_tab.fragment.join.contract.JoinContract;
import com.zenbetec.ageny.approve_divide_tab.fragment.join.presenter.JoinPresenter;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDivideStoreBean;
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

    private String applyId;
    private String form;

    /**
     * The single backing list shared with every JoinAdp created here; it is cleared and refilled,
     * never replaced.
     */
    private List<ApplyDivideStoreBean.DataBean.ListBean> list = new ArrayList<>();
    private JoinAdp adp;

    /**
     * The last page loaded. Retry and refresh reset it to 1, and only a load-more reply with code
     * "000000" raises it.
     */
    private int page = 1;

    /**
     * Keeps the values in arguments, which the framework restores when it recreates the fragment
     * through the no-argument constructor below; that constructor sets nothing itself.
     */
    public JoinFragment(String applyId, String form) {
        Bundle args = new Bundle();
        args.putString("applyId", applyId);
        args.putString("form", form);
        setArguments(args);
    }

    public JoinFragment() {
    }

    @Override
    protected void initView(View view) {
        applyId = getArguments().getString("applyId");
        form = getArguments().getString("form");
        // mHolder comes from the base fragment, and the retry listener set on it below reruns the
        // first load.
        otherview.setHolder(mHolder);
        mPresenter = new JoinPresenter();
        mPresenter.attachView(this);
        // form chooses between the audit requests and the plain ones. The two branches differ only
        // in which presenter methods they call.
        if ("wode".equals(form)) {
            mPresenter.getAuditData(applyId, "1", "1", App.pageSize);

            mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
                @Override
                public void onListener() {
                    // Retry resets page, so a later load-more asks for page 2 again.
                    page = 1;
                    mPresenter.getAuditData(applyId, "1", "1", App.pageSize);
                }
            });

            refresh.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    page = 1;
                    mPresenter.getAuditDataFresh(applyId, "1", "1", App.pageSize);
                }

                @Override
                public void loadMore() {
                    // page advances once the requested page has come.
                    mPresenter.getAuditDataLoadMore(applyId, "1", (page + 1) + "", App.pageSize);
                }
            });
        }

        if ("faqi".equals(form)) {
            mPresenter.getData(applyId, "1", "1", App.pageSize);

            mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
                @Override
                public void onListener() {
                    page = 1;
                    mPresenter.getData(applyId, "1", "1", App.pageSize);
                }
            });

            refresh.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    page = 1;
                    mPresenter.getDataFresh(applyId, "1", "1", App.pageSize);
                }

                @Override
                public void loadMore() {
                    // For example, after two successful load-mores page is 3, so this asks for
                    // page 4.
                    mPresenter.getDataLoadMore(applyId, "1", (page + 1) + "", App.pageSize);
                }
            });
        }

    }


    @Override
    public void showLoading() {
        // Switches OtherView to its loading view; hideLoading switches it back to the content
        // view.
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // Any failure, including one on refresh or load-more, shows the retry view and stops both
        // pull indicators.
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
    public void onSuccessLoadMore(ApplyDivideStoreBean bean) {
        refresh.finishLoadMore();
        // "000000" appends the page, "001009" only opens the re-login dialog, and any other code
        // shows the server's message. In none of these cases does the existing list change.
        if (bean.getCode().equals("000000")) {
            page++;
            int start = list.size();
            list.addAll(bean.getData().getList());
            // Announces the new page as inserted after the existing rows. For example, with 10 rows
            // shown and 10 appended, rows 10–19 are marked inserted.
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            // An empty page still counts as loaded, and load-more stays enabled; the toast tells
            // the user that nothing more came.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    private void initData(ApplyDivideStoreBean bean) {

        // The list is cleared and the old adapter notified before the code is checked, so a reply
        // with any other code leaves an empty list under the current OtherView state.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }

        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());

            // An empty first page shows the empty view and turns off load-more. Any rows show the
            // content view and turn load-more back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }

            // A new layout manager and adapter are set up on every first load or refresh that
            // returns "000000".
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // The adapter shares list with this fragment, which lets onSuccessLoadMore append to
            // list and notify only the inserted range.
            adp = new JoinAdp(R.layout.item_approve_divide, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join;
    }
}
