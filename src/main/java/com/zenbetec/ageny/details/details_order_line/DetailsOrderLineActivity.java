/*
 * Shows one order record that arrives as JSON under the intent extra key "json". initView parses
 * it with Gson into a ListBean, fills the bound text views and picks a status label and colour
 * from the order state. initView writes to the @BindView fields directly, so they must already be
 * bound when it runs. The parsed bean is kept in a field so the click handler can copy its order
 * id later.
 */
package com.zenbetec.ageny.details.details_order_line;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.OrderListBean;
import com.zenbetec.ageny.utils.BaseUtils;

public class DetailsOrderLineActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_lend_time)
    TextView tvLendTime;
    @BindView(R.id.tv_lend_address)
    TextView tvLendAddress;
    @BindView(R.id.tv_lend_name)
    TextView tvLendName;
    @BindView(R.id.tv_lend_deviceid)
    TextView tvLendDeviceid;
    @BindView(R.id.combo)
    TextView combo;
    @BindView(R.id.combo_during)
    TextView comboDuring;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    private Bundle bundle;
    private String strJson;
    private String strOrderState;
    OrderListBean.DataBean.ListBean bean;

    @Override
    public void initView() {
        // Expects extras holding a "json" string; without them, the parse or the getter calls
        // below fail before any view is filled.
        bundle = getIntent().getExtras();
        strJson = bundle.getString("json");
        bean = new Gson().fromJson(strJson, OrderListBean.DataBean.ListBean.class);
        strOrderState = bean.getOrderstate();
        tvId.setText("【订单号】" + bean.getOrderid());
        // An empty value shows as "-"; the check calls equals on each getter's result, so every
        // one of these getters must return non-null.
        tvLendTime.setText(bean.getRenttime().equals("") ? "-" : bean.getRenttime());
        tvLendAddress.setText(bean.getRentaddress().equals("") ? "-" : bean.getRentaddress());
        tvLendName.setText(bean.getBusinessname().equals("") ? "-" : bean.getBusinessname());
        tvLendDeviceid.setText(bean.getDeviceid().equals("") ? "-" : bean.getDeviceid());
        // A non-empty amount is converted by BaseUtils.toYuan and then gets the 元 suffix; an empty
        // amount shows a bare "-".
        tvPayMoney.setText(bean.getRealPayment().equals("") ? "-" : BaseUtils.toYuan(bean.getRealPayment()) + "元");
        // The creation time view shows the same rent time value as the lend time view.
        tvCreateTime.setText(bean.getRenttime().equals("") ? "-" : bean.getRenttime());
        tvPayTime.setText(bean.getPayTime().equals("") ? "-" : bean.getPayTime());
        tvEndTime.setText(bean.getOverTimeStr().equals("") ? "-" : bean.getOverTimeStr());
        tvStartTime.setText(bean.getRenttimeStr().equals("") ? "-" : bean.getRenttimeStr());
        // Package and duration skip the empty check, so an empty value leaves the view blank
        // instead of showing "-".
        combo.setText(bean.getCharginglineMeal());
        comboDuring.setText(bean.getCharginglineDuration());
        // Maps the state code to a label and a colour, e.g. "-1" gives 未支付 in #FD6861; switching
        // on a String throws if the state is null.
        switch (strOrderState) {
            case "0":
                tvState.setText("已完成");
                tvState.setTextColor(Color.parseColor("#363636"));
                break;
            case "-1":
                tvState.setText("未支付");
                tvState.setTextColor(Color.parseColor("#FD6861"));
                break;
            case "1":
                tvState.setText("进行中");
                tvState.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                tvState.setText("租借超时");
                tvState.setTextColor(Color.parseColor("#649AFC"));
                break;
            // State "3", and any code not listed, leaves tvState with whatever text and colour it
            // already has.
            case "3":

                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_order_line;
    }


    /**
     * Back closes the screen; tapping the order id passes the raw id, without the 【订单号】 prefix, to
     * BaseUtils.copyMothod.
     */
    @OnClick({R.id.back, R.id.tv_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_id:
                BaseUtils.copyMothod(this,bean.getOrderid());
                break;
        }
    }
}
