/*
 * First step of a two-screen form. It shows the values passed in the intent extras and lets the
 * user edit the phone, subject name and explanation. The subject type is picked from a two-entry
 * picker, and the ratio comes from a tick seek bar dialog. On next, the Bundle received in
 * initView is refilled with the current values plus the explanation and handed to
 * DivideSecondActivity. fenrun holds the ratio as an int shared by the extras parsing, the dialog
 * and its buttons. This screen's loading and error callbacks do nothing.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_first;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.orhanobut.logger.Logger;
import com.warkiz.tickseekbar.OnSeekChangeListener;
import com.warkiz.tickseekbar.SeekParams;
import com.warkiz.tickseekbar.TickSeekBar;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.WebViewActivity;
import com.zenbetec.ageny.about_store.divide_deploy.divide_first.contract.DivideFirstContract;
import com.zenbetec.ageny.about_store.divide_deploy.divide_first.presenter.DivideFirstPresenter;
import com.zenbetec.ageny.about_store.divide_deploy.divide_second.DivideSecondActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DivideFirstActivity extends BaseMvpActivity<DivideFirstPresenter> implements DivideFirstContract.View {

    @Override
    public void initView() {
        // The bundle is kept in a field because bt_next writes the edited values back into this
        // same object and forwards it.
        bundle = getIntent().getExtras();
        strBuesId = bundle.getString("id");
        strBD = bundle.getString("bd");
        strShanghuId = bundle.getString("shanghuid");
        strName = bundle.getString("shanghuname");
        strTel = bundle.getString("tel");
        strZhutiName = bundle.getString("zhutiname");
        strZhutiType = bundle.getString("zhutitype");
        strFencheng = bundle.getString("fencheng");
        strZhengUrl = bundle.getString("cardzheng");
        strFanUrl = bundle.getString("cardfan");
        strYingyeUrl = bundle.getString("yingye");
        strCode = bundle.getString("code");
        tvBd.setText("BD:" + strBD);
        tvStoreName.setText(strName);
        tvStoreId.setText("商户ID：" + strCode);
        tvTel.setText(strTel);
        etMainName.setText(strZhutiName);
        tvMainType.setText(strZhutiType);
        tvMainRatio.setText(strFencheng + "%");
        // The ratio extra may be a decimal string and is truncated to an int, so "12.5" gives 12.
        // A missing or unparsable value makes the parse throw and leaves 0.
        try { fenrun = (int) Double.parseDouble(strFencheng); } catch (Exception e) { fenrun = 0; }
        // The order matters: the picker's onOptionsSelect treats index 0 and index 1 as these two
        // entries.
        typeList.add("个人");
        typeList.add("企业");
    }

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.iv_look)
    ImageView ivLook;
    @BindView(R.id.tv_bd)
    TextView tvBd;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_id)
    TextView tvStoreId;
    @BindView(R.id.tv_tel)
    EditText tvTel;
    @BindView(R.id.et_main_name)
    EditText etMainName;
    @BindView(R.id.tv_main_type)
    TextView tvMainType;
    @BindView(R.id.tv_main_ratio)
    TextView tvMainRatio;
    @BindView(R.id.bt_next)
    TextView btNext;
    @BindView(R.id.et_explain)
    EditText etExplain;
    @BindView(R.id.tv_words)
    TextView tvWords;

    @OnClick({R.id.back, R.id.tv_main_type, R.id.tv_main_ratio, R.id.iv_look, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_main_type:
                initNoLinkOptionsPicker();
                break;
            case R.id.tv_main_ratio:
                dialogCreate();
                break;
            case R.id.iv_look:
                toClass1(DivideFirstActivity.this, WebViewActivity.class);
                break;
            case R.id.bt_next:
                // Values are re-read from the views, so edits made on this screen replace the ones
                // taken from the extras.
                strTel = tvTel.getText().toString().trim();
                strZhutiType = tvMainType.getText().toString().trim();
                strExplain = etExplain.getText().toString().trim();
                strZhutiName = etMainName.getText().toString().trim();
                strName = tvStoreName.getText().toString().trim();
                // Only the explanation and the subject name are checked. An empty phone or type
                // still goes through to the next screen.
                if (TextUtils.isEmpty(strExplain) || TextUtils.isEmpty(strZhutiName)) {
                    ToastUtil.showShortToast("请完善信息");
                } else {
                    // Writing into the received bundle means keys not set here, such as code,
                    // reach the next screen unchanged.
                    bundle.putString("id", strBuesId);
                    bundle.putString("bd", strBD);
                    bundle.putString("shanghuid", strShanghuId);
                    bundle.putString("shanghuname", strName);
                    bundle.putString("tel", strTel);
                    bundle.putString("zhutiname", strZhutiName);
                    bundle.putString("zhutitype", strZhutiType);
                    // strFencheng is the ratio last confirmed in the dialog. If the dialog was
                    // never confirmed, it is still the original extra string.
                    bundle.putString("fencheng", strFencheng);
                    bundle.putString("cardzheng", strZhengUrl);
                    bundle.putString("cardfan", strFanUrl);
                    bundle.putString("yingye", strYingyeUrl);
                    bundle.putString("explain", strExplain);
                    toClass(this, DivideSecondActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * Kept across dialog openings and starts at the ratio from the extras. Confirming without
     * dragging keeps the last value.
     */
    private int fenrun = 0;

    private void dialogCreate() {
        // Snapshot of the ratio at the moment the dialog opens. Cancel restores it, because
        // dragging the seek bar updates fenrun live.
        final int shownFenrun = fenrun;
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_seekbar, null);
        builder.setView(view);
        // Touches outside the dialog do not close it, so the confirm and cancel buttons are the
        // on-screen ways to end it.
        builder.setCanceledOnTouchOutside(false);
        builder.show();
        tickSeekBar = view.findViewById(R.id.tickbar);
        tickSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Each move writes the progress straight into fenrun. For example, dragging to 30
                // and confirming shows "30%" and sets strFencheng to "30".
                fenrun = seekParams.progress;
                Logger.d("滑动位置" + seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(TickSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(TickSeekBar seekBar) {

            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvMainRatio.setText(fenrun + "%");
                strFencheng = fenrun + "";
                builder.dismiss();
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel keeps the shown ratio and puts fenrun back to it.
                fenrun = shownFenrun;
                builder.dismiss();
            }
        });
    }

    @OnTextChanged(value = R.id.et_explain, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence text) {
        // The counter is the text length over a fixed 150, so 42 characters show "42/150". This
        // handler does not itself limit the input.
        tvWords.setText(text.length() + "/150");
    }

    private List<String> typeList = new ArrayList<>();

    private void initNoLinkOptionsPicker() {
        // The soft keyboard is hidden first so it does not cover the picker.
        BaseUtils.hideInput(DivideFirstActivity.this);
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(DivideFirstActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes typeList, so for both entries the shown text and strZhutiType
                // match.
                tvMainType.setText(typeList.get(options1));
                if (options1 == 0) {
                    strZhutiType = "个人";
                } else if (options1 == 1) {
                    strZhutiType = "企业";
                }
            }
        }).build();
        pvNoLinkOptions.setNPicker(typeList, null, null);
        pvNoLinkOptions.setTitleText("类型");
        // The picker starts on the first entry every time, whatever type is currently shown.
        pvNoLinkOptions.setSelectOptions(0);
        pvNoLinkOptions.show();
    }

    /**
     * strShanghuId and strBuesId are not editable here; they pass from the extras to the next
     * screen unchanged.
     */
    private String strShanghuId, strName, strTel;

    private String strBuesId, strBD, strZhutiName;

    private TickSeekBar tickSeekBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_divide_first;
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

    private Bundle bundle;

    /**
     * strCode is only shown in the store ID line. It is not written back here, so it is carried
     * forward only through the original bundle key.
     */
    private String strZhutiType, strFencheng, strCode;

    private String strFanUrl, strZhengUrl, strYingyeUrl;

    private String strExplain;
}
