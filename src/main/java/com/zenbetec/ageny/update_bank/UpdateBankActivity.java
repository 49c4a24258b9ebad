/*
 * Edits the user's bank card details: optional intent extras prefill the five fields, and the save
 * button checks that none is blank. The values are then sent through UpdateBankPresenter as a JSON
 * body built by MaptoJson, and showLoading puts up a progress dialog. On code 000000 the screen
 * shows a toast and closes, on 001009 it shows the re-login dialog, and otherwise it shows the
 * server's message as a toast.
 */
package com.zenbetec.ageny.update_bank;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.update_bank.contract.UpdateBankContract;
import com.zenbetec.ageny.update_bank.presenter.UpdateBankPresenter;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;

/**
 * 修改银行卡。extras（可选，用于预填）：bank, subBank, bankid, name, tel
 */
public class UpdateBankActivity extends BaseMvpActivity<UpdateBankPresenter> implements UpdateBankContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.banktype)
    EditText banktype;
    @BindView(R.id.bankid)
    EditText bankid;
    @BindView(R.id.tel)
    EditText tel;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.et_zhihang)
    EditText etZhihang;
    /**
     * Holds the progress dialog from the latest showLoading so that hideLoading and onError can
     * close it; closeDialog accepts null when no request has run.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_bank;
    }

    @Override
    public void initView() {
        mPresenter = new UpdateBankPresenter();
        mPresenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras every field starts empty.
        if (bundle != null) {
            banktype.setText(bundle.getString("bank"));
            etZhihang.setText(bundle.getString("subBank"));
            bankid.setText(bundle.getString("bankid"));
            name.setText(bundle.getString("name"));
            tel.setText(bundle.getString("tel"));
        }
    }

    @Override
    public void showLoading() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable throwable) {
        DialogUtils.closeDialog(dialog);
        ToastUtil.showShortToast("服务器故障");
    }

    @Override
    public void onSuccess(OperationBean operationBean) {
        if ("000000".equals(operationBean.getCode())) {
            ToastUtil.showShortToast("修改成功");
            finish();
        } else if ("001009".equals(operationBean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(operationBean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_save})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_save:
                // The values line up with the keys below by position: name, banktype, etZhihang,
                // bankid and tel map to realName, bank, subBank, creditCard and mobile. Reordering
                // one array without the other sends values under the wrong keys.
                String[] values = {name.getText().toString().trim(), banktype.getText().toString().trim(),
                        etZhihang.getText().toString().trim(), bankid.getText().toString().trim(), tel.getText().toString().trim()};
                for (String value : values) {
                    // Values are trimmed first, so a field of only spaces counts as blank and
                    // stops the save with a toast before any request is made.
                    if (TextUtils.isEmpty(value)) {
                        ToastUtil.showShortToast("请填写完整的银行卡信息");
                        return;
                    }
                }
                // Both lists are cleared so that a second save does not send the previous pairs
                // again alongside the new ones.
                keyList.clear();
                valueList.clear();
                String[] keys = {"realName", "bank", "subBank", "creditCard", "mobile"};
                for (int i = 0; i < keys.length; i++) {
                    keyList.add(keys[i]);
                    valueList.add(values[i]);
                }
                mPresenter.updateBank(MaptoJson.toJsonZero(keyList, valueList));
                break;
        }
    }
}
