/*
 * Shows the user's stores as a paged list, with filters for store state, category, city and sort
 * order, and a block of summary counts above the list. initView reads the agent id from the intent
 * and asks the handler to start a background thread. That thread parses the bundled area JSON and
 * the cached category dictionary into the picker lists. initView then attaches the presenter and
 * requests the first page and the counts. Each filter writes its code field, resets page to 1 and
 * asks for both the list and the counts again with all current filters. The presenter answers
 * through the onSuccess, onSuccessFresh, onSuccessLoadMore and onTitleSuccess callbacks, and list
 * and isList are kept the same length, one expand flag per row.
 */
package com.zenbetec.ageny.about_store.my_store;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.orhanobut.logger.Logger;
import com.router.h.lib_common_ui.dialog.ChatView;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.HelpWebViewActivity;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.details_store_deployed.DetailsStoreDeployedActivity;
import com.zenbetec.ageny.about_store.details_store_sign.StoreDetailsActivity;
import com.zenbetec.ageny.about_store.details_store_wait_deploy.DetailsStoreWaitDeployActivity;
import com.zenbetec.ageny.about_store.my_store.contract.MyStoreContract;
import com.zenbetec.ageny.about_store.my_store.presenter.MyStorePresenter;
import com.zenbetec.ageny.about_store.newstore.NewStoreActivity;
import com.zenbetec.ageny.about_store.store.my_store_serach.MyStoreSearchActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.bean.IsShowBean;
import com.zenbetec.ageny.bean.MyCityBean;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.bean.MyStoreListBean;
import com.zenbetec.ageny.bean.MyStoreNumBerBean;
import com.zenbetec.ageny.details.feidailidetails.FeiDailiDetailsActivity;
import com.zenbetec.ageny.login.LoginActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.GetJsonDataUtil;
import com.zenbetec.ageny.utils.ObservableScrollView;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class MyStoreActivity extends BaseMvpActivity<MyStorePresenter> implements MyStoreContract.View, ObservableScrollView.ScrollViewListener {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    /**
     * Adapter for the store rows, recreated by every successful initData, so it is null until the
     * first list answer arrives.
     */
    private MyStoreListAdp adp;
    /**
     * Rows shown by the adapter; initData replaces them and onSuccessLoadMore appends to them, and
     * isList must hold one flag for each entry here.
     */
    private List<MyStoreListBean.DataBean.ListBean> list = new ArrayList<>();

    @BindView(R.id.obser)
    ObservableScrollView obser;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.iv_city)
    ImageView ivCity;
    @BindView(R.id.normal_view)
    LinearLayout normalView;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.state_view)
    LinearLayout stateView;
    @BindView(R.id.filter_state)
    RelativeLayout filterState;
    @BindView(R.id.filter_type)
    RelativeLayout filterType;
    @BindView(R.id.filter_city)
    RelativeLayout filterCity;
    @BindView(R.id.filter_sort)
    RelativeLayout filterSort;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_store_num)
    TextView tvStoreNum;
    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_create_order)
    TextView tvCreateOrder;
    @BindView(R.id.tv_success_order)
    TextView tvSuccessOrder;
    @BindView(R.id.tv_today_price)
    TextView tvTodayPrice;
    @BindView(R.id.tv_yesterday_price)
    TextView tvYesterdayPrice;
    @BindView(R.id.tv_today_success_order)
    TextView tvTodaySuccessOrder;
    @BindView(R.id.tv_yesterday_success_order)
    TextView tvYesterdaySuccessOrder;
    @BindView(R.id.tv_today_add_store)
    TextView tvTodayAddStore;
    @BindView(R.id.tv_today_add_device)
    TextView tvTodayAddDevice;
    @BindView(R.id.tv_today_refund)
    TextView tvTodayRefund;
    @BindView(R.id.tv_yesterday_refund)
    TextView tvYesterdayRefund;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    /**
     * Scroll offset past which the pinned topView shows, measured once after the first layout in
     * initView.
     */
    private int high = 0;
    /**
     * Picker entries for the state filter; the index of each entry is the selectState value
     * chooseState stores for it, so the order must match its switch.
     */
    private List<String> stateList = new ArrayList();
    /**
     * Extras reused for the search and detail screens in onViewClicked; it is not the local bundle
     * read in initView.
     */
    private Bundle bundle = new Bundle();
    /**
     * Background parse thread; kept so that a repeated MSG_LOAD_DATA does not start a second
     * parse.
     */
    private Thread thread;
    /**
     * MSG_LOAD_DATA starts the parse thread, and MSG_LOAD_SUCCESS is posted by each parse method
     * when it finishes; parseData posts MSG_LOAD_FAILED when the area JSON cannot be read.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Province level of the city picker, with a "全部" entry inserted at index 0 by initJsonData.
     */
    private List<MyCityBean> options1Items = new ArrayList<MyCityBean>();
    /**
     * City names per province: options2Items.get(i).get(j) is city j of province i in
     * options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Area names per city per province, indexed the same way as options2Items with a third index
     * for the area.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * City codes laid out exactly like options2Items, with "" where the source code was null, so a
     * picker position reads its code at the same indices.
     */
    private ArrayList<ArrayList<String>> options2ItemsCode = new ArrayList<>();
    /**
     * Area codes laid out exactly like options3Items, with "" where the source code was null.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsCode = new ArrayList<>();

    /**
     * Top-level category titles for the category picker, with optionsTypeItemsCode holding the
     * code at the same index.
     */
    private List<String> optionsTypeItems = new ArrayList<>();
    private List<String> optionsTypeItemsCode = new ArrayList<>();
    /**
     * Sub-category titles per top-level category, each list starting with "全部", whose code in
     * options1TypeItemsCode is "".
     */
    private List<ArrayList<String>> options1TypeItems = new ArrayList<>();
    private List<ArrayList<String>> options1TypeItemsCode = new ArrayList<>();
    /**
     * The city picker opens only while this is true. It starts false, and MSG_LOAD_SUCCESS
     * sets it true.
     */
    private boolean isShow = false;
    /**
     * Last page of the list received; 1 after any first-page request.
     */
    private int page = 1;
    /**
     * State filter sent to the server; the default "4" matches selectState 3, the "已部署" entry, so
     * the picker opens on the active filter.
     */
    private String stateCode = "4";
    private String cityCode = "";
    private String typeCode = "";
    /**
     * Row whose child view was clicked last; onSuccess for the details answer redraws this row.
     */
    private int pos = 0;
    private int selectState = 3;
    /**
     * Codes of the chosen province, city and area, serialized into cityCode by the city picker.
     */
    private List<String> cityList = new ArrayList<>();
    /**
     * Codes of the chosen category and sub-category, serialized into typeCode by the category
     * picker.
     */
    private List<String> pinleiList = new ArrayList<>();

    /**
     * One IsShowBean per row in list; true means the row's details are not shown, so the next
     * child click fetches them.
     */
    private List<IsShowBean> isList = new ArrayList<>();

    /**
     * Last picker positions, passed back to setSelectOptions so each picker reopens on the current
     * choice, and set to 0 by reset.
     */
    private int selectType1 = 0;
    private int selectType2 = 0;
    private int selectCity1 = 0;
    private int selectCity2 = 0;
    private int selectCity3 = 0;

    /**
     * Sort labels; a label's index becomes sortCode, so "订单量降序" at index 4 is sent as "4".
     */
    private List<String> sortList = new ArrayList<>();

    /**
     * Index into sortList as a string; showSort parses it back with Integer.parseInt to preselect
     * the label.
     */
    private String sortCode = "0";

    /**
     * Category dictionary JSON read from shared preferences in initView and parsed on the
     * background thread.
     */
    private String typeJson;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_store;
    }

    /**
     * Agent id from the intent extras, sent with every request and passed on to the detail and
     * search screens.
     */
    private String strAgentId = "";

    @Override
    public void initView() {

        // Read here on the main thread, before MSG_LOAD_DATA is posted, so the parse thread finds
        // the JSON already loaded.
        typeJson = SharedPreferencesUtil.getInstance(this).getSP("dicttype");

        // This local bundle holds the intent's extras and hides the bundle field within this
        // method.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strAgentId = bundle.getString("agentid");
            loginType = bundle.getString("login");
        } else {
            imgNext.setVisibility(View.GONE);
        }
        // A non-empty "login" extra shows the staff bar (logout and new store) and hides the arrow
        // to the agent details.
        if (!TextUtils.isEmpty(loginType)) {
            imgNext.setVisibility(View.GONE);
            viewStaff.setVisibility(View.VISIBLE);
        }

        // The message is handled on a later pass of the main loop, so the parse thread starts
        // after initView returns.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        // The presenter must be attached before the first requests, or their answers would have no
        // view to reach.
        mPresenter = new MyStorePresenter();
        mPresenter.attachView(this);

        otherview.setHolder(mHolder);
        mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, "1", App.pageSize, sortCode);
        mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
        // Retry from the error view repeats the first-page requests with the current filters.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // isList is cleared together with the page reset; initData refills it when the new
                // first page arrives.
                isList.clear();
                page = 1;
                mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, "1", App.pageSize, sortCode);
                mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
            }
        });

        // Pull to refresh uses the Fresh variant, so its answer lands in onSuccessFresh, which
        // stops the refresh animation.
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                isList.clear();
                page = 1;
                mPresenter.getMyStoreListDataFresh(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, "1", App.pageSize, sortCode);
                mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
            }

            // If a load-more request fails, onError stops the spinner but page stays put, so the
            // next pull asks for the same page again.
            @Override
            public void loadMore() {
                // page counts up from 1 with each page that came and is only reset by the filter,
                // refresh and retry paths.
                mPresenter.getMyStoreListDataLoadMore(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, (page + 1) + "", App.pageSize, sortCode);
                mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
            }
        });
        // Order matters: chooseState maps these texts to codes "", "1", "2" and "4" and to
        // selectState 0 to 3.
        stateList.add("全部");
        stateList.add("未签约");
        stateList.add("待部署");
        stateList.add("已部署");

        sortList.add("默认排序方式");
        sortList.add("创建时间升序");
        sortList.add("创建时间降序");
        sortList.add("订单量升序");
        sortList.add("订单量降序");
        sortList.add("实付金额升序");
        sortList.add("实付金额降序");
        sortList.add("离线设备降序");

        // The height is known only after layout. The listener removes itself so it runs once, and
        // the scroll listener is attached only after high is set. Example: a state view 200 px
        // tall gives high 236.
        stateView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                stateView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                high = stateView.getHeight() + 36;
                obser.setScrollViewListener(MyStoreActivity.this);
            }
        });
    }

    /**
     * The handler is created with the activity on the main thread, so handleMessage runs on the
     * main thread even when the parse thread posts to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Only the first MSG_LOAD_DATA creates the thread, so the JSON is parsed once
                    // per activity instance.
                    if (thread == null) {
                        //如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                                // initJsonData runs first and posts MSG_LOAD_SUCCESS before the
                                // category parse starts, so the city picker can open while the
                                // category lists are still being built.
                                initTypeJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // initJsonData also posts this message, so isShow turns true once the city
                    // lists are complete.
                    isShow = true;
                    break;

            }
        }
    };


    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Switching to the content view is all hiding the loading state does.
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable throwable) {
        // Both refresh indicators are stopped because the failing request may have come from a
        // pull to refresh or a load more.
        otherview.showRetryView();
        refresh.finishLoadMore();
        refresh.finishRefresh();
        Logger.d("错误信息------" + throwable.getMessage());
    }

    @Override
    public void onSuccess(final MyStoreListBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccess(MyStoreChildrenListBean bean) {
        // "000000" is handled as success and "001009" opens the re-login dialog; any other code
        // shows the server message.
        if (bean.getCode().equals("000000")) {
            // Hands the fetched details to the adapter for row pos, the row set by the child click
            // that started the request.
            adp.setSelectItem(pos, bean, isList);
            if (bean.getData() != null) {
                // Only that one row is redrawn, and only when details came back.
                adp.notifyItemRangeChanged(pos, 1);
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(MyStoreActivity.this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccessFresh(MyStoreListBean bean) {
        // The animation is stopped before initData so it ends even when the answer carries an
        // error code.
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final MyStoreListBean bean) {
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            // page advances only on success. Example: with 20 rows shown, 10 more arrive, page
            // goes from 1 to 2 and rows 20 to 29 are inserted.
            page++;
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());

            // One collapsed flag per appended row keeps isList the same length as list, so child
            // clicks index both alike.
            for (int i = 0; i < bean.getData().getList().size(); i++) {
                IsShowBean isShowBean = new IsShowBean();
                isShowBean.setMore(true);
                isList.add(isShowBean);
            }
            // An empty page leaves load more enabled and only tells the user there is nothing
            // more.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(MyStoreActivity.this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTitleSuccess(MyStoreNumBerBean bean) {
        if (bean.getCode().equals("000000")) {
            MyStoreNumBerBean.DataBean data = bean.getData();
            tvStoreNum.setText("门店数：" + data.getStoreCount());
            tvDeviceNum.setText("设备数：" + data.getDeviceCount());
            tvCreateOrder.setText("创建订单数：" + data.getOrderCount());
            tvSuccessOrder.setText("成功订单数：" + data.getSuccessCount());
            // The two amounts go through BaseUtils.toYuan; the counts are shown as received.
            tvTodayPrice.setText("今日实收金额：" + BaseUtils.toYuan(data.getTodayRelPay()));
            tvYesterdayPrice.setText("昨日实收金额：" + BaseUtils.toYuan(data.getYesterdayRelPay()));
            tvTodaySuccessOrder.setText("今日成功订单：" + data.getTodaySuccessOrder());
            tvYesterdaySuccessOrder.setText("昨日成功订单：" + data.getYesterdaySuccessOrder());
            tvTodayAddStore.setText("今日新增门店：" + data.getTodayAddStore());
            tvTodayAddDevice.setText("今日新增设备：" + data.getTodayAddDevice());
            tvTodayRefund.setText("今日退款数：" + data.getTodayRefund());
            tvYesterdayRefund.setText("昨日退款数：" + data.getYesterdayRefund());
            tvLeave.setText("闲置设备：" + data.getIdleDeviceCount());
            // The offline count is wrapped in a font tag and rendered with Html.fromHtml so it
            // shows in red.
            String s = "离线设备：" + "<font color='#E55C5C'>" + data.getOfflineDeviceCount() + "</font>";
            tvOffline.setText(Html.fromHtml(s));
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }


    }

    private void initData(final MyStoreListBean bean) {
        // Both lists are cleared and the old adapter notified first, so the old rows vanish even
        // when the answer is an error.
        list.clear();
        isList.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());

            // An empty first page shows the empty view and turns off load more; a non-empty page
            // turns it back on.
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }

            // A new layout manager and adapter are set on every successful first page, so adp
            // always belongs to the current list.
            recycler.setLayoutManager(new LinearLayoutManager(MyStoreActivity.this, LinearLayoutManager.VERTICAL, false));
            // Nested scrolling is off because the RecyclerView scrolls inside the
            // ObservableScrollView.
            recycler.setNestedScrollingEnabled(false);
            adp = new MyStoreListAdp(R.layout.item_mystore, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            // The store id and agent id go into shared preferences before the detail screen opens;
            // storeSate picks the screen.
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SharedPreferencesUtil.getInstance(MyStoreActivity.this).putSP("sid", list.get(position).getStoreId() + "");
                    SharedPreferencesUtil.getInstance(MyStoreActivity.this).putSP("aid", strAgentId);
                    switch (list.get(position).getStoreSate()) {
                        case "1":
                            toClass(view.getContext(), StoreDetailsActivity.class);
                            break;
                        // States "2" and "3" both open the wait-deploy details and also store the
                        // row's user id as "sbdid".
                        case "2":
                            SharedPreferencesUtil.getInstance(MyStoreActivity.this).putSP("sbdid", list.get(position).getUserId() + "");
                            toClass(view.getContext(), DetailsStoreWaitDeployActivity.class);
                            break;
                        case "3":
                            SharedPreferencesUtil.getInstance(MyStoreActivity.this).putSP("sbdid", list.get(position).getUserId() + "");
                            toClass(view.getContext(), DetailsStoreWaitDeployActivity.class);
                            break;
                        // State "4" stores "sbdid" and "usertype" and passes the agent id as the
                        // "xiajiAgentId" extra; any other state opens nothing.
                        case "4":
                            SharedPreferencesUtil.getInstance(MyStoreActivity.this).putSP("sbdid", list.get(position).getUserId() + "");
                            SharedPreferencesUtil.getInstance(MyStoreActivity.this).putSP("usertype",list.get(position).getUserType() + "");
                            Intent intent = new Intent(view.getContext(), DetailsStoreDeployedActivity.class);
                            intent.putExtra("xiajiAgentId", strAgentId);
                            startActivity(intent);
                            break;
                        default:
                            break;

                    }
                }
            });

            // Every row starts collapsed, so its first child click fetches details.
            for (int i = 0; i < list.size(); i++) {
                IsShowBean isShowBean = new IsShowBean();
                isShowBean.setMore(true);
                isList.add(isShowBean);
            }

            // A child click toggles the row. A collapsed row is marked open and its details are
            // requested, drawn later in onSuccess. An open row is marked collapsed and redrawn
            // with null details at once.
            adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // pos is set before the request so onSuccess knows which row the answer
                    // belongs to.
                    pos = position;
                    if (isList.get(position).isMore()) {
                        isList.get(position).setMore(false);
                        mPresenter.getShowMoreData(list.get(position).getStoreId()+"",strAgentId);
                    } else {
                        isList.get(position).setMore(true);
                        adp.setSelectItem(pos,null, isList);
                        adp.notifyItemRangeChanged(pos, 1);
                    }
                }
            });

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(MyStoreActivity.this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }



    /**
     * Each filter opens its own picker or dialog; the search and agent-details buttons reuse the
     * bundle field for the agent id.
     */
    @OnClick({R.id.back, R.id.filter_city, R.id.filter_state, R.id.filter_type, R.id.filter_sort, R.id.staff_logout, R.id.staff_newstore, R.id.tv_content, R.id.img_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_city:
                // Taps on the city filter are ignored until the area parse has finished and set
                // isShow.
                if (isShow) {
                    showPickerView();
                }
                break;
            case R.id.filter_sort:
                showSort();
                break;
            case R.id.filter_state:
                chooseState();
                break;
            case R.id.filter_type:
                chooseType();
                break;
            case R.id.staff_logout:
                loginOut();
                break;
            case R.id.staff_newstore:
                toClass(this, NewStoreActivity.class);
                break;
            case R.id.tv_content:
                // putString replaces any earlier agentid value in the reused bundle, so repeat
                // taps send the current id.
                bundle.putString("agentid", strAgentId);
                toClass(this, MyStoreSearchActivity.class, bundle);
                break;
            case R.id.img_next:
                bundle.putString("agentid", strAgentId);
                toClass(this, FeiDailiDetailsActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // The pinned top view stays hidden up to and including offset high. Example: with high 236
        // it shows from y = 237.
        if (y <= high) {
            topView.setVisibility(View.GONE);
        } else {
            topView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择门店状态
     */
    public void chooseState() {
        // The keyboard is hidden first so it does not sit over the picker.
        BaseUtils.hideInput(MyStoreActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = stateList.get(options1);

                // The picked text selects the code; "全部" sends an empty state code, which drops
                // the state filter.
                switch (tx) {
                    case "全部":
                        stateCode = "";
                        selectState = 0;
                        break;
                    case "未签约":
                        stateCode = "1";
                        selectState = 1;
                        break;
                    case "待部署":
                        stateCode = "2";
                        selectState = 2;
                        break;
                    case "已部署":
                        stateCode = "4";
                        selectState = 3;
                        break;
                    default:
                        break;
                }
                // Every filter change restarts at page 1 and reloads both the list and the counts
                // with all current filters.
                page = 1;
                mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, "1", App.pageSize, sortCode);
                mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
            }
        }).setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "重置" button clears the state filter and applies it at once, the same as
                // picking "全部".
                selectState = 0;
                stateCode = "";
                page = 1;
                mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, "1", App.pageSize, sortCode);
                mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
            }
        })
                .setTitleText("门店状态")
                .setCancelText("重置")
                .setSubmitText("筛选")
                .build();

        // setNPicker shows the single level; setSelectOptions then opens it on the current state.
        pvOptions.setNPicker(stateList, null, null);
        pvOptions.setSelectOptions(selectState);
        pvOptions.show();
    }

    /**
     * 门店品类
     */
    public void chooseType() {

        BaseUtils.hideInput(MyStoreActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectType1 = options1;
                selectType2 = option2;

                String type1tx = "";
                String type1code = "";
                String type2tx = "";
                String type2code = "";

                // Each size check returns "" instead of reading a list the background parse has
                // not filled yet.
                if (optionsTypeItems.size() > 0) {
                    type1tx = optionsTypeItems.get(options1);
                }
                if (optionsTypeItemsCode.size() > 0) {
                    type1code = optionsTypeItemsCode.get(options1);
                }
                if (options1TypeItems.size() > 0) {
                    if (options1TypeItems.get(options1).size() > 0) {
                        type2tx = options1TypeItems.get(options1).get(option2);
                    }
                }
                if (options1TypeItemsCode.size() > 0) {
                    if (options1TypeItemsCode.get(options1).size() > 0) {
                        type2code = options1TypeItemsCode.get(options1).get(option2);
                    }
                }

                // Only non-empty codes are sent. Example: a category with code A and its "全部"
                // child gives ["A"], while a child with code B gives ["A","B"].
                pinleiList.clear();
                if (!TextUtils.isEmpty(type1code)) {
                    pinleiList.add(type1code);
                }
                if (!TextUtils.isEmpty(type2code)) {
                    pinleiList.add(type2code);
                }

                // Gson writes the list as a JSON array string; an empty list becomes "[]", which
                // the reset path also sends.
                typeCode = new Gson().toJson(pinleiList);

                page = 1;
                mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, "1", App.pageSize, sortCode);
                mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
            }
        }).setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectType1 = 0;
                selectType2 = 0;

                pinleiList.clear();

                typeCode = new Gson().toJson(pinleiList);

                page = 1;
                mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, "1", App.pageSize, sortCode);
                mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
            }
        }).setCancelText("重置").setTitleText("门店品类").setSubmitText("筛选").build();

        // Two linked levels: the second column shows the sub-category list at the first column's
        // index.
        pvOptions.setPicker(optionsTypeItems, options1TypeItems);
        pvOptions.setSelectOptions(selectType1, selectType2);
        pvOptions.show();
    }

    private void initTypeJsonData() {//解析数据
        // typeJson is the dictionary cached in shared preferences under "dicttype", parsed here
        // with fastjson.
        DictTypeBean typeBean = JSON.parseObject(typeJson, DictTypeBean.class);

        for (DictTypeBean.DataBean dataBean : typeBean.getData()) {
            optionsTypeItems = new ArrayList();
            optionsTypeItemsCode = new ArrayList();
            // Each dictionary entry adds its title and code to the first level, plus a child list
            // that opens with "全部" and a blank code.
            for (DictTypeBean.DataBean.DictsBean bean : dataBean.getDicts()) {
                ArrayList<String> tx = new ArrayList<>();
                ArrayList<String> code = new ArrayList<>();

                tx.add("全部");
                code.add("");
                optionsTypeItems.add(bean.getTitle());
                optionsTypeItemsCode.add(bean.getPayload().getCode());
                for (DictTypeBean.DataBean.DictsBean.ChildrenBean childrenBean : bean.getChildren()) {
                    tx.add(childrenBean.getTitle());
                    code.add(childrenBean.getPayload().getCode());
                }

                options1TypeItems.add(tx);
                options1TypeItemsCode.add(code);
            }
        }

        // Runs on the parse thread; the handler moves the message back to the main thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    private void showPickerView() {// 弹出选择器

        BaseUtils.hideInput(MyStoreActivity.this);
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                selectCity1 = options1;
                selectCity2 = option2;
                selectCity3 = options3;

                String tx1 = "";
                String tx2 = "";
                String tx3 = "";
                String code1 = "";
                String code2 = "";
                String code3 = "";


                // Level-one text and code come straight from the bean, while levels two and three
                // read the parallel string lists.
                if (options1Items.size() > 0) {
                    tx1 = options1Items.get(options1).getTitle();
                }
                if (options1Items.size() > 0) {
                    code1 = options1Items.get(options1).getPayload().getCode();
                }
                if (options2Items.size() > 0) {
                    if (options2Items.get(options1).size() > 0) {
                        tx2 = options2Items.get(options1).get(option2);
                    }
                }
                if (options2ItemsCode.size() > 0) {
                    if (options2ItemsCode.get(options1).size() > 0) {
                        code2 = options2ItemsCode.get(options1).get(option2);
                    }
                }

                // options2Items and options3Items, and their code twins, are filled together in
                // initJsonData, so one size check covers both.
                if (options2Items.size() > 0) {
                    if (options3Items.get(options1).size() > 0) {
                        if (options3Items.get(options1).get(option2).size() > 0) {
                            tx3 = options3Items.get(options1).get(option2).get(options3);
                        }
                    }
                }
                if (options2ItemsCode.size() > 0) {
                    if (options3ItemsCode.get(options1).size() > 0) {
                        if (options3ItemsCode.get(options1).get(option2).size() > 0) {
                            code3 = options3ItemsCode.get(options1).get(option2).get(options3);
                        }
                    }
                }

                // Null or empty codes, such as those of the inserted "全部" entries, are skipped, so
                // picking a province and then "全部" sends only the province code.
                cityList.clear();
                if (!TextUtils.isEmpty(code1)) {
                    cityList.add(code1);
                }
                if (!TextUtils.isEmpty(code2)) {
                    cityList.add(code2);
                }
                if (!TextUtils.isEmpty(code3)) {
                    cityList.add(code3);
                }

                // The chosen codes are sent as a JSON array string, "[]" when none are set.
                cityCode = new Gson().toJson(cityList);

                page = 1;
                mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, "1", App.pageSize, sortCode);
                mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
            }
        }).setTitleText("城市选择").setCancelText("重置").setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset moves all three columns back to their first entry and sends an empty city
                // filter.
                selectCity1 = 0;
                selectCity2 = 0;
                selectCity3 = 0;
                cityList.clear();

                cityCode = new Gson().toJson(cityList);

                page = 1;
                mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, "1", App.pageSize, sortCode);
                mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
            }
        }).setSubmitText("筛选").setDividerColor(Color.parseColor("#363636")).setTextColorCenter(Color.parseColor("#363636"))
                .setContentTextSize(20).build();

        // Three linked levels: each column shows the list at the indices picked in the columns
        // before it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.setSelectOptions(selectCity1, selectCity2, selectCity3);
        pvOptions.show();
    }

    private void initJsonData() {//解析数据

        // Reads area.json from the app's assets and parses it with parseData; this runs on the
        // background thread.
        String JsonData = new GetJsonDataUtil().getJson(this, "area.json");//获取assets目录下的json文件数据

        ArrayList<MyCityBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        // The "全部" province holds one "全部" city, which holds one "全部" area, so all three columns
        // have an entry when it is picked.
        MyCityBean quanbu = new MyCityBean();
        quanbu.setTitle("全部");
        quanbu.setPayload(new MyCityBean.PayloadBean());
        MyCityBean.ChildrenBean childrenBeanQuanbu = new MyCityBean.ChildrenBean();
        childrenBeanQuanbu.setTitle("全部");
        childrenBeanQuanbu.setPayload(new MyCityBean.ChildrenBean.PayloadBeanX());
        MyCityBean.ChildrenBean childrenBeanQuanbu1 = new MyCityBean.ChildrenBean();
        childrenBeanQuanbu1.setTitle("全部");
        childrenBeanQuanbu1.setPayload(new MyCityBean.ChildrenBean.PayloadBeanX());
        childrenBeanQuanbu.setChildren(Arrays.asList(childrenBeanQuanbu1));
        quanbu.setChildren(Arrays.asList(childrenBeanQuanbu));

        // Each province gets the "全部" city at index 0 and each city gets the "全部" area at index 0;
        // the same placeholder objects are shared by every province and city.
        for (MyCityBean myCityBean : jsonBean) {
            for (MyCityBean.ChildrenBean childrenBean : myCityBean.getChildren()) {
                if (childrenBean.getChildren() != null)
                    childrenBean.getChildren().add(0, childrenBeanQuanbu1);
            }
            if (myCityBean.getChildren() != null)
                myCityBean.getChildren().add(0, childrenBeanQuanbu);
        }
        // Inserted last, so the placeholder province is not itself given the extra entries added
        // in the loop above.
        jsonBean.add(0, quanbu);

        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            // Local lists for one province; this cityList hides the field of the same name within
            // the loop.
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            ArrayList<String> cityCodeList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaCodeList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int j = 0; j < jsonBean.get(i).getChildren().size(); j++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getChildren().get(j).getTitle();
                // A local string that hides the cityCode field; it only feeds the code list built
                // here.
                String cityCode = jsonBean.get(i).getChildren().get(j).getPayload().getCode();
                cityList.add(cityName);//添加城市
                // A null code becomes "" so the code list keeps the same length and indices as the
                // name list.
                if (cityCode != null) {
                    cityCodeList.add(cityCode);//添加城市
                } else {
                    cityCodeList.add("");//添加城市
                }
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> city_AreaCodeList = new ArrayList<>();//该城市的所有地区列表

                for (int k = 0; k < jsonBean.get(i).getChildren().get(j).getChildren().size(); k++) {//该城市对应地区所有数据
                    String AreaName = jsonBean.get(i).getChildren().get(j).getChildren().get(k).getTitle();
                    city_AreaList.add(AreaName);//添加该城市所有地区数据


                    String AreaCode = jsonBean.get(i).getChildren().get(j).getChildren().get(k).getPayload().getCode();
                    if (AreaCode != null) {
                        city_AreaCodeList.add(AreaCode);
                    } else {
                        city_AreaCodeList.add("");
                    }
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
                province_AreaCodeList.add(city_AreaCodeList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);

            options2ItemsCode.add(cityCodeList);
            options3ItemsCode.add(province_AreaCodeList);

        }

        // Posted after every level is built, so isShow only turns true once the city picker's data
        // is complete.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Each JSON array element is turned into a MyCityBean with Gson. On any error it logs, posts
     * MSG_LOAD_FAILED and returns the elements parsed so far, possibly none.
     */
    public ArrayList<MyCityBean> parseData(String result) {//Gson 解析

        ArrayList<MyCityBean> detail = new ArrayList<>();

        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                MyCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), MyCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }

        return detail;
    }

    private void showSort() {
        // A full-width dialog slides up from the bottom with the sort labels and reset and filter
        // buttons.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_sort, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT); //调整dialog背景大小

        dialog.show();

        LabelsView labelsView = view.findViewById(R.id.recycler_sort);

        labelsView.setLabels(sortList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });

        // Preselects the current sort; sortCode always holds an index written by this dialog,
        // starting from "0".
        labelsView.setSelects(Integer.parseInt(sortCode));

        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // A label tap only records the choice; the list reloads when filter or reset is
                // pressed. Closing the dialog any other way still leaves the new sortCode for the
                // next request.
                sortCode = position + "";
            }
        });

        view.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores the default sort and reloads at once.
                sortCode = "0";
                page = 1;
                mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, "1", App.pageSize, sortCode);
                mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.filter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                mPresenter.getMyStoreListData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId, "1", App.pageSize, sortCode);
                mPresenter.getMyStoreNumBerData(stateCode, cityCode, typeCode, strStoreName, strStaffId, strDepetId, strAgentId);
                dialog.dismiss();
            }
        });
    }

    @BindView(R.id.view_staff)
    LinearLayout viewStaff;
    @BindView(R.id.img_next)
    ImageView imgNext;

    /**
     * loginType comes from the "login" extra; the store name, staff and department ids are sent
     * with every list and count request.
     */
    private String loginType;
    private String strDepetId;
    private String strStaffId;
    private String strStoreName;

    /**
     * Floating help entry; onResume replaces it and onStop releases it.
     */
    ChatView chatView;

    @BindView(R.id.staff_logout)
    TextView staffLogout;

    @BindView(R.id.staff_newstore)
    TextView staffNewstore;

    /**
     * Asks for confirmation in a dialog that a touch outside does not close.
     */
    private void loginOut() {
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        View layout = getLayoutInflater().inflate(R.layout.sure_logout, null);
        builder.setView(layout);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
        layout.findViewById(R.id.bt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is cleared and the login screen opened right after the logout call is
                // made, without waiting for its answer.
                mPresenter.getLoginOutData();
                SharedPreferencesUtil.getInstance(v.getContext()).putSP("token", "");
                toClass_Empty(v.getContext(), LoginActivity.class);
                finish();
                builder.dismiss();
            }
        });

        layout.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new ChatView is created on every resume and released in onStop, or here when onStop
        // did not run in between.
        if (chatView != null) {
            chatView.destory();
        }
        chatView = new ChatView(this);
        chatView.show();
        // Tapping the chat entry opens the help web page with the fixed "code" extra.
        chatView.setOnItemClickListener(new ChatView.OnItemClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(MyStoreActivity.this, HelpWebViewActivity.class);
                intent.putExtra("code", "JZHZ-001");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // chatView is set by onResume; nulling it here lets the next onResume skip releasing it
        // twice.
        chatView.destory();
        chatView = null;
    }
}
