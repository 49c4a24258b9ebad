/*
 * Shows a paged list fetched with the fixed arguments "3" and "1". The first load and the retry
 * button use getData, pull-down uses getDataFresh and pull-up uses getDataLoadMore. First loads
 * and refreshes build a new adapter over the returned list, and load more appends into that same
 * List object. The response code decides whether data is shown, a re-login dialog opens or the
 * server message is toasted.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.yijujue;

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
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.my_approval_center.back.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.my_approval_center.back.fragment.yijujue.presenter.YiJuJuePresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiJuJue extends BaseMvpFragment<YiJuJuePresenter> implements YiJuJueContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    private List<ApplyDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    Unbinder unbinder;
    private YiJuJueAdp adp;
    /**
     * 1-based page index. Retry and refresh reset it to 1, and load more increments it once the
     * next page has come, so the first load more requests page 2.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new YiJuJuePresenter();
        mPresenter.attachView(this);
        mPresenter.getData("3", "1", page + "", App.pageSize);

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("3", "1", page + "", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("3", "1", page + "", App.pageSize);
            }

            @Override
            public void loadMore() {
                // This requests page + 1 without changing page, and page advances only in
                // onSuccessLoadMore on code "000000". A failed or rejected load more therefore
                // retries the same number. For example, page 1 requests 2, and after success page
                // is 2, so the next request asks for 3.
                mPresenter.getDataLoadMore("3", "1", (page + 1) + "", App.pageSize);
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
        // All three request kinds share this handler, so it shows the retry view and stops both
        // pull indicators, whichever one was active.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(ApplyDeviceApplyBean data) {
        initData(data);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceApplyBean data) {
        refresh.finishRefresh();
        initData(data);
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceApplyBean data) {
        refresh.finishLoadMore();
        if (data.getCode().equals("000000")) {
            page++;
            // start is read before addAll, so the notification covers only the new rows: with 10
            // rows shown and 10 received, it covers positions 10 to 19. The new rows also appear
            // in the adapter because the adapter was built over this same list.
            int start = list.size();
            list.addAll(data.getData().getList());
            adp.notifyItemRangeInserted(start, data.getData().getList().size());
            // An empty page still counts as a success, so page still advances and a toast reports
            // that nothing more came.
            if (data.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (data.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(data.getMsg());
        }
    }

    private void initData(ApplyDeviceApplyBean data) {
        // Clearing first empties the list the adapter shares and notifies the old adapter, so
        // stale rows go away even when the new response is not usable.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (data.getCode().equals("000000")) {
            // list now points at the server's list, which becomes the backing list of the new
            // adapter and the target of later load-more appends.
            list = data.getData().getList();
            if (list.size() == 0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new YiJuJueAdp(R.layout.item_lose_jujue, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (data.getCode().equals("001009")) {
            // Server asks the user to log in again
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(data.getMsg());
        }
    }
}
