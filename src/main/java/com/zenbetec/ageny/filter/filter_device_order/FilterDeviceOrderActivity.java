/*
 * Lets the user filter device orders by time range, order state and order id, and keeps the choice
 * in shared preferences. On start, initView fills both label rows, reads the last saved values and
 * turns them back into selected label positions. After that, label clicks only record positions in
 * postime and posstate. The submit branch of onViewClicked turns those positions into stored
 * codes, dates and the trimmed order id, then sets result code 2 and closes. Reset changes only
 * the screen, and back closes without writing anything.
 */
package com.zenbetec.ageny.filter.filter_device_order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.utils.DateUtils;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备订单筛选
 */
public class FilterDeviceOrderActivity extends BaseActivity {


    /**
     * Label texts for the time row. Their index order must match the postime cases in initView and
     * in the submit branch.
     */
    private List<String> timeList = new ArrayList<>();
    /**
     * Label texts for the state row. Their index order must match the posstate mapping to state
     * codes: "" for all, then "0", "1", "-1" and "2".
     */
    private List<String> stateList = new ArrayList<>();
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
    /**
     * Selected index in the state row, 0 to 4. It is set from the saved preferences in initView,
     * then by label clicks, and is read on submit.
     */
    private int posstate;
    /**
     * Selected index in the time row, 0 to 4, kept the same way as posstate.
     */
    private int postime;
    private String strOrderId;
    private String strStarTime;
    private String strEndTime;
    private String strState;
    private String strDays;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter__order;
    }

    @Override
    public void initView() {
        // The order of these adds fixes each label's position. For example "近7天" is position 3,
        // which submit stores as days "7".
        timeList.add("全部");
        timeList.add("今天");
        timeList.add("近3天");
        timeList.add("近7天");
        timeList.add("近30天");
        stateList.add("全部");
        stateList.add("已完成");
        stateList.add("进行中");
        stateList.add("未支付");
        stateList.add("租借超时");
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

        // Restores the filter last saved by submit, so reopening the screen shows the same choice.
        strOrderId = SharedPreferencesUtil.getInstance(this).getSP("sorderid");
        strStarTime = SharedPreferencesUtil.getInstance(this).getSP("sstarttime");
        strEndTime = SharedPreferencesUtil.getInstance(this).getSP("sendtime");
        strState = SharedPreferencesUtil.getInstance(this).getSP("sstate");
        strDays = SharedPreferencesUtil.getInstance(this).getSP("sdays");
        orderId.setText(strOrderId);
        // The saved day count is turned back into a position: empty or "0" gives 0, "1" gives 1,
        // "3" gives 2, "7" gives 3 and "30" gives 4. Any other value matches no case, so postime
        // keeps its current value and no label is selected here.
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
        // Both empty and "5" select "全部" at position 0. Submit writes "" rather than "5" for that
        // label, so after one submit it is the empty branch that runs.
        if (TextUtils.isEmpty(strState)) {
            recyclerState.setSelects(0);
            posstate = 0;
        } else {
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

        // Clicks only record the index and nothing is written until submit, so pressing back
        // discards the change.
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


    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Puts the defaults back on screen and in the index fields but writes no preferences.
            // The stored values change only if submit follows.
            case R.id.filter_bt_reset:
                recyclerTime.setSelects(0);
                recyclerState.setSelects(0);
                posstate = 0;
                postime = 0;
                orderId.setText("");
                break;
            case R.id.filter_bt_submit:
                // Trimmed, so input made only of spaces stores an empty order id.
                String streysearcg = orderId.getText().toString().trim();
                // Reverses the mapping in initView: position 0 stores "", and positions 1 to 4
                // store "0", "1", "-1" and "2".
                switch (posstate) {
                    case 0:
                        SharedPreferencesUtil.getInstance(this).putSP("sstate", "");
                        break;
                    case 1:
                        SharedPreferencesUtil.getInstance(this).putSP("sstate", "0");
                        break;
                    case 2:
                        SharedPreferencesUtil.getInstance(this).putSP("sstate", "1");
                        break;
                    case 3:
                        SharedPreferencesUtil.getInstance(this).putSP("sstate", "-1");
                        break;
                    case 4:
                        SharedPreferencesUtil.getInstance(this).putSP("sstate", "2");
                        break;
                }
                // Each range stores start and end strings from DateUtils.getOldDate, passing the
                // range's day count for the start and 0 for the end. It also stores that count in
                // "sdays", which initView reads back. For example "近30天" calls getOldDate(30) and
                // getOldDate(0) and stores "30". "今天" passes 0 for both dates, and position 0
                // clears both dates and stores "0".
                switch (postime) {
                    case 0:
                        SharedPreferencesUtil.getInstance(this).putSP("sstarttime", "");
                        SharedPreferencesUtil.getInstance(this).putSP("sendtime", "");
                        SharedPreferencesUtil.getInstance(this).putSP("sdays", "0");
                        break;
                    case 1:
                        SharedPreferencesUtil.getInstance(this).putSP("sstarttime", DateUtils.getOldDate(0));
                        SharedPreferencesUtil.getInstance(this).putSP("sendtime", DateUtils.getOldDate(0));
                        SharedPreferencesUtil.getInstance(this).putSP("sdays", "1");
                        break;
                    case 2:
                        SharedPreferencesUtil.getInstance(this).putSP("sstarttime", DateUtils.getOldDate(3));
                        SharedPreferencesUtil.getInstance(this).putSP("sendtime", DateUtils.getOldDate(0));
                        SharedPreferencesUtil.getInstance(this).putSP("sdays", "3");
                        break;
                    case 3:
                        SharedPreferencesUtil.getInstance(this).putSP("sstarttime", DateUtils.getOldDate(7));
                        SharedPreferencesUtil.getInstance(this).putSP("sendtime", DateUtils.getOldDate(0));
                        SharedPreferencesUtil.getInstance(this).putSP("sdays", "7");
                        break;
                    case 4:
                        SharedPreferencesUtil.getInstance(this).putSP("sstarttime", DateUtils.getOldDate(30));
                        SharedPreferencesUtil.getInstance(this).putSP("sendtime", DateUtils.getOldDate(0));
                        SharedPreferencesUtil.getInstance(this).putSP("sdays", "30");
                        break;
                }
                SharedPreferencesUtil.getInstance(this).putSP("sorderid", streysearcg);
                // Uses result code 2 with an Intent that has no extras. The filter exists only in
                // the preferences written above, so they must be stored before this point.
                setResult(2, new Intent());
                finish();
                break;
        }
    }
}
