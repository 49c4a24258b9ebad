/*
 * Searches the stores of one agent and lists them with pull-to-refresh and paging. The keyboard
 * search action, the retry button and pull-down each reset page to 1 and clear the expand flags,
 * then request page 1; pull-up requests the next page. Page-1 replies go to initData, which
 * rebuilds the adapter, and load-more replies go to onSuccessLoadMore, which appends rows. A row's
 * child click toggles its flag and fetches that store's children, which the adapter merges at the
 * remembered position. A row click saves ids to shared preferences and opens a detail screen
 * chosen by store state.
 */
package com.zenbetec.ageny.about_store.store.my_store_serach;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenbetec.ageny.about_store.details_store_deployed.DetailsStoreDeployedActivity;
import com.zenbetec.ageny.about_store.details_store_sign.StoreDetailsActivity;
import com.zenbetec.ageny.about_store.details_store_wait_deploy.DetailsStoreWaitDeployActivity;
import com.zenbetec.ageny.about_store.store.my_store_serach.contract.MyStoreSearchContract;
import com.zenbetec.ageny.about_store.store.my_store_serach.presenter.MyStoreSearchPresenter;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.IsShowBean;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.bean.MyStoreListBean;
import com.zenbetec.ageny.details.feidailidetails.FeiDailiDetailsActivity;
import com.zenbetec.ageny.fragment.contact.MyStoreListAdp;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyStoreSearchActivity extends BaseMvpActivity<MyStoreSearchPresenter> implements MyStoreSearchContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.normal_view)
    LinearLayout normalView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.img_next)
    ImageView imgNext;
    /**
     * Rows of the current result; cleared and refilled on each page-1 reply and extended on each
     * successful load-more.
     */
    private List<MyStoreListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * content is the last submitted search text, reused by retry, refresh and load-more;
     * strAgentId comes from the launching intent and may be empty.
     */
    private String content, strAgentId;
    /**
     * Number of the last page loaded, set back to 1 before each page-1 request.
     */
    private int page = 1;
    private Bundle bundle = new Bundle();
    /**
     * Static handle to the current screen, set in initView and cleared in onDestroy only while it
     * still points here.
     */
    public static MyStoreSearchActivity instance;
    private MyStoreListAdp adp;
    /**
     * Position of the row whose child view was clicked last; the children reply updates this row.
     */
    private int pos = 0;
    /**
     * One expand flag per row, kept in step with list: page-1 paths clear it first, then initData
     * and load-more append a true flag for each new row.
     */
    private List<IsShowBean> isList = new ArrayList<>();

    @Override
    public void initView() {
        // Requires the intent to carry extras; an empty or missing agent id hides the next button.
        strAgentId = getIntent().getExtras().getString("agentid");
        if (TextUtils.isEmpty(strAgentId)) {
            imgNext.setVisibility(View.GONE);
        }
        //设置光标及弹出小键盘
        BaseUtils.showInput(etContent);
        instance = this;
        // The presenter is created and attached here, before any listener below can send a
        // request.
        mPresenter = new MyStoreSearchPresenter();
        mPresenter.attachView(this);
        otherview.setHolder(mHolder);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry repeats the last search as page 1; the eighth argument is the page number
                // and the ninth the page size.
                page = 1;
                isList.clear();
                mPresenter.getMyStoreListData("", "", "", content, "", "", strAgentId, "1", App.pageSize, "");
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh uses the Fresh variant, so the reply arrives in onSuccessFresh, which
                // ends the pull-down animation.
                isList.clear();
                page = 1;
                mPresenter.getMyStoreListDataFresh("", "", "", content, "", "", strAgentId, "1", App.pageSize, "");
            }

            @Override
            public void loadMore() {
                // page is advanced only when the next page has come; after the first page, the next
                // load asks for page "2".
                mPresenter.getMyStoreListDataLoadMore("", "", "", content, "", "", strAgentId, "" + (page + 1), App.pageSize, "");
            }
        });
    }

    /**
     * 显示加载页面
     */
    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    /**
     * 显示内容页面
     */
    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // On any failure the retry view is shown and both pull animations are stopped, whichever
        // one was running.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(MyStoreListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(MyStoreListBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(MyStoreListBean bean) {
        refresh.finishLoadMore();
        // "000000" is the success code, "001009" opens the re-login dialog, and any other code
        // only shows the server message.
        if (bean.getCode().equals("000000")) {
            page++;
            // Example: with 10 rows shown and 5 arriving, start is 10, so rows 10 to 14 are
            // announced as inserted.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());
            // One new expand flag per appended row keeps isList indexed like list.
            for (int i = 0; i < bean.getData().getList().size(); i++) {
                IsShowBean bean1 = new IsShowBean();
                bean1.setMore(true);
                isList.add(bean1);
            }
            // An empty page has still advanced page above, so the next pull asks for the page
            // after it.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccess(MyStoreChildrenListBean bean) {
        // The adapter merges the children reply using pos and the flags; only a reply with data
        // redraws that single row.
        adp.setSelectItem(pos, bean, isList);
        if (bean.getData() != null) {
            adp.notifyItemRangeChanged(pos, 1);
        }
    }

    private void initData(MyStoreListBean bean) {
        // Clearing and notifying first means a failed reply leaves an empty list, not stale rows;
        // isList is not cleared here, because each caller clears it before requesting page 1.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty view and turns load-more off; any rows turn it
            // back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);

            // A new adapter and new click listeners are created on every page-1 reply.
            adp = new MyStoreListAdp(R.layout.item_mystore, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    // Store and agent ids are passed through shared preferences rather than the
                    // intent; "sbdid" and "usertype" are added for some states.
                    SharedPreferencesUtil.getInstance(MyStoreSearchActivity.this).putSP("sid", "" + list.get(i).getStoreId());
                    SharedPreferencesUtil.getInstance(MyStoreSearchActivity.this).putSP("aid", strAgentId);
                    // States "1" to "4" pick the screen, with "2" and "3" sharing one; any other
                    // state saves the ids but opens nothing.
                    switch (list.get(i).getStoreSate()) {
                        case "1":
                            toClass(view.getContext(), StoreDetailsActivity.class);
                            break;
                        case "2":
                        case "3":
                            SharedPreferencesUtil.getInstance(MyStoreSearchActivity.this).putSP("sbdid", list.get(i).getUserId() + "");
                            toClass(view.getContext(), DetailsStoreWaitDeployActivity.class);
                            break;
                        case "4":
                            SharedPreferencesUtil.getInstance(MyStoreSearchActivity.this).putSP("sbdid", list.get(i).getUserId() + "");
                            SharedPreferencesUtil.getInstance(MyStoreSearchActivity.this).putSP("usertype", list.get(i).getUserType() + "");
                            Bundle b = new Bundle();
                            b.putString("xiajiAgentId", strAgentId);
                            toClass(view.getContext(), DetailsStoreDeployedActivity.class, b);
                            break;
                    }
                }
            });
            for (int i = 0; i < list.size(); i++) {
                IsShowBean bean1 = new IsShowBean();
                bean1.setMore(true);
                isList.add(bean1);
            }
            adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    // pos is saved before the request so the children reply knows which row to
                    // update; a second click before the reply arrives moves it.
                    pos = i;
                    // Toggles the row's flag, then always requests the store's children, whether
                    // the row is expanding or collapsing.
                    if (isList.get(i).isMore()) {
                        isList.get(i).setMore(false);
                    } else {
                        isList.get(i).setMore(true);
                    }
                    mPresenter.getShowMoreData(list.get(i).getStoreId() + "", strAgentId);
                }
            });
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnEditorAction(R.id.et_content)
    public boolean OnEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                //点击键盘搜索按钮执行搜索
                BaseUtils.hideInput(this);
                // The text is trimmed, so input of only spaces counts as empty and is rejected
                // with a toast.
                content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShortToast("请输入搜索内容");
                } else {
                    page = 1;
                    isList.clear();
                    mPresenter.getMyStoreListData("", "", "", content, "", "", strAgentId, "1", App.pageSize, "");
                }
                break;
        }
        // Returning false for every action, search included, lets the editor apply its default
        // handling too.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_store_search;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only while it still refers to this screen, so a newer instance
        // set in initView is not wiped.
        if (instance == this) {
            instance = null;
        }
    }


    @OnClick({R.id.back, R.id.img_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_next:
                // The shared bundle is reused, and each click overwrites "agentid" with the same
                // value.
                bundle.putString("agentid", strAgentId);
                toClass(this, FeiDailiDetailsActivity.class, bundle);
                break;
        }
    }
}
