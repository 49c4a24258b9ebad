/*
 * Parses the JSON extra with Gson, fills the text views from the parsed item and picks which of
 * two blocks to show, making no network call. Money fields pass through BaseUtils.toYuan and get a
 * yuan suffix, and the state layout switches to content at the end.
 */
package com.zenbetec.ageny.details.devcie_freeze_details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.FreezeBean;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.state_layout.OtherView;

/**
 * Details of one frozen device, from the list row passed as extra "json"
 * (FreezeBean.DataBean.ListBean). The unfreeze block shows for state "0", the repayment block for
 * state "1".
 */
public class DeviceFreezDetailsActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.deviceId)
    TextView deviceId;
    @BindView(R.id.storename)
    TextView storename;
    @BindView(R.id.devicestate)
    TextView devicestate;
    @BindView(R.id.chiyouren)
    TextView chiyouren;
    @BindView(R.id.installman)
    TextView installman;
    @BindView(R.id.freeze_money)
    TextView freezeMoney;
    @BindView(R.id.freezedmoney)
    TextView freezedmoney;
    @BindView(R.id.nofreezemoney)
    TextView nofreezemoney;
    @BindView(R.id.freezetime)
    TextView freezetime;
    @BindView(R.id.returntime)
    TextView returntime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.jiedong_view)
    LinearLayout jiedongView;
    @BindView(R.id.huikuan_view)
    LinearLayout huikuanView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_freez_details;
    }

    @Override
    public void initView() {
        otherview.setHolder(mHolder);
        // A missing extra gives fromJson a null string, and it returns null, which the check below
        // covers; malformed JSON would throw instead.
        FreezeBean.DataBean.ListBean item = new Gson().fromJson(getIntent().getStringExtra("json"), FreezeBean.DataBean.ListBean.class);
        if (item == null) {
            otherview.showEmptyView();
            return;
        }
        deviceId.setText(item.getDeviceId());
        storename.setText(item.getStoreName());
        // Only state "0" counts as unfrozen; any other value, including null, shows the frozen
        // label.
        devicestate.setText("0".equals(item.getState()) ? "已解冻" : "冻结中");
        chiyouren.setText(item.getHolder());
        installman.setText(item.getInstaller());
        freezeMoney.setText(BaseUtils.toYuan(item.getFreezeMoney()) + "元");
        freezedmoney.setText(BaseUtils.toYuan(item.getFreezedMoney()) + "元");
        nofreezemoney.setText(BaseUtils.toYuan(item.getNoFreezeMoney()) + "元");
        freezetime.setText(item.getFreezeTime());
        // Times are shown as received, with no formatting.
        returntime.setText(item.getReturnTime());
        // The two blocks are always opposite: state "0" shows only jiedongView, and any other
        // value shows only huikuanView.
        jiedongView.setVisibility("0".equals(item.getState()) ? View.VISIBLE : View.GONE);
        huikuanView.setVisibility("0".equals(item.getState()) ? View.GONE : View.VISIBLE);
        // Content appears only after every field is set; the null-item path returns before it
        // reaches this line.
        otherview.showContentView();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
