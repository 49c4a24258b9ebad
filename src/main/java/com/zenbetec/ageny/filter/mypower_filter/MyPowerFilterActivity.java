/*
 * Single-field filter screen for powerid. The back view leaves without setting a result, so the
 * caller sees the default canceled result. Submit hands back the trimmed text.
 */
package com.zenbetec.ageny.filter.mypower_filter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;

/**
 * Filter form: reset clears the fields, submit returns them with RESULT_OK as extras named after
 * their view ids.
 */
public class MyPowerFilterActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.powerid)
    EditText powerid;
    @BindView(R.id.filter_bt_reset)
    TextView filterBtReset;
    @BindView(R.id.filter_bt_submit)
    TextView filterBtSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_power_filter;
    }

    @Override
    public void initView() {
    }

    /**
     * One handler serves all three ids and dispatches on view.getId().
     */
    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_bt_reset:
                // Reset only clears the text and keeps the screen open.
                powerid.setText("");
                break;
            case R.id.filter_bt_submit:
                Intent intent = new Intent();
                // The text is trimmed, so blank input comes back as an empty string; for example "
                // 42 " returns "42".
                intent.putExtra("powerid", powerid.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
