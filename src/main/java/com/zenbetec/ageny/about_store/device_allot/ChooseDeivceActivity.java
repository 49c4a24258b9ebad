/*
 * Lets the user pick devices from a paged server list and saves the picks to a local greenDAO
 * table. initView reads deviceTypeCode from the intent, opens the DAO and loads page 1. Load-more
 * raises the page and fetches again, with 10 rows per request. On submit, getSelect refuses the
 * whole selection if any equipment ID is already stored, and otherwise inserts one row per pick.
 * The activity then posts a MessageEvent and closes.
 */
package com.zenbetec.ageny.about_store.device_allot;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_allot.adapter.DeviceChooseAdapter;
import com.zenbetec.ageny.about_store.device_allot.bean.MyDeviceCount;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.daobean.DeviceAllotBean;
import com.zenbetec.ageny.greendao.gen.DaoSession;
import com.zenbetec.ageny.greendao.gen.DeviceAllotBeanDao;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.DaoSessionManager;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseDeivceActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.choose_lisr)
    RecyclerView chooseLisr;

    @BindView(R.id.otherview)
    OtherView otherview;

    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;

    @BindView(R.id.load_more)
    TextView load_more;

    DeviceChooseAdapter deviceChooseAdapter;

    /**
     * The adapter is built over this list. When page 1 arrives, the field is replaced with the
     * response list, so setAdapter must run again to point the adapter at the new list.
     */
    List<MyDeviceCount.DataBean.ListBean> list = new ArrayList<>();

    private DaoSession daoSession;
    private DeviceAllotBeanDao deviceAllotBeanDao;
    /**
     * Sent with each page request and copied into every stored row.
     */
    String deviceTypeCode = "";

    /**
     * Filled with the IDs of all stored rows inside getSelect. It is a field that is never
     * cleared, so each submit appends the IDs again, which does not change what contains reports.
     */
    private List<String> idList = new ArrayList<>();

    /**
     * Page of the next request, starting at 1. It is raised by loadMore and lowered back by a
     * failed request, but never below 1.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_deivce;
    }

    @Override
    public void initView() {
        title.setText("设备分配");
        deviceTypeCode = getIntent().getStringExtra("deviceTypeCode");
        daoSession = DaoSessionManager.getInstace().getDaoSession(this);
        deviceAllotBeanDao = daoSession.getDeviceAllotBeanDao();
        getNum();
        setAdapter();
        setLinstner();
        // Pull-down refresh is turned off, so only load-more fetches, and the refresh callback
        // would just stop its indicator.
        refresh.setCanRefresh(false);
    }

    private void setLinstner() {
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                refresh.finishRefresh();
            }

            @Override
            public void loadMore() {
                // The page number is raised before the request and is lowered again if the request
                // fails.
                page++;
                getNum();
            }
        });
    }

    private void setAdapter() {
        deviceChooseAdapter = new DeviceChooseAdapter(R.layout.item_device_lose, list);
        chooseLisr.setLayoutManager(new LinearLayoutManager(this));
        chooseLisr.setAdapter(deviceChooseAdapter);
    }


    /**
     * Bound to the back view only; the binding calls it together with onViewClicked(View), which
     * also handles back.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
                // The event is posted and the screen closes only when getSelect stored the whole
                // selection.
                case R.id.submit:
                // Example: with 5 rows stored and 3 picks, getSelect inserts 3, and 8 minus 5
                // equals 3, so the screen closes. If a duplicate stops getSelect, the difference
                // is 0 and the screen stays open, unless nothing was picked, since 0 also matches
                // an empty selection.
                long stored = deviceAllotBeanDao.count();
                getSelect();
                if (deviceAllotBeanDao.count() - stored == deviceChooseAdapter.getSelectedItem().size()) {
                    EventBus.getDefault().post(new MessageEvent("200"));
                    finish();
                }
                break;
        }
    }

    /**
     * 获取选择
     */
    private void getSelect() {
        // This local list shadows the field and holds the adapter's current picks, not the page
        // data.
        List<MyDeviceCount.DataBean.ListBean> list = deviceChooseAdapter.getSelectedItem();
        for (com.zenbetec.ageny.bean.daobean.DeviceAllotBean deviceAllotBean : deviceAllotBeanDao.loadAll()) {
            idList.add(deviceAllotBean.getDeviceId());
        }
        // The duplicate check sits inside a loop over the stored IDs, so it runs only when at
        // least one row is stored. It stops at the first picked ID already present, before
        // anything is inserted.
        for (int i = 0; i < idList.size(); i++) {
            for (int i1 = 0; i1 < list.size(); i1++) {
                if (idList.contains(list.get(i1).getEquipmentId())) {
                    ToastUtil.showToast(this, "列表已存在" + list.get(i1).getEquipmentId() + "设备，不能重复添加", Gravity.CENTER);
                    return;
                }
            }
        }
        // Reaching here means no pick was already stored, so every pick is inserted with the
        // current deviceTypeCode and its residence time as stop time.
        for (int i = 0; i < list.size(); i++) {
            com.zenbetec.ageny.bean.daobean.DeviceAllotBean deviceAllotBean = new com.zenbetec.ageny.bean.daobean.DeviceAllotBean();
            deviceAllotBean.setDeviceId(list.get(i).getEquipmentId());
            deviceAllotBean.setDeviceType(deviceTypeCode);
            deviceAllotBean.setStopTime(list.get(i).getResidenceTime());
            deviceAllotBeanDao.insert(deviceAllotBean);
        }
    }

    @SuppressLint("CheckResult")
    private void getNum() {
        RetrofitClient.getInstance().
                getApi().getMyDeviceCount(deviceTypeCode, String.valueOf(page), "10")
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<MyDeviceCount>() {
                    @Override
                    public void accept(MyDeviceCount myDeviceCount) throws Exception {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // Responses with any other code leave the list and page unchanged, so a
                        // load-more that gets such a code keeps page raised; only the error
                        // callback lowers it.
                        if ("000000".equals(myDeviceCount.getCode())) {
                            // The branch follows pageIndex from the response, not the local page
                            // field.
                            if (myDeviceCount.getData().getPageIndex() == 1) {
                                list = myDeviceCount.getData().getList();
                                setAdapter();
                            } else {
                                // Later pages append to the same list the adapter already holds.
                                // The appended rows are notified as inserted at the end.
                                int start = list.size();
                                list.addAll(myDeviceCount.getData().getList());
                                // Example: with 10 rows shown and 10 more returned, start is 10
                                // and rows 10 to 19 are notified. An empty page notifies nothing
                                // and shows the no-more-data text instead.
                                deviceChooseAdapter.notifyItemRangeInserted(start, myDeviceCount.getData().getList().size());
                                if (myDeviceCount.getData().getList().size() == 0) {
                                    ToastUtil.showToast(ChooseDeivceActivity.this, "没有更多数据", Gravity.CENTER);
                                    load_more.setText("没有更多数据");
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On failure the indicators are stopped and the page number is restored.
                    // No toast is shown and the list is left as it is.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
