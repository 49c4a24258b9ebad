/*
 * Shows a paged list of AuditDeviceLoseBean entries filtered by the "status" argument, with
 * pull-to-refresh and load-more. page holds the page to request: a refresh resets it to 1, a
 * load-more adds one, and getDataFromNet clears list only for page 1 before it appends each
 * accepted response and asks adp to redraw. Both refresh indicators are stopped on each response
 * or error, so the layout can start another pull.
 */
package com.zenbetec.ageny.my_approval_center;

import android.annotation.SuppressLint;
import android.view.View;

import butterknife.BindView;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseFragment;
import com.zenbetec.ageny.bean.AuditDeviceLoseBean;
import com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.WeiShenPiAdp;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class BackListFragment extends BaseFragment {
    /**
     * Read once from the fragment arguments in initView and sent unchanged with each page request.
     */
    String flowStatus;

    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    private List<AuditDeviceLoseBean.DataBean.ListBean> list = new ArrayList<>();
    private WeiShenPiAdp adp;
    /**
     * Counts from 1; for example, two load-more pulls after the first page request pages 2 and 3,
     * and a refresh sets it back to 1.
     */
    int page = 1;

    @Override
    protected void initView(View view) {
        // getArguments() is dereferenced here, so the fragment needs arguments; a missing "status"
        // key leaves flowStatus null.
        flowStatus = getArguments().getString("status");
        refresh.autoRefresh();
        getDataFromNet();
        initData();
        setListener();
    }

    private void setListener() {
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                getDataFromNet();
            }

            @Override
            public void loadMore() {
                page++;
                getDataFromNet();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void getDataFromNet() {
        // Cleared only before the first page, so load more appends to the list.
        if (page == 1) {
            list.clear();
        }
        // The page goes out as a string with App.pageSize; for example, page 3 is sent as "3".
        RetrofitClient.getInstance().getApi().getAuditDeviceLoseData(flowStatus, String.valueOf(page),
                App.pageSize).compose(RxScheduler.Flo_io_main()).subscribe(new Consumer<AuditDeviceLoseBean>() {
            @Override
            public void accept(AuditDeviceLoseBean bean) throws Exception {
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Rows are added only when the code equals "000000"; with any other code the list
                // stays unchanged, though the indicators above have already stopped.
                if ("000000".equals(bean.getCode())) {
                    list.addAll(bean.getData().getList());
                    adp.notifyDataSetChanged();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // A failure only stops the indicators, and page keeps its incremented value.
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    private void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_back_list;
    }
}
