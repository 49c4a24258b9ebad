/*
 * Shows a paged list of stores matching a search term, with pull refresh, load more and a retry
 * view. initView wires the views, adapter and listeners, then attaches a StoreSearchListPresenter
 * and requests page 1. The presenter answers through onSuccess, onSuccessFresh, onSuccessLoadMore
 * or onError. list is the adapter's own backing list: initData replaces its contents,
 * onSuccessLoadMore appends to it, and page records the last page that returned rows. A new search
 * from the keyboard replaces content and starts again at page 1.
 */
package com.zenbetec.ageny.about_store.store_search_list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.details_store.DetailsStoreActivity;
import com.zenbetec.ageny.about_store.store_search_list.contract.StoreSearchListContract;
import com.zenbetec.ageny.about_store.store_search_list.presenter.StoreSearchListPresenter;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.StoreSeachListBean;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店搜索结果：extra content 为搜索词；点一行打开 DetailsStoreActivity（extra id）。
 */
public class StoreSearchListActivity extends BaseMvpActivity<StoreSearchListPresenter> implements StoreSearchListContract.View {

    private OtherView otherview;
    private PullToRefreshLayout refresh;
    private EditText etContent;
    /**
     * Passed directly to the adapter, so any change here needs a notify call before the rows
     * update. Item clicks also index into it.
     */
    private final List<StoreSeachListBean.DataBean.ListBean> list = new ArrayList<>();
    private BaseQuickAdapter<StoreSeachListBean.DataBean.ListBean, BaseViewHolder> adp;
    private String content;
    /**
     * Last page loaded with rows. Load more asks for page + 1, and only a non-empty answer
     * advances it.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_search_list;
    }

    @Override
    public void initView() {
        // Null if the starter omitted the extra; it is then sent to the presenter as is.
        content = getIntent().getStringExtra("content");
        otherview = findViewById(R.id.otherview);
        refresh = findViewById(R.id.refresh);
        etContent = findViewById(R.id.et_content);
        etContent.setText(content);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adp = new BaseQuickAdapter<StoreSeachListBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_store_search_list, list) {
            @Override
            protected void convert(BaseViewHolder helper, StoreSeachListBean.DataBean.ListBean item) {
                // Region and address are joined with nulls turned into empty strings, so region
                // "A" with a null address shows "A" and not "Anull".
                helper.setText(R.id.item_name, item.getStoreName())
                        .setText(R.id.item_address, (item.getStoreRegionStr() == null ? "" : item.getStoreRegionStr()) + (item.getStoreAddress() == null ? "" : item.getStoreAddress()));
            }
        };
        adp.openLoadAnimation();
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Position indexes the same list the adapter shows, so the row and the store id
                // stay aligned.
                bundle.putString("id", list.get(position).getStoreId());
                toClass(StoreSearchListActivity.this, DetailsStoreActivity.class, bundle);
            }
        });
        recycler.setAdapter(adp);
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Returning false for
                // other actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = etContent.getText().toString().trim();
                    // Blank or whitespace-only input shows a toast and keeps the previous term and
                    // results.
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.showShortToast("请输入搜索内容");
                    } else {
                        BaseUtils.hideInput(StoreSearchListActivity.this);
                        content = text;
                        // A new term restarts paging, and getData shows the first load's loading
                        // view.
                        page = 1;
                        mPresenter.getData(content, "1", App.pageSize, "");
                    }
                    return true;
                }
                return false;
            }
        });
        otherview.setHolder(mHolder);
        // Created after the listeners that use it. Those run only on later user actions, and the
        // first request below comes after attachView.
        mPresenter = new StoreSearchListPresenter();
        mPresenter.attachView(this);
        // Retry repeats the first load for the current term, with the loading view.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData(content, "1", App.pageSize, "");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh(content, "1", App.pageSize, "");
            }

            @Override
            public void loadMore() {
                // With page 1 the request is for "2". page is raised only in onSuccessLoadMore, so
                // a failed or empty load-more asks for the same page next time.
                mPresenter.getDataLoadMore(content, (page + 1) + "", App.pageSize, "");
            }
        });
        mPresenter.getData(content, "1", App.pageSize, "");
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
        // The failing request is not known here, so both pull indicators are stopped along with
        // showing the retry view.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(StoreSeachListBean bean) {
        // Used for the first load and retry, where the pull layout has nothing to finish.
        initData(bean);
    }

    @Override
    public void onSuccessFresh(StoreSeachListBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(StoreSeachListBean bean) {
        refresh.finishLoadMore();
        // Only code "000000" appends rows. "001009" calls ShowDialogUtils.restLoginDialog, and any
        // other code shows the response message.
        if ("000000".equals(bean.getCode())) {
            List<StoreSeachListBean.DataBean.ListBean> more = bean.getData() == null ? null : bean.getData().getList();
            if (more == null || more.isEmpty()) {
                ToastUtil.showShortToast("没有更多数据");
            } else {
                page++;
                // Only the new range is announced, so existing rows stay in place. With 20 rows
                // and 10 new ones, positions 20 to 29 are inserted.
                int start = list.size();
                list.addAll(more);
                adp.notifyItemRangeInserted(start, more.size());
            }
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(StoreSeachListBean bean) {
        // Cleared before the code is checked, so after any response the list holds only what this
        // response supplied.
        list.clear();
        if ("000000".equals(bean.getCode())) {
            if (bean.getData() != null && bean.getData().getList() != null) {
                list.addAll(bean.getData().getList());
            }
            // A success with no rows shows the empty view and turns off load more, since there is
            // no following page.
            if (list.isEmpty()) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
        // Runs on every branch, so the adapter always matches the cleared or refilled list.
        adp.notifyDataSetChanged();
    }
}
