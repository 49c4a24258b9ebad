/*
 * Collects a bank card's holder, bank, branch, card number and phone and posts them to addBank as
 * a JSON body. save requires all five inputs, pairs them with fixed keys in the base class's key
 * and value lists, shows a progress dialog during the request and closes the screen on success.
 */
package com.zenbetec.ageny.addbank;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;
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

/**
 * 添加银行卡：持卡人、开户行、支行、卡号、预留手机号
 */
public class BankActivity extends BaseActivity {
    private EditText name, banktype, etZhihang, bankid, tel;
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_bank;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("添加银行卡");
        name = findViewById(R.id.name);
        banktype = findViewById(R.id.banktype);
        etZhihang = findViewById(R.id.et_zhihang);
        bankid = findViewById(R.id.bankid);
        tel = findViewById(R.id.tel);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_save).setOnClickListener(v -> save());
    }

    @SuppressLint("CheckResult")
    private void save() {
        // Order matters: each entry pairs by index with the keys array below, so values[3], the
        // bankid text, goes out as creditCard.
        String[] values = {name.getText().toString().trim(), banktype.getText().toString().trim(),
                etZhihang.getText().toString().trim(), bankid.getText().toString().trim(), tel.getText().toString().trim()};
        // Inputs are trimmed, so a field holding only spaces fails this check; the first empty one
        // stops the save before any request.
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                ToastUtil.showShortToast("请填写完整的银行卡信息");
                return;
            }
        }
        // The lists outlive one save, so they are cleared before refilling.
        keyList.clear();
        valueList.clear();
        String[] keys = {"realName", "bank", "subBank", "creditCard", "mobile"};
        for (int i = 0; i < keys.length; i++) {
            keyList.add(keys[i]);
            valueList.add(values[i]);
        }
        dialog = DialogUtils.showDialog_progressbar(this);
        RetrofitClient.getInstance().getApi().addBank(MaptoJson.toJsonZero(keyList, valueList))
                .compose(RxScheduler.<OperationBean>Flo_io_main())
                .subscribe(bean -> {
                    DialogUtils.closeDialog(dialog);
                    // Success only finishes the screen, with no result code; "001009" brings up
                    // the re-login dialog, and other codes show the server message and keep the
                    // inputs.
                    if ("000000".equals(bean.getCode())) {
                        ToastUtil.showShortToast("添加成功");
                        finish();
                    } else if ("001009".equals(bean.getCode())) {
                        ShowDialogUtils.restLoginDialog(this);
                    } else {
                        ToastUtil.showShortToast(bean.getMsg());
                    }
                }, e -> {
                    DialogUtils.closeDialog(dialog);
                    ToastUtil.showShortToast("服务器故障");
                });
    }
}
