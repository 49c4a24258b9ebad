/*
 * Lets the user build an order filter from an order id, a start and end date, one status label and
 * one refund label, then returns it to the caller and stores it in SharedPreferences. Label taps
 * only update orderStatus and orderRefund. The text fields are read when submit is pressed, and
 * state() and isRefund() turn the chosen labels into codes while also writing them into the result
 * intent. Reset clears the form and the stored values without closing the screen, while back
 * closes it without a result.
 */
package com.zenbetec.ageny.filter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.donkingliang.labels.LabelsView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DateUtils;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FilterOrderActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.order_id)
    EditText orderId;
    @BindView(R.id.recycler_isRefund)
    LabelsView recyclerIsRefund;
    @BindView(R.id.recycler_state)
    LabelsView recyclerState;

    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;

    /**
     * Replaced by each date tap; the finish and cancel buttons act on whichever picker was built
     * last.
     */
    private TimePickerView pvCustomTime;
    /**
     * Created only in the submit branch; state() and isRefund() write into it, so they must not
     * run before it exists.
     */
    private Intent intent;
    /**
     * Label text lists; the click listeners index them by position, so they must keep the order
     * passed to setLabels.
     */
    private List<String> stateList = new ArrayList<>();
    private List<String> isRefundlist   = new ArrayList<>();

    private String orderNum = "";
    private String startTimes = "";
    private String endTimes = "";
    /**
     * Label texts, not codes; they start as the first label so an untouched form submits the "全部"
     * choices.
     */
    private String orderStatus = "全部";
    private String orderRefund = "全部";
    @BindView(R.id.filter_bt_reset)
    TextView filterBtReset;
    @BindView(R.id.filter_bt_submit)
    TextView filterBtSubmit;


    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_order;
    }

    @Override
    public void initView() {
        title.setText("筛选");
        // Opening the screen overwrites any stored filter with the defaults: empty times and order
        // id, and "" (the code of "全部") for status and refund.
        SharedPreferencesUtil.getInstance(this).putSP("starttime", startTimes);
        SharedPreferencesUtil.getInstance(this).putSP("endtime", endTimes);
        SharedPreferencesUtil.getInstance(this).putSP("orderid", orderNum);
        SharedPreferencesUtil.getInstance(this).putSP("state", "");
        SharedPreferencesUtil.getInstance(this).putSP("isRefund", "");
        setdata();
        setlistener();
    }

    private void setdata() {
        // Position 0 of each list is "全部", which reset selects with setSelects(0).
        stateList.add("全部");
        stateList.add("已完成");
        stateList.add("进行中");
        stateList.add("未支付");
        stateList.add("已购买");

        isRefundlist.add("全部");
        isRefundlist.add("未退款");
        isRefundlist.add("部分退款");
        isRefundlist.add("全部退款");

        recyclerIsRefund.setLabels(isRefundlist, new LabelsView.LabelTextProvider<String>() {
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

    }

    private void setlistener() {
        recyclerIsRefund.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Example: tapping position 2 here sets orderRefund to "部分退款", which isRefund()
                // later turns into "1".
                orderRefund = isRefundlist.get(position);
            }
        });
        recyclerState.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Example: position 3 gives "未支付", which state() maps to "-1".
                orderStatus = stateList.get(position);
            }
        });
    }

    /**
     * Builds a fresh date picker each time, bound to the TextView that was tapped, so the start
     * and end fields share this code.
     */
    private void initCustomTimePickerStart(final TextView textView) {
        BaseUtils.hideInput(this);

        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is written into the field as text; submit later reads that text,
                // so this is the format that gets stored and returned.
                textView.setText(DateUtils.getTodayDateTime(date));
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel date to the
                                // OnTimeSelectListener, which fills the field; cancel only
                                // dismisses, leaving the field unchanged.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xff24ad9d)
                .build();
        pvCustomTime.show();

    }

    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit, R.id.start_time, R.id.end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_bt_reset:
                // Selecting position 0 on both label views matches the "全部" values set just below.
                recyclerIsRefund.setSelects(0);
                recyclerState.setSelects(0);
                orderStatus = "全部";
                orderRefund = "全部";
                startTime.setText("");
                endTime.setText("");
                orderId.setText("");
                // setText("") leaves these hints visible, and getText() on submit still returns an
                // empty string.
                startTime.setHint("请选择开始时间");
                endTime.setHint("请选择结束时间");
                SharedPreferencesUtil.getInstance(this).putSP("starttime", "");
                SharedPreferencesUtil.getInstance(this).putSP("endtime", "");
                SharedPreferencesUtil.getInstance(this).putSP("orderid", "");
                SharedPreferencesUtil.getInstance(this).putSP("state", "");
                SharedPreferencesUtil.getInstance(this).putSP("isRefund", "");
                break;
            case R.id.filter_bt_submit:
                // Fields are read only now, so whatever is typed or picked after a reset is what
                // gets sent; empty fields send "".
                orderNum = orderId.getText().toString().trim();
                startTimes = startTime.getText().toString().trim();
                endTimes = endTime.getText().toString().trim();
                // The intent must exist before state() and isRefund() run below, since both put
                // extras into it.
                intent = new Intent();
                intent.putExtra("starttime", startTimes);
                intent.putExtra("endtime", endTimes);
                intent.putExtra("orderid", orderNum);
                SharedPreferencesUtil.getInstance(this).putSP("starttime", startTimes);
                SharedPreferencesUtil.getInstance(this).putSP("endtime", endTimes);
                SharedPreferencesUtil.getInstance(this).putSP("orderid", orderNum);
                // Each call both stores the code here and adds the same code to the intent as an
                // extra.
                SharedPreferencesUtil.getInstance(this).putSP("state", state(orderStatus));
                SharedPreferencesUtil.getInstance(this).putSP("isRefund", isRefund(orderRefund));
                // The caller receives result code 1, not RESULT_OK, together with the starttime,
                // endtime, orderid, state and isRefund extras.
                setResult(1, intent);
                finish();
                break;
            case R.id.start_time:
                initCustomTimePickerStart(startTime);
                break;
            case R.id.end_time:
                initCustomTimePickerStart(endTime);
                break;
        }
    }

    /**
     * Maps a status label to its code and also puts that code into intent as "state"; a text
     * matching no case returns "" and adds no extra.
     */
    private String state(String state) {
        String st = "";
        switch (state) {
            case "全部":
                intent.putExtra("state", "");
                st = "";
                break;
            case "已完成":
                intent.putExtra("state", "0");
                st = "0";
                break;
            case "进行中":
                intent.putExtra("state", "1");
                st = "1";
                break;
            case "未支付":
                intent.putExtra("state", "-1");
                st = "-1";
                break;
            case "已购买":
                intent.putExtra("state", "2");
                st = "2";
                break;
        }
        return st;
    }

    /**
     * Same pattern for refund labels under "isRefund": "未退款" gives "0", "部分退款" gives "1", "全部退款"
     * gives "2" and "全部" gives "".
     */
    private String isRefund(String state) {
        String st = "";
        switch (state) {
            case "全部":
                intent.putExtra("isRefund", "");
                st = "";
                break;
            case "未退款":
                intent.putExtra("isRefund", "0");
                st = "0";
                break;
            case "部分退款":
                intent.putExtra("isRefund", "1");
                st = "1";
                break;
            case "全部退款":
                intent.putExtra("isRefund", "2");
                st = "2";
                break;
        }
        return st;
    }

}
