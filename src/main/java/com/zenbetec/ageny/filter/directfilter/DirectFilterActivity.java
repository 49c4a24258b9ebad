/*
 * Collects a name, a phone number and an id as filter input and returns them to the caller. The
 * presenter is attached at start, and the contract's loading and error callbacks are left empty.
 */
package com.zenbetec.ageny.filter.directfilter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.filter.directfilter.contract.DirectFilterContract;
import com.zenbetec.ageny.filter.directfilter.presenter.DirectFilterPresenter;

/**
 * Filter form: reset clears the fields, submit returns them with RESULT_OK as extras named after
 * their view ids.
 */
public class DirectFilterActivity extends BaseMvpActivity<DirectFilterPresenter> implements DirectFilterContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.name)
    EditText name;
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
        return R.layout.activity_direct_filter;
    }

    @Override
    public void initView() {
        mPresenter = new DirectFilterPresenter();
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
        switch (view.getId()) {
            // Back finishes without setting a result, so the caller receives RESULT_CANCELED and
            // no extras.
            case R.id.back:
                finish();
                break;
            case R.id.filter_bt_reset:
                // Reset clears the three fields but keeps the screen open.
                name.setText("");
                tel.setText("");
                id.setText("");
                break;
            case R.id.filter_bt_submit:
                Intent intent = new Intent();
                // Each value is trimmed, and an empty field still goes out as an empty string, so
                // the caller always receives all three keys.
                intent.putExtra("name", name.getText().toString().trim());
                intent.putExtra("tel", tel.getText().toString().trim());
                intent.putExtra("id", id.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
