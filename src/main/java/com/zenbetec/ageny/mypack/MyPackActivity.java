/*
 * Shows a list of MyPackDeviceListBean items with filtering, pull-to-refresh and paging through
 * MyPackPresenter. The filter values type, time and num are shared state sent with every request.
 * They start empty and are replaced when the filter screen returns a result. Initial loads,
 * retries and refreshes ask for page 1 and rebuild the list in initData, while loadMore advances
 * the page counter and appends in onSuccessLoadMore. The response code decides the outcome:
 * "000000" fills the list, "001009" opens the re-login dialog, and any other code shows the
 * server's message.
 */
package com.zenbetec.ageny.mypack;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.MyPackDeviceListBean;
import com.zenbetec.ageny.device_lose.DeviceLoseActivity;
import com.zenbetec.ageny.filter.filter_mypack.FilterMyPackActivity;
import com.zenbetec.ageny.mypack.contract.MyPackContract;
import com.zenbetec.ageny.mypack.presenter.MyPackPresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyPackActivity extends BaseMvpActivity<MyPackPresenter> implements MyPackContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.bt_device_lose)
    TextView btDeviceLose;
    @BindView(R.id.bt_filter)
    TextView btFilter;
    /**
     * Page of the latest load-more request. It is reset to 1 on every first-page request and
     * stepped back when a load-more response carries a non-success code.
     */
    private int page = 1;
    private MyPackAdp adp;
    private List<MyPackDeviceListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Filter arguments sent with every request. They stay empty until onActivityResult replaces
     * them.
     */
    String type = "";
    String time = "";
    String num = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pack;
    }

    @Override
    public void initView() {
        otherview.setHolder(mHolder);
        // The presenter is created and attached here, before the first getData call, which asks
        // for page 1 with the still-empty filters.
        mPresenter = new MyPackPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(type, time, num, "1", App.pageSize);
        //设置重试接口
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry always restarts from page 1 with the current filters, so a failed
                // load-more is retried as a full reload.
                page = 1;
                mPresenter.getData(type, time, num, "1", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh(type, time, num, "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request. For example, with page 2 loaded the
                // request asks for 3; a "001009" or other non-success response sets it back to 2.
                page++;
                mPresenter.getDataLoadMore(type, time, num, page + "", App.pageSize);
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
    public void onError(Throwable throwable) {
        // Shows the retry view and stops both the refresh and the load-more indicators, whichever
        // one was running.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(MyPackDeviceListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(MyPackDeviceListBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(MyPackDeviceListBean bean) {
        refresh.finishLoadMore();
        // On success the new items are appended to the same list object the adapter was built on.
        // An empty page means nothing more is left, which is reported with a toast.
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // After 500 ms the adapter is told that its data changed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // adp stays null until a first-page response with code "000000" has built an
                    // adapter.
                    if (adp != null) {
                        adp.notifyDataSetChanged();
                    }
                }
            }, 500);
            //判断数据是否加载完毕
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            // The page was advanced in loadMore, so it is stepped back and the next load-more asks
            // for the same page.
            page--;
            ShowDialogUtils.restLoginDialog(this);
        } else {
            page--;
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Handles a first-page response. The list is cleared and the old adapter notified before the
     * code is checked, so old rows disappear even when the response fails. On success, load-more
     * is enabled only if the page has items, and a new adapter is built on the shared list.
     */
    private void initData(MyPackDeviceListBean bean) {
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            //判断数据是否为空 或者加载完毕
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // The layout manager and adapter are recreated on every successful first-page load
            // rather than reused.
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new MyPackAdp(R.layout.item_mypack, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_device_lose, R.id.bt_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_device_lose: //设备丢失
                toClass(this, DeviceLoseActivity.class);
                break;
            case R.id.bt_filter: //筛选
                toClass1(this, FilterMyPackActivity.class, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK result, whatever its request code, is read as new filter values from its
        // extras. The list then reloads from page 1 with those filters.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            type = bundle.getString("type");
            time = bundle.getString("time");
            num = bundle.getString("num");
            page = 1;
            mPresenter.getData(type, time, num, "1", App.pageSize);
        }
    }
}
