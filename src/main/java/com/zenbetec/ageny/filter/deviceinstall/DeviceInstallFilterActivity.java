/*
 * Collects an install date and two phone numbers as filter input and hands them back to the
 * caller. Each tap on the date field builds a fresh date picker. Confirming the picker writes the
 * chosen date into the field through the select listener, and cancelling leaves the field as it
 * was. Reset clears all three fields, and submit returns their current text with RESULT_OK.
 */
package com.zenbetec.ageny.filter.deviceinstall;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.filter.deviceinstall.contract.DeviceInstallFilterContract;
import com.zenbetec.ageny.filter.deviceinstall.presenter.DeviceInstallFilterPresenter;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DateUtils;

import java.util.Date;

/**
 * Installed-device filter: install date (picker), holder's and installer's phone. Submit returns
 * "time", "chiyouren_tel" and "anzhuangren_tel" with RESULT_OK.
 */
public class DeviceInstallFilterActivity extends BaseMvpActivity<DeviceInstallFilterPresenter> implements DeviceInstallFilterContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.filter_time)
    TextView filterTime;
    @BindView(R.id.filter_bt_reset)
    TextView filterBtReset;
    @BindView(R.id.filter_bt_submit)
    TextView filterBtSubmit;
    @BindView(R.id.chiyouren_tel)
    EditText chiyourenTel;
    @BindView(R.id.anzhuangren_tel)
    EditText anzhuangrenTel;
    /**
     * Kept in a field because the button listeners in the custom layout run after build() and need
     * the finished picker.
     */
    private TimePickerView pvCustomTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_install_filter;
    }

    @Override
    public void initView() {
        mPresenter = new DeviceInstallFilterPresenter();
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

    private void initCustomTimePicker(final TextView textView) {
        // The keyboard is hidden first so it does not cover the picker when a phone field had
        // focus.
        BaseUtils.hideInput(this);
        // The type array shows year, month and day and hides hour, minute and second, so only a
        // date is picked. Labels and text offsets are still given for all six columns.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The text comes from DateUtils.getTodayDateTime on the chosen date, and submit
                // later returns it in that form unchanged.
                textView.setText(DateUtils.getTodayDateTime(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own confirm and cancel controls, wired
                        // here.
                        TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel value to the
                                // OnTimeSelectListener above before the picker closes; without it
                                // the field would not change.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the picker, so the field keeps its previous
                                // text.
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
        // Shown right after build; each tap replaces the previous picker held in pvCustomTime.
        pvCustomTime.show();
    }

    @OnClick({R.id.back, R.id.filter_time, R.id.filter_bt_reset, R.id.filter_bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.filter_time:
                // The date field is not typed into; tapping it opens the picker that writes into
                // it.
                initCustomTimePicker(filterTime);
                break;
            case R.id.filter_bt_reset:
                filterTime.setText("");
                chiyourenTel.setText("");
                anzhuangrenTel.setText("");
                break;
            case R.id.filter_bt_submit:
                Intent intent = new Intent();
                // The date is not trimmed because in this code only the picker and reset set its
                // text. If never set, it goes out as whatever text the field holds.
                intent.putExtra("time", filterTime.getText().toString());
                intent.putExtra("chiyouren_tel", chiyourenTel.getText().toString().trim());
                intent.putExtra("anzhuangren_tel", anzhuangrenTel.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
