/*
 * Withdrawal screen. It shows the bank card, the contact details and the available balance passed
 * in the intent extras. It fetches a service-fee quote whenever the amount settles, which happens
 * on keyboard hide or when the user taps withdraw-all. It then submits the withdrawal through
 * DepositPresenter once the user has ticked the agreement box and confirmed a dialog. The fee
 * quote calls RetrofitClient directly, while the submission goes through the presenter and returns
 * in onSuccess. One progress dialog field is shared by showLoading, the fee request and onDestroy.
 */
package com.zenbetec.ageny.deposit;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.HelpWebViewActivity;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.WithDrawCommssionBean;
import com.zenbetec.ageny.deposit.contract.DepositContract;
import com.zenbetec.ageny.deposit.presenter.DepositPresenter;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.HideUtil;
import com.zenbetec.ageny.utils.SoftKeyBoardListener;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;

import io.reactivex.functions.Consumer;

public class DepositActivity extends BaseMvpActivity<DepositPresenter> implements DepositContract.View {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.banktype)
    TextView banktype;
    @BindView(R.id.bankid)
    TextView bankid;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.card_num)
    TextView card_num;
    @BindView(R.id.view_bank)
    LinearLayout viewBank;
    @BindView(R.id.tx_tixian_yuan)
    TextView txTixianYuan;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.service_money)
    TextView serviceMoney;
    @BindView(R.id.argument)
    TextView argument;
    @BindView(R.id.service_money_percent)
    TextView serviceMoneyPercent;
    @BindView(R.id.usableMoney)
    TextView tvusableMoney;
    @BindView(R.id.real_money)
    TextView realMoney;
    @BindView(R.id.deposit_all)
    TextView depositAll;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.updatebank)
    RelativeLayout updateBank;
    @BindView(R.id.item_cb)
    CheckBox itemCb;
    /**
     * Amount text captured when confirm is tapped; sureDialog's yes button sends this value, not
     * the field's current text.
     */
    private String strprice;
    private Bundle bundle;
    private String strbank;
    private String strcardid;
    private String strname;
    private String strtel;
    private String strcardnum;
    private String strZhihang;
    /**
     * Balance string from the extras; it is displayed and also copied into the amount field by
     * withdraw-all.
     */
    private String usableMoney;
    /**
     * The only handle on the progress dialog; it is overwritten whenever a new one is shown, so
     * each path closes the old one first.
     */
    private Dialog dialog;
    /**
     * Amount that the fee quote is computed for; it is kept apart from strprice, which is the
     * amount actually submitted.
     */
    private String tixianMoney;
    private String serviceMoneyPercents;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit;
    }

    @Override
    public void initView() {
        // Every value below comes from the launching intent's extras under these exact keys; the
        // activity expects those extras to be present.
        bundle = getIntent().getExtras();
        strbank = bundle.getString("bank");
        strcardid = bundle.getString("bankid");
        strname = bundle.getString("name");
        strtel = bundle.getString("tel");
        strcardnum = bundle.getString("strcardnum");
        usableMoney = bundle.getString("usableMoney");
        serviceMoneyPercents = bundle.getString("serviceMoneyPercents");
        tvusableMoney.setText(usableMoney);
        banktype.setText(strbank);
        // The card id and phone number are shown through HideUtil; the raw values stay in the
        // fields for submission and for the agreement link.
        bankid.setText(HideUtil.hideCardNo(strcardid));
        name.setText(strname);
        tel.setText(HideUtil.hideMobile(strtel));
        card_num.setText(HideUtil.hideMobile(strcardnum));
        serviceMoneyPercent.setText("提现服务费率：提现服务费按照" + serviceMoneyPercents + "收取");
        otherView.setHolder(mHolder);
        //设置hint 字体大小
        SpannableString string = new SpannableString("请输入金额");
        // true makes 15 a dip size, and the span covers the whole hint, so only the hint text is
        // resized, not typed input.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        string.setSpan(ass, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString spannedString = new SpannedString(string);
        etMoney.setHint(spannedString);
        // Attached here, so that mPresenter is ready before the confirm dialog can call
        // getDepositBean.
        mPresenter = new DepositPresenter();
        mPresenter.attachView(this);
        //软键盘监听
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
        // Until the keyboard closes or withdraw-all is tapped, the fee quote uses "0".
        tixianMoney = "0";
    }

    //软键盘监听
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        // Each time the keyboard closes, the trimmed amount text becomes the quote amount and a
        // new fee quote is requested.
        @Override
        //键盘隐藏
        public void keyBoardHide(int height) {
            tixianMoney = etMoney.getText().toString().trim();
            getWithdrawCommisssion();
        }

        @Override
        //键盘弹出
        public void keyBoardShow(int height) {
        }
    };

    @Override
    public void showLoading() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    /**
     * Only closes the progress dialog; the error itself is not shown to the user.
     */
    @Override
    public void onError(Throwable e) {
        DialogUtils.closeDialog(dialog);
    }

    /**
     * View callback for the submission result. When the code equals "000000" it opens
     * SuccessActivity and closes this screen; any other code shows the server's message.
     */
    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            toClass1(this, SuccessActivity.class);
            finish();
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_sure, R.id.deposit_all, R.id.argument})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sure:
                strprice = etMoney.getText().toString().trim();
                // The agreement checkbox is checked before the amount, so an unticked box blocks
                // the withdrawal even when an amount was entered.
                if (!itemCb.isChecked()) {
                    ToastUtil.showShortToast("请阅读并同意《共享经济合作伙伴协议》");
                    break;
                }
                // An empty amount shows a toast; anything else opens the confirm dialog, and the
                // text is passed to BaseUtils.toFen unchecked.
                if (TextUtils.isEmpty(strprice)) {
                    ToastUtil.showShortToast("请输入提现金额");
                } else {
                    sureDialog();
                }
                break;
            case R.id.deposit_all:
                // Setting the text does not hide the keyboard, so the quote is requested here
                // directly for the full balance.
                etMoney.setText(usableMoney);
                tixianMoney = usableMoney;
                getWithdrawCommisssion();
                break;
            case R.id.argument:
                Intent intent = new Intent(this, HelpWebViewActivity.class);
                // The agreement page receives a code made of a fixed document id followed by IDNum
                // and signName parameters filled from the card number and name.
                String code = "JZHT-001&IDNum=" + strcardnum + "&signName=" + strname;
                intent.putExtra("code", code);
                startActivity(intent);
                break;
        }
    }

    //提现服务费接口
    @SuppressLint("CheckResult")
    private void getWithdrawCommisssion() {
        // Closes any dialog still open from an earlier quote or from showLoading before showing a
        // new one, so the field never loses a visible dialog.
        DialogUtils.closeDialog(dialog);
        dialog = DialogUtils.showDialog_progressbar(this);
        // The quote amount goes through BaseUtils.toFen, the result is delivered on the main
        // thread, and bindAutoDispose ties the subscription to this activity's lifecycle.
        RetrofitClient.getInstance().getApi().withdrawCommission(BaseUtils.toFen(tixianMoney))
                .compose(RxScheduler.Flo_io_main())
                .as(this.<WithDrawCommssionBean>bindAutoDispose())
                .subscribe(new Consumer<WithDrawCommssionBean>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void accept(WithDrawCommssionBean bean) {
                        if ("000000".equals(bean.getCode())) {
                            // The fee and the net income come back through the bean's data and are
                            // shown through BaseUtils.toYuan.
                            serviceMoney.setText("提现服务费：" + BaseUtils.toYuan(bean.getData().getServiceFee()));
                            realMoney.setText("实际到账金额：" + BaseUtils.toYuan(bean.getData().getRealIncome()));
                        } else {
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                        // The dialog is closed whether or not the code matched; the error consumer
                        // closes it too, so the progress dialog never stays open.
                        DialogUtils.closeDialog(dialog);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        DialogUtils.closeDialog(dialog);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Closing before super.onDestroy keeps a progress dialog from outliving the activity
        // window.
        DialogUtils.closeDialog(dialog);
        super.onDestroy();
    }


    private void sureDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(DepositActivity.this).create();
        View view = getLayoutInflater().inflate(R.layout.sure_tixian, null);
        alertDialog.setView(view);
        // Touching outside does not dismiss the dialog, so the user has to press yes or no.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        view.findViewById(R.id.bt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the amount captured when confirm was tapped; the result comes back through
                // onSuccess.
                mPresenter.getDepositBean(BaseUtils.toFen(strprice));
                alertDialog.dismiss();
            }
        });
        view.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
}
