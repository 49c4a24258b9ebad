/*
 * Lets the user narrow an order list by order id, time range and order state, then hands the
 * chosen filter back to the screen that opened it. initView fills two label groups with fixed
 * captions. If extras were passed, it restores the previous filter by mapping the "days" and
 * "state" codes to label positions. Label clicks only record positions in postime and posstate.
 * Submit turns those positions back into codes and dates and returns them with result code 2,
 * while reset returns both groups to their first label and clears the id box without closing.
 */
package com.zenbetec.ageny.filter.filter_order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.filter.filter_order.contract.FilterOrderContract;
import com.zenbetec.ageny.filter.filter_order.presenter.FilterOrderPresenter;
import com.zenbetec.ageny.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterOrderActivity extends BaseMvpActivity<FilterOrderPresenter> implements FilterOrderContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.order_id)
    EditText orderId;
    @BindView(R.id.recycler_time)
    LabelsView recyclerTime;
    @BindView(R.id.recycler_state)
    LabelsView recyclerState;
    @BindView(R.id.filter_bt_reset)
    TextView filterBtReset;
    @BindView(R.id.filter_bt_submit)
    TextView filterBtSubmit;

    private List<String> timeList = new ArrayList<>();
    private List<String> stateList = new ArrayList<>();
    private Intent intent;
    /**
     * Index into timeList of the chosen time label, 0 to 4. As an int field it starts at 0, so
     * "All" is used when nothing is restored or clicked.
     */
    private int postime;
    /**
     * Index into stateList of the chosen state label, 0 to 4. initView, the click listener and
     * reset keep it in step with recyclerState.
     */
    private int posstate;
    private String strOrderId;
    /**
     * Filled from the starttime and endtime extras but not read again; the time label is restored
     * from strDays alone.
     */
    private String strStarTime;
    private String strEndTime;
    private String strState;
    private String strDays;
    private Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter__order;
    }

    @Override
    public void initView() {
        // Captions mean All, Today, Last 3 days, Last 7 days and Last 30 days. Their order is the
        // index used by postime and by both days switches, so reordering them means changing those
        // switches too.
        timeList.add("全部");
        timeList.add("今天");
        timeList.add("近3天");
        timeList.add("近7天");
        timeList.add("近30天");

        // Captions mean All, Completed, In progress, Unpaid and Rental overtime. Positions 1 to 4
        // become state codes "0", "1", "-1" and "2" on submit.
        stateList.add("全部");
        stateList.add("已完成");
        stateList.add("进行中");
        stateList.add("未支付");
        stateList.add("租借超时");

        // Both providers show the list string itself as the label text.
        recyclerTime.setLabels(timeList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
        recyclerState.setLabels(stateList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
        // The extras use the same keys that submit writes, so reopening the screen shows the last
        // choice. Without extras, no label is explicitly selected and both positions stay 0.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            strOrderId = bundle.getString("orderid");
            strStarTime = bundle.getString("starttime");
            strEndTime = bundle.getString("endtime");
            strState = bundle.getString("state");
            strDays = bundle.getString("days");

            orderId.setText(strOrderId);

            // Days code to label position: empty or "0" gives 0, "1" gives 1, "3" gives 2, "7"
            // gives 3 and "30" gives 4. Any other code selects nothing and leaves postime as it
            // was.
            if (TextUtils.isEmpty(strDays)) {
                recyclerTime.setSelects(0);
                postime = 0;
            } else {
                switch (strDays) {
                    case "0":
                        recyclerTime.setSelects(0);
                        postime = 0;
                        break;
                    case "1":
                        recyclerTime.setSelects(1);
                        postime = 1;
                        break;
                    case "3":
                        recyclerTime.setSelects(2);
                        postime = 2;
                        break;
                    case "7":
                        recyclerTime.setSelects(3);
                        postime = 3;
                        break;
                    case "30":
                        recyclerTime.setSelects(4);
                        postime = 4;
                        break;
                }
            }
            if (TextUtils.isEmpty(strState)) {
                recyclerState.setSelects(0);
                posstate = 0;
            } else {
                // Both "5" and empty select All, although submit writes "" for All. For example,
                // "-1" selects position 3 (Unpaid), and an unknown code selects nothing.
                switch (strState) {
                    case "5":
                        recyclerState.setSelects(0);
                        posstate = 0;
                        break;
                    case "0":
                        recyclerState.setSelects(1);
                        posstate = 1;
                        break;
                    case "1":
                        recyclerState.setSelects(2);
                        posstate = 2;
                        break;
                    case "-1":
                        recyclerState.setSelects(3);
                        posstate = 3;
                        break;
                    case "2":
                        recyclerState.setSelects(4);
                        posstate = 4;
                        break;
                }
            }
        }

        // Clicks only store the position; no filter is built until submit.
        recyclerTime.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                postime = position;
            }
        });
        recyclerState.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                posstate = position;
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_bt_reset:
                // Returns both groups and their positions to All and empties the id. The screen
                // stays open, so the caller sees nothing until submit.
                recyclerTime.setSelects(0);
                recyclerState.setSelects(0);
                posstate = 0;
                postime = 0;
                orderId.setText("");
                break;
            case R.id.filter_bt_submit:
                // The id is trimmed, so a box holding only spaces sends an empty order id.
                String orderid = orderId.getText().toString().trim();
                intent = new Intent();

                // Turns the state position into the code the caller expects; All sends an empty
                // string.
                switch (posstate) {
                    case 0:
                        intent.putExtra("state", "");//全部
                        break;
                    case 1:
                        intent.putExtra("state", "0");//已完成
                        break;
                    case 2:
                        intent.putExtra("state", "1");//进行中
                        break;
                    case 3:
                        intent.putExtra("state", "-1");//未支付
                        break;
                    case 4:
                        intent.putExtra("state", "2");//租借超时
                        break;
                }

                // Each time choice sends a days code plus start and end values from
                // DateUtils.getOldDate. For example, position 3 sends getOldDate(7), getOldDate(0)
                // and "7". Today passes 0 for both dates, and All sends empty dates with days "0".
                switch (postime) {
                    case 0:
                        intent.putExtra("starttime", "");
                        intent.putExtra("endtime", "");
                        intent.putExtra("days", "0");
                        break;
                    case 1:
                        intent.putExtra("starttime", DateUtils.getOldDate(0));
                        intent.putExtra("endtime", DateUtils.getOldDate(0));
                        intent.putExtra("days", "1");
                        break;
                    case 2:
                        intent.putExtra("starttime", DateUtils.getOldDate(3));
                        intent.putExtra("endtime", DateUtils.getOldDate(0));
                        intent.putExtra("days", "3");
                        break;
                    case 3:
                        intent.putExtra("starttime", DateUtils.getOldDate(7));
                        intent.putExtra("endtime", DateUtils.getOldDate(0));
                        intent.putExtra("days", "7");
                        break;
                    case 4:
                        intent.putExtra("starttime", DateUtils.getOldDate(30));
                        intent.putExtra("endtime", DateUtils.getOldDate(0));
                        intent.putExtra("days", "30");
                        break;
                }
                intent.putExtra("orderid", orderid);
                // Result code 2 carries the filter extras, so the opening screen must check for 2
                // to read them. Back calls finish without setResult.
                setResult(2, intent);
                finish();
                break;
        }
    }
}
