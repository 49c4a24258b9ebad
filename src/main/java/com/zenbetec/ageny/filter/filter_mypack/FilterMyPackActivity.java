/*
 * Offers a device-type filter, a minimum stay-time filter and a device id field, and returns the
 * picked codes to the caller. Type codes come from the dictionary JSON cached in shared
 * preferences, with an empty code placed first; time labels map to codes by index. A label tap
 * stores the matching code in strType or strTime. Reset puts both back to empty and reselects the
 * first labels, and submit returns them with the trimmed id.
 */
package com.zenbetec.ageny.filter.filter_mypack;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Filter for "my pack": device type (codes from SP "dictdevicetype"), stay time in days and a
 * device id. Submit returns "type", "time" and "num" with RESULT_OK ("" means no filter).
 */
public class FilterMyPackActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_type)
    LabelsView recyclerType;
    @BindView(R.id.recycler_time)
    LabelsView recyclerTime;
    @BindView(R.id.num)
    EditText num;
    /**
     * Type codes in label order; index 0 is the empty code added in initView.
     */
    private List<String> typeList = new ArrayList<>();
    private List<String> timeLabels = Arrays.asList("全部", "1天以上", "3天以上", "7天以上", "30天以上");
    /**
     * Parallel to timeLabels: a tap at index i stores timeCodes.get(i).
     */
    private List<String> timeCodes = Arrays.asList("", "1", "3", "7", "30");
    /**
     * Both start empty to match the first labels, which are selected at the end of initView.
     */
    private String strType = "", strTime = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_my_pack;
    }

    @Override
    public void initView() {
        title.setText("筛选");
        // The empty entry is added before the dictionary so it sits at index 0 even when nothing
        // is cached.
        typeList.add("");
        String dict = SharedPreferencesUtil.getInstance(this).getSP("dictdevicetype");
        if (!TextUtils.isEmpty(dict)) {
            DictTypeBean bean = new Gson().fromJson(dict, DictTypeBean.class);
            // Only the dicts of the first data group are used. With no cached value or no groups,
            // the type row shows just the first label.
            if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                for (DictTypeBean.DataBean.DictsBean d : bean.getData().get(0).getDicts()) {
                    typeList.add(d.getPayload().getCode());
                }
            }
        }
        recyclerType.setLabels(typeList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                // The empty code is shown with the all label, and every other code is shown
                // through DeviceConvert.typeText.
                return TextUtils.isEmpty(data) ? "全部" : DeviceConvert.typeText(data);
            }
        });
        recyclerType.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // position indexes typeList directly, since the labels were built from that same
                // list.
                strType = typeList.get(position);
            }
        });
        recyclerTime.setLabels(timeLabels, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
        recyclerTime.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Example: tapping the third time label, index 2, sets strTime to "3".
                strTime = timeCodes.get(position);
            }
        });
        // Marks the first labels as selected so the view matches the empty strType and strTime.
        recyclerType.setSelects(0);
        recyclerTime.setSelects(0);
    }

    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_bt_reset:
                // The strings are cleared here directly, not left to setSelects; in the shown code
                // they change only on a label click.
                strType = "";
                strTime = "";
                recyclerType.setSelects(0);
                recyclerTime.setSelects(0);
                num.setText("");
                break;
            case R.id.filter_bt_submit:
                Intent intent = new Intent();
                intent.putExtra("type", strType);
                intent.putExtra("time", strTime);
                // type and time go out as the stored codes, empty when the first label is chosen;
                // only the id is trimmed.
                intent.putExtra("num", num.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
