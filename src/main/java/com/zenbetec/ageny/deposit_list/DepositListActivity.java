/*
 * Pages withdrawal records from DepositListPresenter into a list shown by Adapter. Start, retry
 * and pull-to-refresh load page 1 and replace the rows through initData. Load-more raises page
 * before asking and appends the result. The state and order-ID filters are always passed as empty
 * strings; code "000000" is success, "001009" brings up the re-login dialog, and any other code
 * shows msg.
 */
package com.zenbetec.ageny.deposit_list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DepositListBean;
import com.zenbetec.ageny.deposit_list.contract.DepositListContract;
import com.zenbetec.ageny.deposit_list.presenter.DepositListPresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录，分页
 */
public class DepositListActivity extends BaseMvpActivity<DepositListPresenter> implements DepositListContract.View {
    private OtherView otherview;
    private PullToRefreshLayout refreshLayout;
    private List<DepositListBean.DataBean.ListBean> list = new ArrayList<>();
    private Adapter adapter;
    /**
     * The page number of the latest request; it starts at 1, and retry and refresh reset it to 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_list;
    }

    @Override
    public void initView() {
        otherview = findViewById(R.id.otherview);
        refreshLayout = findViewById(R.id.refresh);
        RecyclerView recycler = findViewById(R.id.recycler);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        otherview.setHolder(mHolder);
        mPresenter = new DepositListPresenter();
        mPresenter.attachView(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter(R.layout.item_deposit_list, list);
        recycler.setAdapter(adapter);
        adapter.openLoadAnimation();
        mHolder.setOnListener(() -> {
            page = 1;
            mPresenter.getData(page + "", App.pageSize, "", "");
        });
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh(page + "", App.pageSize, "", "");
            }

            @Override
            public void loadMore() {
                // page is raised before the response is known. onSuccessLoadMore lowers it again
                // on an empty page or an error code, so an empty page 3 falls back to 2.
                page++;
                mPresenter.getDataLoadMore(page + "", App.pageSize, "", "");
            }
        });
        // 参数按接口位置：page, per_page, state, orderid
        mPresenter.getData(page + "", App.pageSize, "", "");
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
     * On any failure, from the first load, a refresh or load-more, both spinners close and the
     * retry view replaces the content.
     */
    @Override
    public void onError(Throwable throwable) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(DepositListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(DepositListBean bean) {
        refreshLayout.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(DepositListBean bean) {
        refreshLayout.finishLoadMore();
        if ("000000".equals(bean.getCode())) {
            // An empty page rolls page back, so the next load-more asks for the same number again;
            // adding the empty list afterwards changes nothing.
            if (bean.getData().getList().size() == 0) {
                page--;
                ToastUtil.showShortToast("没有更多数据");
            }
            list.addAll(bean.getData().getList());
            // Redraws the whole list rather than only the appended range.
            adapter.notifyDataSetChanged();
        } else if ("001009".equals(bean.getCode())) {
            page--;
            ShowDialogUtils.restLoginDialog(this);
        } else {
            page--;
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Unlike onSuccessLoadMore, a rejected code here leaves the current rows and page untouched.
     */
    private void initData(DepositListBean bean) {
        if ("000000".equals(bean.getCode())) {
            list.clear();
            list.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            // Load-more is allowed only when the first page returned rows; an empty first page
            // also shows the empty view.
            refreshLayout.setCanLoadMore(list.size() > 0);
            if (list.size() == 0) {
                otherview.showEmptyView();
            } else {
                otherview.showContentView();
            }
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
}
