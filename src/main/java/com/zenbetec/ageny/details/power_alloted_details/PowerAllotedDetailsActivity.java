/*
 * Loads an allotted device's details by id and shows them with an optional list of the agents it
 * passed through. It extends BaseActivity rather than the MVP base, so getData makes the request
 * itself and drives OtherView directly: loading before the call, content on any response, retry on
 * failure. The retry button calls getData again with the id read once in initView.
 */
package com.zenbetec.ageny.details.power_alloted_details;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.PowerDetailsBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.functions.Consumer;

/**
 * Details of an allotted power bank (extra "deviceid"): receiver, state, stop time and the chain of
 * agents it passed through.
 */
public class PowerAllotedDetailsActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.deviceId)
    TextView deviceId;
    @BindView(R.id.getname)
    TextView getname;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.device_state)
    TextView deviceState;
    @BindView(R.id.stoptime)
    TextView stoptime;
    @BindView(R.id.stoptimeview)
    LinearLayout stoptimeview;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.liuzhuanView)
    CardView liuzhuanView;
    @BindView(R.id.otherview)
    OtherView otherview;
    private String strDeviceId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_power_alloted_details;
    }

    @Override
    public void initView() {
        strDeviceId = getIntent().getStringExtra("deviceid");
        otherview.setHolder(mHolder);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Turning off nested scrolling lets the list scroll with the enclosing page rather than on
        // its own.
        recycler.setNestedScrollingEnabled(false);
        getData();
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                getData();
            }
        });
    }

    private void getData() {
        otherview.showLoadingView();
        // AutoDispose ties this subscription to the activity's lifecycle, so it is disposed at the
        // matching end event and its callbacks stop reaching the views after that.
        RetrofitClient.getInstance().getApi().PowerDetailsData(strDeviceId)
                .compose(RxScheduler.<PowerDetailsBean>Flo_io_main())
                .as(AutoDispose.<PowerDetailsBean>autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Consumer<PowerDetailsBean>() {
                    @Override
                    public void accept(PowerDetailsBean bean) throws Exception {
                        // Content is shown before the code is checked, so a non-success code
                        // leaves the content view with a toast or dialog.
                        otherview.showContentView();
                        if ("000000".equals(bean.getCode())) {
                            PowerDetailsBean.DataBean d = bean.getData();
                            if (d == null) {
                                return;
                            }
                            deviceId.setText(d.getDeviceId());
                            getname.setText(d.getGetName());
                            tel.setText(d.getTel());
                            time.setText(d.getTime());
                            // Only "0" shows the offline label 离线; any other value shows 在线.
                            deviceState.setText(d.getDeviceState().equals("0") ? "离线" : "在线");
                            stoptime.setText(d.getStopTime());
                            // The stop-time row is hidden when the stop time is null or empty and
                            // shown otherwise.
                            stoptimeview.setVisibility(TextUtils.isEmpty(d.getStopTime()) ? View.GONE : View.VISIBLE);
                            // chain is true only for a non-null, non-empty list. Otherwise the
                            // card is hidden and no new adapter is set.
                            boolean chain = d.getList() != null && d.getList().size() > 0;
                            liuzhuanView.setVisibility(chain ? View.VISIBLE : View.GONE);
                            if (chain) {
                                recycler.setAdapter(new Adapter(R.layout.item_power_alloted, d.getList()));
                            }
                        } else if ("001009".equals(bean.getCode())) {
                            ShowDialogUtils.restLoginDialog(PowerAllotedDetailsActivity.this);
                        } else {
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request shows only the retry view, with no toast.
                        otherview.showRetryView();
                    }
                });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
