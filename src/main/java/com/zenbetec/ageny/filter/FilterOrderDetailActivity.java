/*
 * Shows device-type labels built from a dictionary stored as JSON under "dictdevicetype" in
 * SharedPreferences, lets the user pick one, and returns the chosen type with RESULT_OK as the
 * "selectText" extra. Label text is produced from each code by DeviceConvert.typeText and
 * converted back by DeviceConvert.textType when the selection changes.
 */
package com.zenbetec.ageny.filter;

import android.content.Intent;
import android.view.View;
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
import java.util.List;

public class FilterOrderDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    LabelsView recycler;
    /**
     * Null until a label's selection changes, so submitting first sends a null extra.
     */
    String selectText;
    List<String> selectList;
    String dictdevicetype;
    List<String> selectTextList;
    List<DictTypeBean.DataBean.DictsBean> dictsBeans;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter_order_detail;
    }

    @Override
    public void initView() {
        title.setText("筛选");
        dictdevicetype = SharedPreferencesUtil.getInstance(this).getSP("dictdevicetype");
        Gson gson = new Gson();
        DictTypeBean beanGson = gson.fromJson(dictdevicetype, DictTypeBean.class);
        // Requires the parsed JSON to hold at least one data entry; only the first entry's dicts
        // are used.
        dictsBeans = beanGson.getData().get(0).getDicts();
        selectList = new ArrayList<>();
        selectTextList = new ArrayList<>();
        selectTextList.clear();

        // "全部" is prepended so position 0 means no filter, which reset reselects.
        selectList.add("全部");
        for (int i = 0; i < dictsBeans.size(); i++) {
            selectList.add(dictsBeans.get(i).getPayload().getCode());
        }
        recycler.setLabels(selectList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return DeviceConvert.typeText(data);
            }
        });

        //监听选中标签的变化
        recycler.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // isSelect is not checked, so selectText follows whichever label last changed
                // state; "全部" maps to an empty string.
                if ("全部".equals(data)) {
                    selectText = "";
                } else {
                    // The label's displayed text, not data, is converted back, so typeText and
                    // textType must undo each other for the code to come back intact.
                    selectText = DeviceConvert.textType(label.getText().toString());
                }
            }
        });

    }


    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_bt_reset:
                // Only the selection is reset; selectText keeps its value unless the label view
                // reports the change.
                recycler.setSelects(0);
                break;
            case R.id.filter_bt_submit:
                Intent intent = new Intent();
                intent.putExtra("selectText", selectText);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
