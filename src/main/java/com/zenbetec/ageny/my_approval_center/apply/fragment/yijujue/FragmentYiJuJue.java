/*
 * Shows a paged list of device applications requested with applyType "3" and applyStatus "1", with
 * pull-to-refresh, load-more, and empty and retry views. initView attaches YiJuJuePresenter and
 * asks for page 1; replies come back through onSuccess, onSuccessFresh, onSuccessLoadMore or
 * onError. First loads and refreshes rebuild the list and adapter in initData, while load-more
 * appends to the same list and advances page.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue.contract.YiJuJueContract;
import com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue.presenter.YiJuJuePresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentYiJuJue extends BaseMvpFragment<YiJuJuePresenter> implements YiJuJueContract.View {

    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.otherview)
    OtherView otherview;
    private YiJuJueAdp adp;
    private List<AuditDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Last page loaded. It starts at 1, so the first load-more asks for page 2.
     */
    private int page = 1;
    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        mPresenter = new YiJuJuePresenter();
        // Attached before the first request so the presenter can call back into this fragment.
        mPresenter.attachView(this);
        mPresenter.getData("3","1","1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                page = 1;
                mPresenter.getData("3","1","1", App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Reset before asking for page 1 again, so the next load-more asks for page 2.
                page = 1;
                mPresenter.getDataFresh("3","1","1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // Raised once the page has come. For example, after two load-mores page is 3 and
                // "3" was the last sent.
                mPresenter.getDataLoadMore("3","1",""+(page+1), App.pageSize);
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
        // Any failure, whether first load, refresh or load-more, ends on the retry view; both pull
        // indicators are finished because this callback does not say which one was pending.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    public void onSuccess(AuditDeviceApplyBean bean) {
       initData(bean);
    }

    @Override
    public void onSuccessFresh(AuditDeviceApplyBean bean) {
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final AuditDeviceApplyBean bean) {
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")){
            // page advances only on code "000000", so a failed load-more asks for the same page
            // next time; it still advances on an empty page. Example: list holds 10 rows and 5
            // arrive, so start is 10, rows 10 to 14 are announced and page goes from 1 to 2.
            page++;
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());

            if (bean.getData().getList().size() == 0){
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")){
            // Code "001009" opens the re-login dialog and leaves the list alone; any other code
            // shows the server message.
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(AuditDeviceApplyBean bean) {
        // Cleared and announced before the code is checked, so a non-success reply leaves the list
        // empty.
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        if (bean.getCode().equals("000000")){
            list.addAll(bean.getData().getList());
            if (list.size() == 0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // Layout manager and adapter are rebuilt on each successful first load or refresh;
            // load-more calls adp, so it needs one of these to have succeeded first.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            recycler.setNestedScrollingEnabled(false);
            adp = new YiJuJueAdp(R.layout.item_device_apply_yijujue,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads list by adapter position, so list must keep the adapter's row order;
                    // the row is sent as Gson JSON with from set to "yjj".
                    AuditDeviceApplyBean.DataBean.ListBean bean = list.get(position);
                    String json = new Gson().toJson(bean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json",json);
                    bundle.putString("from","yjj");
                    toClass(view.getContext(), DetailsApprovalActivity.class,bundle);
                }
            });
        }else if (bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(getActivity());
        }else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou ;
    }
}
