/*
 * Shows a paged, sortable and filterable list of agents with a summary card of store and device
 * counts, and opens MyStoreActivity for a tapped row. Row data comes back from FeidailiPresenter
 * through the onSuccess callbacks into initData or onSuccess_LoadMore, which fill the shared list
 * that the Adapter reads. The summary card is fetched directly through RetrofitClient. Every list
 * request carries the same filter fields, the sort code isbytime and a page number, and getData
 * resets the page to 1, so any sort or filter change starts again at the first page. Filter values
 * arrive from FeiDailiFilterActivity in onActivityResult, and the three radio buttons toggle the
 * sort code.
 */
package com.zenbetec.ageny.fragment.agency.fragment.feidaili;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.router.h.lib_common_ui.dialog.ChatView;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.HelpWebViewActivity;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.my_store.MyStoreActivity;
import com.zenbetec.ageny.addagency.add.AddAgencyActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DailiListBean;
import com.zenbetec.ageny.bean.DailiiStaticBean;
import com.zenbetec.ageny.filter.feidailifilter.FeiDailiFilterActivity;
import com.zenbetec.ageny.fragment.agency.fragment.feidaili.contract.FeidailiContract;
import com.zenbetec.ageny.fragment.agency.fragment.feidaili.presenter.FeidailiPresenter;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FeidailiActivity extends BaseMvpActivity<FeidailiPresenter> implements FeidailiContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_add)
    ImageView btAdd;
    @BindView(R.id.feidaili_all)
    TextView feidailiAll;
    @BindView(R.id.bt_filter)
    TextView btFilter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.header_today_store)
    TextView headerTodayStore;
    @BindView(R.id.header_store_num)
    TextView headerStoreNum;
    @BindView(R.id.header_today_device)
    TextView headerTodayDevice;
    @BindView(R.id.header_device_num)
    TextView headerDeviceNum;
    @BindView(R.id.time_rb)
    RadioButton timeRb;
    @BindView(R.id.earn_rb)
    RadioButton earnRb;
    @BindView(R.id.divide_rb)
    RadioButton divideRb;
    @BindView(R.id.header_card)
    CardView header_card;
    @BindView(R.id.header_offline_device)
    TextView headerOfflineDevice;
    @BindView(R.id.header_leave_device)
    TextView headerLeaveDevice;
    @BindView(R.id.feidaili_rg)
    RadioGroup feidailiRg;

    /**
     * Shared by reference with every Adapter built in initData. initData replaces its contents,
     * and onSuccess_LoadMore appends to it and then notifies the adapter of only the inserted
     * range.
     */
    private List<DailiListBean.DataBean.ListBean> list = new ArrayList<>();
    private Adapter adapter;
    /**
     * Reused for every row tap, so the agentid key is overwritten with the tapped row's id before
     * each launch.
     */
    private Bundle bundle;
    /**
     * Filter values, all null until the first filter result. agentid also scopes the header
     * statistics request.
     */
    private String agentid, agentName, grade, deptId, staffId;
    /**
     * Sort code sent with every list request. initView sets it to "6", and the buttons switch it
     * within the pairs "1"/"2", "5"/"6" and "3"/"4".
     */
    private String isbytime = "";
    /**
     * Last page loaded. getData and refresh reset it to 1, and only a successful load-more
     * advances it.
     */
    private int page = 1;
    /**
     * "PL" users get no add button, and the click handler also refuses them.
     */
    private String usertype;

    @Override
    public void initView() {
        usertype = SharedPreferencesUtil.getInstance(this).getSP("usertype");
        bundle = new Bundle();
        otherview.setHolder(mHolder);
        // The presenter must be attached before getData runs, because getData calls it directly.
        mPresenter = new FeidailiPresenter();
        mPresenter.attachView(this);
        // earnrb at 0 with code "6" means the first tap on earn_rb sends "5". The checked-change
        // listener is not set until initListenr runs, so setChecked here leaves the flags alone.
        earnrb = 0;
        isbytime = "6";
        earnRb.setChecked(true);
        getData();
        getHeaderData();
        initListenr();

        if ("PL".equals(usertype)){
            btAdd.setVisibility(View.GONE);
        }

    }

    /**
     * The result lands in onSuccess, which rebuilds the list from scratch.
     */
    private void getData() {
        page = 1;
        mPresenter.getData("", agentid, agentName, deptId, staffId, grade, isbytime, page + "", App.pageSize);
    }

    private void initListenr() {
        // The retry button of the state view reloads both the header card and the first page.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                getHeaderData();
                getData();
            }
        });
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Goes through getData_Fresh so that onSuccess_Fresh can stop the refresh
                // indicator.
                page = 1;
                getHeaderData();
                mPresenter.getData_Fresh("", agentid, agentName, deptId, staffId, grade, isbytime, page + "", App.pageSize);
            }

            @Override
            public void loadMore() {
                // The next page is requested, and the counter advances only when it arrives.
                mPresenter.getData_LoadMore("", agentid, agentName, deptId, staffId, grade, isbytime, (page + 1) + "", App.pageSize);
            }
        });

        feidailiRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // All three icons are reset, and the two buttons not chosen get flag 1, so the
                // next tap on either of them sends its second code. For example, choosing time_rb
                // sets earnrb to 1, so a later first tap on earn_rb sends "6" rather than "5".
                // This runs as part of the click, before onViewClicked sets the chosen icon.
                timeRb.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.feidaili_select), null);
                earnRb.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.feidaili_select), null);
                divideRb.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.feidaili_select), null);
                switch (checkedId) {
                    case R.id.time_rb:
                        earnrb = 1;
                        dividerb = 1;
                        break;
                    case R.id.earn_rb:
                        dividerb = 1;
                        timerb = 1;
                        break;
                    case R.id.divide_rb:
                        earnrb = 1;
                        timerb = 1;
                        break;
                }
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both indicators are stopped because either request may have failed. The rows already shown
     * stay as they were.
     */
    @Override
    public void onError(Throwable e) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(DailiListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccess_Fresh(DailiListBean bean) {
        refreshLayout.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccess_LoadMore(final DailiListBean bean) {
        refreshLayout.finishLoadMore();
        // New rows go after the current ones, so earlier rows keep their positions. page advances
        // even when the returned page is empty, and in that case only the no-more toast shows.
        if (bean.getCode().equals("000000")) {
            page++;
            int start = list.size();
            list.addAll(bean.getData().getList());
            adapter.notifyItemRangeInserted(start, bean.getData().getList().size());
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {//请重新登录
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Serves both the first load and refresh. It rebuilds the layout manager and Adapter each
     * time. With zero rows it hides the header card and turns off load-more. A failed response
     * leaves the current rows on screen.
     */
    private void initData(DailiListBean bean) {
        // The list is cleared only for a successful response, before the new rows are added.
        if (bean.getCode().equals("000000")) {
            list.clear();
            feidailiAll.setText("共：" + bean.getData().getTotal() + "人");
            list.addAll(bean.getData().getList());
            if (list.size() == 0) {
                otherview.showEmptyView();
                header_card.setVisibility(View.GONE);
                refreshLayout.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                header_card.setVisibility(View.VISIBLE);
                refreshLayout.setCanLoadMore(true);
            }
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adapter = new Adapter(R.layout.feidaili_item, list);
            recycler.setAdapter(adapter);
            adapter.openLoadAnimation(); // 默认的效果（渐显）
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The id is read from the shared list at the tapped position, so rows added by
                    // load-more are included.
                    bundle.putString("agentid", list.get(position).getAgentId() + "");
                    toClass(view.getContext(), MyStoreActivity.class, bundle);
                }
            });
        } else if (bean.getCode().equals("001009")) {//请重新登录
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_add, R.id.bt_filter, R.id.time_rb, R.id.earn_rb, R.id.divide_rb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_add:

                if ("PL".equals(usertype)){
                    ToastUtil.showShortToast("您不是代理，无法操作");
                }else {
                    toClass(this, AddAgencyActivity.class, 1);
                }
                break;
            case R.id.bt_filter://筛选
                // Request code 2 must match the check in onActivityResult, where the filter values
                // are read.
                startActivityForResult(new Intent(this, FeiDailiFilterActivity.class), 2);
                break;
            case R.id.time_rb:
                // Each button flips its own flag on every tap, so its taps alternate between two
                // codes. time_rb sends "1" then "2", earn_rb "5" then "6", and divide_rb "3" then
                // "4". sort_hove marks the first code of a pair and sort_hover the second.
                if (timerb == 0) {
                    isbytime = "1";
                    timerb = 1;
                    timeRb.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.sort_hove), null);
                    getData();
                } else {
                    isbytime = "2";
                    timerb = 0;
                    timeRb.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.sort_hover), null);
                    getData();
                }
                break;
            case R.id.earn_rb:
                if (earnrb == 0) {
                    isbytime = "5";
                    earnrb = 1;
                    earnRb.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.sort_hove), null);
                    getData();
                } else {
                    isbytime = "6";
                    earnrb = 0;
                    earnRb.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.sort_hover), null);
                    getData();
                }
                break;
            case R.id.divide_rb:
                if (dividerb == 0) {
                    isbytime = "3";
                    dividerb = 1;
                    divideRb.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.sort_hove), null);
                    getData();
                } else {
                    isbytime = "4";
                    dividerb = 0;
                    divideRb.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.sort_hover), null);
                    getData();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.feidaili_fragment;
    }

    /**
     * Toggle flags read by onViewClicked. 0 means the button's next tap sends its first code, and
     * 1 means it sends its second.
     */
    private int timerb = 0, earnrb = 0, dividerb = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            // After adding an agent, the list reloads from page 1 with the current filter and sort.
            getData();
        }
        // Code 2 is the filter screen. Its extras replace all five filter fields, so a key it
        // leaves out sets that field to null.
        if (requestCode == 2 && resultCode == 2) {
            agentName = data.getExtras().getString("name");
            agentid = data.getExtras().getString("id");
            grade = data.getExtras().getString("level");
            deptId = data.getExtras().getString("strDeptId");
            staffId = data.getExtras().getString("strStaffId");
            // The new filter is combined with the current sort code, from page 1.
            getData();
        }
    }

    @SuppressLint("CheckResult")
    private void getHeaderData() {
        // Separate call scoped by agentid. A failure is ignored, and the card keeps its previous
        // text.
        RetrofitClient.getInstance().getApi()
                .getDailiStatics(agentid)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<DailiiStaticBean>() {
                    @Override
                    public void accept(DailiiStaticBean bean) {
                        initHeader(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void initHeader(DailiiStaticBean bean) {
        headerStoreNum.setText("门店数：" + bean.getData().getStoreCount());
        headerDeviceNum.setText("设备数：" + bean.getData().getDeviceCount());
        headerTodayStore.setText("今日新增门店：" + bean.getData().getTodayAddStore());
        headerTodayDevice.setText("今日新增设备：" + bean.getData().getTodayAddDevice());
        headerOfflineDevice.setText("离线设备：" + bean.getData().getOfflineDeviceCount());
        headerLeaveDevice.setText("闲置设备：" + bean.getData().getIdleDeviceCount());
    }

    /**
     * Created in onResume when absent and destroyed in onStop.
     */
    ChatView chatView;

    /**
     * 客服按钮
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only one ChatView exists at a time. It is built on the first onResume after onStop has
        // cleared it.
        if (chatView != null) {
            return;
        }
        chatView = new ChatView(this);
        chatView.show();
        chatView.setOnItemClickListener(new ChatView.OnItemClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(FeidailiActivity.this, HelpWebViewActivity.class);
                intent.putExtra("code", "JZHZ-003");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the field lets the next onResume build a new ChatView.
        chatView.destory();
        chatView = null;
    }
}
