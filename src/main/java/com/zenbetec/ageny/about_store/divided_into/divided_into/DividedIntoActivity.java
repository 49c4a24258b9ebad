/*
 * Lists businesses with their share data, lets the user filter by text typed into a search box,
 * and supports pull-to-refresh and load-more. Each request goes through DividedIntoPresenter,
 * which answers through onSuccess, onSuccessFresh, onSuccessLoadMore or onError. The first two
 * rebuild the list through initData, while load-more appends to it. The fields list, page and
 * strPhone are shared across all of these callbacks. Tapping a row opens DivdedIntoDetailsActivity
 * with that row's id and state.
 */
package com.zenbetec.ageny.about_store.divided_into.divided_into;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.divided_into.divided_into.contract.DividedIntoContract;
import com.zenbetec.ageny.about_store.divided_into.divided_into.presenter.DividedIntoPresenter;
import com.zenbetec.ageny.about_store.divided_into.divided_into_details.DivdedIntoDetailsActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.BusinessListBean;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DividedIntoActivity extends BaseMvpActivity<DividedIntoPresenter> implements DividedIntoContract.View {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    /**
     * This is the same list instance the adapter reads, so every change to it must be followed by
     * an adapter notify or a new adapter.
     */
    private List<BusinessListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Number of the last page loaded. Every full reload resets it to 1.
     */
    private int page = 1;
    /**
     * Stays null until the first search action, so the initial, retry and refresh requests before
     * any search pass null.
     */
    private String strPhone;
    private DivdedIntoAdapter adp;

    /**
     * One bundle is reused for every row click, and its "id" and "state" keys are overwritten each
     * time.
     */
    private Bundle bundle = new Bundle();


    @Override
    public void initView() {

        // The view must be attached before the first getData call so the presenter has somewhere
        // to deliver its callbacks.
        otherview.setHolder(mHolder);
        mPresenter = new DividedIntoPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("", strPhone, "1", App.pageSize);

        // Retry repeats the full first-page load, so its result arrives in onSuccess and replaces
        // the list.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("", strPhone, "1", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                // Refresh uses getDataFresh so that onSuccessFresh can stop the refresh indicator
                // before rebuilding the list.
                mPresenter.getDataFresh("", strPhone, "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // The counter advances only after a successful load-more. After the first page,
                // the first load-more asks for "2".
                mPresenter.getDataLoadMore("", strPhone, (page + 1) + "", App.pageSize);
            }
        });
    }

    @OnClick({R.id.back, R.id.et_content})
    public void onClick(View view) {
        // The binding also routes clicks on et_content here, but only the back button has a
        // branch, so tapping the search box does nothing extra.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @OnEditorAction(R.id.et_content)
    public boolean OnEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a request. Returning false leaves the event
        // unconsumed, so the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            BaseUtils.hideInput(this);
            // The trimmed text is kept and reused as the filter by later refresh and load-more
            // requests.
            strPhone = et_content.getText().toString().trim();
            page = 1;
            mPresenter.getData("", strPhone, "1", App.pageSize);

        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_divided_into;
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

        // Both indicators are stopped because the same callback serves a failed first load, a
        // failed refresh and a failed load-more.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();

    }

    @Override
    public void onSuccess(BusinessListBean bean) {

        initData(bean);
    }

    @Override
    public void onSuccessFresh(BusinessListBean bean) {

        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final BusinessListBean bean) {
        refresh.finishLoadMore();
        // On any other code, both page and list stay unchanged.
        if (bean.getCode().equals("000000")) {

            page++;
            // The new rows are appended and reported together.
            int start = list.size();
            list.addAll(bean.getData().getList());
            // With 10 rows shown and 10 new ones, this is notifyItemRangeInserted(10, 10), so only
            // the new rows are bound.
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());


            // page has already been incremented even when the returned page is empty. The toast
            // only tells the user that nothing more came back.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(BusinessListBean bean) {
        // The list is cleared only on a success code, before the new page is added.
        if (bean.getCode().equals("000000")) {
            list.clear();

            list.addAll(bean.getData().getList());
            // An empty result shows the empty view and turns load-more off, while any rows turn it
            // back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }

            // Each successful full load sets a new layout manager, adapter and click listener, all
            // over the same list instance.
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//RecyclerView添加布局管理器。必须添加。
            recycler.setNestedScrollingEnabled(false);
            adp = new DivdedIntoAdapter(R.layout.item_divided_into, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // position indexes list directly because the adapter shares that list.
                    // Appending "" stores each value as a string.
                    bundle.putString("id", list.get(position).getId() + "");
                    bundle.putString("state", list.get(position).getStatusCode() + "");

                    toClass(DividedIntoActivity.this, DivdedIntoDetailsActivity.class, bundle);
                }
            });

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
}
