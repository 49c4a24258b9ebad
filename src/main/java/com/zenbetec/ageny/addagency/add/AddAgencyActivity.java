/*
 * Form for creating an agent or, when the intent carries an agentid extra, editing one; agentId is
 * the only switch between the two modes. initView wires the views and, in edit mode, fills the
 * fields and shows the code and time block. save checks the inputs, builds a JSON body from the
 * base class's key and value lists and posts it to AddAgency or AgencyUpdate, then reports the
 * outcome and returns result code 1 on success.
 */
package com.zenbetec.ageny.addagency.add;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;

import io.reactivex.Flowable;
import okhttp3.RequestBody;

/**
 * 新增代理：成功后 setResult(1) 返回，代理列表据此刷新。
 * 修改代理（UpdateAgencyActivity）沿用此界面，extras：code, agentid, fenrun, linkname, linktel, address,
 * firmname, time, type（"0" 个人，"1" 企业）。
 */
public class AddAgencyActivity extends BaseActivity {
    /**
     * Null for a new agent; in edit mode it holds the agentid extra, picks the update call and is
     * sent as the first body field.
     */
    protected String agentId;
    private EditText etName, etTel, etShare, etArea, etCompany;
    private RadioGroup rgType;
    private View viewCompany;
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_agency;
    }

    @Override
    public void initView() {
        etName = findViewById(R.id.et_name);
        etTel = findViewById(R.id.et_tel);
        etShare = findViewById(R.id.et_share);
        etArea = findViewById(R.id.et_area);
        etCompany = findViewById(R.id.et_company);
        viewCompany = findViewById(R.id.view_company);
        rgType = findViewById(R.id.rg_type);
        // The company block is visible only while the company button is checked; checking a button
        // from code, as the edit prefill does, also runs this listener when it changes the
        // selection.
        rgType.setOnCheckedChangeListener((group, checkedId) ->
                viewCompany.setVisibility(checkedId == R.id.rb_company ? View.VISIBLE : View.GONE));
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_save).setOnClickListener(v -> save());
        Bundle bundle = getIntent().getExtras();
        // Edit mode needs both an extras bundle and a non-null agentid; otherwise the screen stays
        // a blank add form.
        if (bundle != null && bundle.getString("agentid") != null) {
            agentId = bundle.getString("agentid");
            ((TextView) findViewById(R.id.title)).setText("修改代理");
            findViewById(R.id.view_info).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_code)).setText("编号：" + bundle.getString("code"));
            ((TextView) findViewById(R.id.tv_time)).setText("添加时间：" + bundle.getString("time"));
            etName.setText(bundle.getString("linkname"));
            etTel.setText(bundle.getString("linktel"));
            etShare.setText(bundle.getString("fenrun"));
            etArea.setText(bundle.getString("address"));
            etCompany.setText(bundle.getString("firmname"));
            ((RadioButton) findViewById("1".equals(bundle.getString("type")) ? R.id.rb_company : R.id.rb_person)).setChecked(true);
        }
    }

    @SuppressLint("CheckResult")
    private void save() {
        String name = etName.getText().toString().trim();
        String tel = etTel.getText().toString().trim();
        String share = etShare.getText().toString().trim();
        String area = etArea.getText().toString().trim();
        String company = etCompany.getText().toString().trim();
        // No selection gives an id that is not rb_company, so it is sent as "0" like a person.
        String type = rgType.getCheckedRadioButtonId() == R.id.rb_company ? "1" : "0";
        // Inputs are trimmed first, so a field holding only spaces counts as empty; company name
        // is required only for type "1".
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel) || TextUtils.isEmpty(share) || TextUtils.isEmpty(area)
                || ("1".equals(type) && TextUtils.isEmpty(company))) {
            ToastUtil.showShortToast("请填写完整的代理信息");
            return;
        }
        // The base class lists outlive one save, so they are cleared to keep a repeated tap from
        // sending the earlier entries again.
        keyList.clear();
        valueList.clear();
        if (agentId != null) {
            keyList.add("agentId");
            valueList.add(agentId);
        }
        String[] keys = {"name", "linkmobile", "agentReward", "area", "agentType", "companyName"};
        // values[i] pairs with keys[i]; for a person, companyName goes out empty even if the
        // hidden field still holds text from before switching type.
        String[] values = {name, tel, share, area, type, "1".equals(type) ? company : ""};
        for (int i = 0; i < keys.length; i++) {
            keyList.add(keys[i]);
            valueList.add(values[i]);
        }
        RequestBody body = MaptoJson.toJsonZero(keyList, valueList);
        Flowable<OperationBean> call = agentId == null ? RetrofitClient.getInstance().getApi().AddAgency(body)
                : RetrofitClient.getInstance().getApi().AgencyUpdate(body);
        // The progress dialog is kept in a field so both result branches can close it.
        dialog = DialogUtils.showDialog_progressbar(this);
        call.compose(RxScheduler.<OperationBean>Flo_io_main())
                .subscribe(bean -> {
                    DialogUtils.closeDialog(dialog);
                    // Only the success code closes the form with result code 1; "001009" opens the
                    // re-login dialog, and any other code shows the server message and leaves the
                    // form open.
                    if ("000000".equals(bean.getCode())) {
                        ToastUtil.showShortToast(agentId == null ? "添加成功" : "修改成功");
                        setResult(1);
                        finish();
                    } else if ("001009".equals(bean.getCode())) {
                        ShowDialogUtils.restLoginDialog(this);
                    } else {
                        ToastUtil.showShortToast(bean.getMsg());
                    }
                }, e -> {
                    DialogUtils.closeDialog(dialog);
                    // A failed request closes the dialog and keeps the form and its inputs as they
                    // are for another try.
                    ToastUtil.showShortToast("服务器故障");
                });
    }
}
