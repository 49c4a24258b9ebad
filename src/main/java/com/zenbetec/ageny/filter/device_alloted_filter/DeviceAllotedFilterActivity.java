/*
 * Collects a phone number and an id as filter input and returns them to the calling screen. The
 * state callbacks required by the contract have empty bodies.
 */
package com.zenbetec.ageny.filter.device_alloted_filter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.filter.device_alloted_filter.contract.DeviceAllotedFilterContract;
import com.zenbetec.ageny.filter.device_alloted_filter.presenter.DeviceAllotedFilterPresenter;

/**
 * Filter form: reset clears the fields, submit returns them with RESULT_OK as extras named after
 * their view ids.
 */
public class DeviceAllotedFilterActivity extends BaseMvpActivity<DeviceAllotedFilterPresenter> implements DeviceAllotedFilterContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.id)
    EditText id;
    @BindView(R.id.filter_bt_reset)
    TextView filterBtReset;
    @BindView(R.id.filter_bt_submit)
    TextView filterBtSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_alloted_filter;
    }

    @Override
    public void initView() {
        mPresenter = new DeviceAllotedFilterPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @OnClick({R.id.back, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        // Back finishes without setResult, so the caller sees the activity as cancelled and gets
        // no filter values.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_bt_reset:
                // Reset only clears the fields; the screen stays open until submit or back.
                tel.setText("");
                id.setText("");
                break;
            case R.id.filter_bt_submit:
                Intent intent = new Intent();
                // Values are trimmed, and a blank field is still sent, as an empty string.
                intent.putExtra("tel", tel.getText().toString().trim());
                intent.putExtra("id", id.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
