/*
 * Shows the details of one order that arrives as JSON in the starting Intent. initView parses it
 * with Gson into an OrderListBean list item and fills the bound text views, putting "-" in place
 * of empty values. It also picks the state label text and colour from the order state code. The
 * order id and pay id are kept in fields so that onViewClicked can pass them to
 * BaseUtils.copyMothod when their labels are tapped, while the back view finishes the activity.
 * The loading and error callbacks of the view contract are empty.
 */
package com.zenbetec.ageny.details.details_order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OrderListBean;
import com.zenbetec.ageny.details.details_order.contract.DetailsOrderContract;
import com.zenbetec.ageny.details.details_order.presenter.DetailsOrderPresenter;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DeviceConvert;

public class DetailsOrderActivity extends BaseMvpActivity<DetailsOrderPresenter> implements DetailsOrderContract.View{
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_payid)
    TextView tvPayid;
    @BindView(R.id.tv_lend_time)
    TextView tvLendTime;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_lend_address)
    TextView tvLendAddress;
    @BindView(R.id.tv_return_address)
    TextView tvReturnAddress;
    @BindView(R.id.tv_lend_name)
    TextView tvLendName;
    @BindView(R.id.tv_return_name)
    TextView tvReturnName;
    @BindView(R.id.tv_lend_deviceid)
    TextView tvLendDeviceid;
    @BindView(R.id.tv_return_deviceid)
    TextView tvReturnDeviceid;
    @BindView(R.id.tv_lend_houseid)
    TextView tvLendHouseid;
    @BindView(R.id.tv_return_houseid)
    TextView tvReturnHouseid;
    @BindView(R.id.tv_charger_id)
    TextView tvChargerId;
    @BindView(R.id.view_charger_id)
    LinearLayout viewChargerId;
    @BindView(R.id.tv_lend_duration)
    TextView tvLendDuration;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.view_share_money)
    LinearLayout viewShareMoney;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.view_pay_time)
    LinearLayout viewPayTime;
    @BindView(R.id.tv_timeout)
    TextView tvTimeOut;

    /**
     * Kept after initView so the click handler can reuse the ids without parsing the JSON again.
     */
    private String orderid;
    private String payid;
    private String strJson;
    private String strOrderState;
    private Bundle bundle;
    @Override
    public void initView() {
        // Expects the Intent to carry extras with a "json" entry; the @BindView fields must
        // already be bound, since every step below writes to them.
        bundle=getIntent().getExtras();
        strJson=bundle.getString("json");
        OrderListBean.DataBean.ListBean bean = new Gson().fromJson(strJson, OrderListBean.DataBean.ListBean.class);
        strOrderState=bean.getOrderstate();
        orderid=bean.getOrderid();
        payid=bean.getOrderid().equals("")?"-":bean.getOrderid();
        // Each label is a fixed prefix followed directly by the id, with no separator between
        // them.
        tvId.setText("订单号"+orderid);
        tvPayid.setText("支付订单号"+payid);
        // Same pattern for each field below: an empty string is shown as "-", any other value is
        // shown as it is.
        tvLendTime.setText(bean.getRenttime().equals("")?"-":bean.getRenttime());
        // Update time alone is null-checked before the empty test, so both null and "" display
        // "-".
        if (bean.getUpdatetime()!=null){
            tvReturnTime.setText(bean.getUpdatetime().equals("")?"-":bean.getUpdatetime());
        }else {
            tvReturnTime.setText("-");
        }
        tvLendAddress.setText(bean.getRentaddress().equals("")?"-":bean.getRentaddress());
        tvReturnAddress.setText(bean.getReturnaddress().equals("")?"-":bean.getReturnaddress());
        tvLendName.setText(bean.getBusinessname().equals("")?"-":bean.getStoreName());
        tvReturnName.setText(bean.getReturnBusinessname().equals("")?"-":bean.getReturnStoreName());
        tvChargerId.setText(bean.getTermianid().equals("")?"-":bean.getTermianid());
        tvLendDeviceid.setText(bean.getDeviceid().equals("")?"-":bean.getDeviceid());
        tvReturnDeviceid.setText(bean.getRentunboxid().equals("")?"-":bean.getRentunboxid());
        tvLendDuration.setText(bean.getRentHour().equals("")?"-":bean.getRentHour());
        tvCreateTime.setText(bean.getRenttime().equals("")?"-":bean.getRenttime());
        tvPayTime.setText(bean.getPayTime().equals("")?"-":bean.getPayTime());
        tvLendHouseid.setText(bean.getRentSlot().equals("")?"-":bean.getRentSlot());
        tvReturnHouseid.setText(bean.getReturnSlot().equals("")?"-":bean.getReturnSlot());
        // Price text is BaseUtils.toYuan of the stored price, then "元/", then the unit text
        // DeviceConvert.storePriceType returns for the price type code.
        tvPrice.setText(BaseUtils.toYuan(bean.getStorePrice())+"元/"+DeviceConvert.storePriceType(bean.getStorePriceType()));
        // Only the exact string "0" counts as not timed out; for example "1" or "" both show the
        // timeout-order text.
        tvTimeOut.setText(bean.getTimeOutOrder().equals("0")?"未超时":"超时订单");
        // Maps the state code to a label and its own colour: "-1" unpaid, "0" completed, "1" in
        // progress, "2" rental timed out. Any other code sets neither, leaving tvState as the
        // layout defines it.
        switch (strOrderState){
            case "-1":
                tvState.setText("未支付");
                tvState.setTextColor(Color.parseColor("#FD6861"));
                break;
            case "0":
                tvState.setText("已完成");
                tvState.setTextColor(Color.parseColor("#363636"));
                break;
            case "1":
                tvState.setText("进行中");
                tvState.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                tvState.setText("租借超时");
                tvState.setTextColor(Color.parseColor("#649AFC"));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_order;
    }

    /**
     * Left empty, so errors and loading reported through the view contract change nothing on
     * screen.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Only these three ids reach this handler; each id label passes its stored id to
     * BaseUtils.copyMothod, and back closes the screen.
     */
    @OnClick({R.id.tv_id, R.id.tv_payid, R.id.back})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_id:
                BaseUtils.copyMothod(this,orderid);
                break;
            case R.id.tv_payid:
                BaseUtils.copyMothod(this,payid);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
