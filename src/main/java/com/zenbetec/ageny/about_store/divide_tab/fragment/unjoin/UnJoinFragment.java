/*
 * Shows one tab's list of stores, loaded page by page through UnJoinPresenter and drawn with
 * UnJoinAdp. initView reads the ids from the arguments, creates and attaches the presenter, and
 * asks for page 1. The retry button and pull-down both restart at page 1, while pull-up asks for
 * page + 1. Results come back through the View callbacks: the first load and a refresh rebuild the
 * list in initData, and load-more appends to it. The list field is shared with the adapter, so
 * each change to it is followed by an adapter notify call.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin;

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
import com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin.contract.UnJoinContract;
import com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin.presenter.UnJoinPresenter;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.BusinessStoreBean;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint suppression covers the two-argument constructor. The system re-creates fragments
 * through the empty one, which is why the ids travel in the arguments Bundle rather than only in
 * fields.
 */
@SuppressLint("ValidFragment")
public class UnJoinFragment extends BaseMvpFragment<UnJoinPresenter> implements UnJoinContract.View {

    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;

    private String bussId;
    private String userId;
    /**
     * Rows currently shown. The same instance is handed to every new UnJoinAdp, so the adapter and
     * this field always refer to one list.
     */
    private List<BusinessStoreBean.DataBean.ListBean> list = new ArrayList<>();
    private UnJoinAdp adp;
    /**
     * Number of the last loaded page. The first page is 1.
     */
    private int page = 1;

    /**
     * Both ids are stored in the arguments so they survive re-creation; initView reads them back
     * before the first request.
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
        //设置加载中显示动画
        otherview.setHolder(mHolder);
        //初始化presenter和view
        mPresenter = new UnJoinPresenter();
        // The presenter must be attached before the first request, because each presenter method
        // returns early when no view is attached.
        mPresenter.attachView(this);

        //得到数据
        mPresenter.getBusinessStoreData(bussId, userId, "0", "1", App.pageSize);

        //重新加载
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Resets the page so that a later load-more asks for page 2 again.
                page = 1;
                mPresenter.getBusinessStoreData(bussId, userId, "0", "1", App.pageSize);
            }
        });

        //上拉下拉刷新
        refresh.setRefreshListener(new BaseRefreshListener() {
            //下拉刷新
            @Override
            public void refresh() {
                // Same reset as for retry. The refresh reply arrives in onSuccessFresh, which
                // stops the pull-down indicator.
                page = 1;
                mPresenter.getBusinessStoreDataFresh(bussId, userId, "0", "1", App.pageSize);
            }

            //上拉加载
            @Override
            public void loadMore() {
                // The next page is asked for, e.g. 2 after the first page; page is raised when it
                // arrives.
                mPresenter.getBusinessStoreDataLoadMore(bussId, userId, "0", (page + 1) + "", App.pageSize);
            }
        });
    }


    /**
     * P层回调  RxJava  Retrofit 统一处理生命周期
     */
    //加载中
    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // The presenter calls this before onSuccess, so the empty view chosen in initData replaces
        // this content view when the list is empty.
        otherview.showContentView();
    }

    //失败
    @Override
    public void onError(Throwable e) {
        // The presenter calls hideLoading before onError, so the retry view replaces the content
        // view. Both indicators are stopped because this one callback serves all three request
        // kinds.
        otherview.showRetryView();
        //关闭刷新
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    //成功第一次加载数据
    @Override
    public void onSuccess(BusinessStoreBean businessStoreBean) {
        initData(businessStoreBean);
    }

    //下拉刷新
    @Override
    public void onSuccessFresh(final BusinessStoreBean businessStoreBean) {
        refresh.finishRefresh();
        initData(businessStoreBean);
    }

    //上拉加载更多
    @Override
    public void onSuccessLoadMore(final BusinessStoreBean businessStoreBean) {
        refresh.finishLoadMore();
        // page is raised only in the "000000" branch, so a load-more that fails is retried with
        // the same page number. Example: with 20 rows shown and 10 arriving, start is 20 and
        // positions 20 to 29 are inserted. An empty page still raises page and shows the toast.
        if (businessStoreBean.getCode().equals("000000")) {
            page++;
            int start = list.size();
            list.addAll(businessStoreBean.getData().getList());
            adp.notifyItemRangeInserted(start, businessStoreBean.getData().getList().size());
            if (businessStoreBean.getData().getList().size() == 0)
                ToastUtil.showShortToast("没有更多数据");
        } else if (businessStoreBean.getCode().equals("001009")) {
            // Code "001009" opens the dialog from ShowDialogUtils.restLoginDialog. Any other code
            // shows the server's message.
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(businessStoreBean.getMsg());
        }

    }

    //根据请求完毕的数据去加载页面
    private void initData(final BusinessStoreBean businessStoreBean) {
        // The old rows are cleared and the old adapter is notified first, so a reply with a
        // non-success code leaves the list empty.
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        if (businessStoreBean.getCode().equals("000000")) {
            list.addAll(businessStoreBean.getData().getList());

            //是否显示空数据默认图片
            if (list.size() == 0) {
                otherview.showEmptyView(); //显示空数据默认图片
                // Load-more is switched off for an empty list and switched back on otherwise.
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }

            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A new adapter is built over the same list on each successful reply, replacing the
            // earlier one.
            adp = new UnJoinAdp(R.layout.item_join, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (businessStoreBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(businessStoreBean.getMsg());
        }
    }
}
