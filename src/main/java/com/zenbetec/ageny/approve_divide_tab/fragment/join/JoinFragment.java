package com.zenbetec.ageny.approve_divide_tab.fragment.join;

import android.annotation.SuppressLint;
import android.os.Handler;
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

/**
 * Takes its arguments through the constructor, hence the lint suppression. form decides which
 * presenter calls get wired.
 */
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

    private List<ApplyDivideStoreBean.DataBean.ListBean> list = new ArrayList<>();
    private JoinAdp adp;

    private int page = 1;

    public JoinFragment(String applyId, String form) {
        this.applyId = applyId;
        this.form = form;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new JoinPresenter();
        mPresenter.attachView(this);
        // "wode" uses the audit requests and "faqi" the plain ones. Any other form makes no
        // request and leaves retry and refresh unset.
        if ("wode".equals(form)) {
            // The third argument is the page number, so the first load, retry and refresh always
            // ask for page 1.
            mPresenter.getAuditData(applyId, "1", "1", App.pageSize);

            mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
                @Override
                public void onListener() {
                    // Resetting page keeps later load-more requests counting from page 2.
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
                    // page advances before the request completes, and onError does not roll it
                    // back.
                    page++;
                    mPresenter.getAuditDataLoadMore(applyId, "1", page + "", App.pageSize);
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
                    page++;
                    mPresenter.getDataLoadMore(applyId, "1", page + "", App.pageSize);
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
        // Both pull indicators are ended because the error may come from either a refresh or a
        // load-more.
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
        // "000000" appends the page and "001009" opens the re-login dialog. Any other code shows
        // the server message.
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // Notifies from row 0 for the new page's size. For example, with 10 rows shown and 10
            // appended, rows 0–9 are marked changed after 500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adp.notifyItemRangeChanged(0, bean.getData().getList().size());
                }
            }, 500);
            // An empty page only shows a toast. Load-more stays enabled.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    /**
     * Replaces the rows with a first page. Each successful call builds a new layout manager and
     * adapter.
     */
    private void initData(ApplyDivideStoreBean bean) {

        // Cleared before the code check, so a failed response also empties the backing list.
        list.clear();

        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());

            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                refresh.setCanLoadMore(true);
            }

            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // Rebuilt on every success, so load-more always notifies the latest adapter, which
            // shares this list.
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
