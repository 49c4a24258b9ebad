/*
 * Shows the withdrawal overview with balances, the bound bank card, and buttons to view records,
 * add a card or start a withdrawal. Data is reloaded through DepositManagePresenter on every
 * onStart and from the retry button. onSuccess both fills the views and caches card and balance
 * values in fields. Those cached values are later packed into a Bundle for DepositActivity, either
 * straight from the confirm button or after the ID-card dialog succeeds in subCardNum. A ChatView
 * is rebuilt on each onResume and torn down in onStop.
 */
package com.zenbetec.ageny.deposit_manage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.router.h.lib_common_ui.dialog.ChatView;
import com.router.h.lib_common_ui.dialog.DialogAddIdCard;
import com.zenbetec.ageny.HelpWebViewActivity;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.addbank.BankActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DepositIndexBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.deposit.DepositActivity;
import com.zenbetec.ageny.deposit_list.DepositListActivity;
import com.zenbetec.ageny.mybankcard.MyBankCardActivity;
import com.zenbetec.ageny.deposit_manage.contract.DepositManageContract;
import com.zenbetec.ageny.deposit_manage.presenter.DepositManagePresenter;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.HideUtil;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import io.reactivex.functions.Consumer;

public class DepositManageActivity extends BaseMvpActivity<DepositManagePresenter> implements DepositManageContract.View {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_user_money)
    TextView tvUserMoney;
    @BindView(R.id.tv_deposit_money)
    TextView tvDepositMoney;
    @BindView(R.id.tv_depositing_money)
    TextView tvDepositingMoney;
    @BindView(R.id.banktype)
    TextView banktype;
    @BindView(R.id.updatebank)
    RelativeLayout updatebank;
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
    @BindView(R.id.bt_addbank)
    TextView btAddbank;
    @BindView(R.id.view_addbank)
    LinearLayout viewAddbank;
    @BindView(R.id.bt_record)
    TextView btRecord;
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * Card details cached by the last onSuccess that had a card, forwarded unchanged to
     * DepositActivity; strcardnum also decides whether the ID-card dialog appears.
     */
    private String strBank, strBankId, strName, strTel, strcardnum;

    /**
     * Progress dialog shown while subCardNum waits for the server.
     */
    private Dialog dialog;
    /**
     * Usable balance after conversion by BaseUtils.toYuan, as sent to DepositActivity.
     */
    private String usableMoney;
    /**
     * Raw service rate from the server, forwarded as is.
     */
    private String serviceMoneyPercents;
    private String username = "";
    ChatView chatView;

    @Override
    public void initView() {
        otherview.setHolder(mHolder);
        mPresenter = new DepositManagePresenter();
        mPresenter.attachView(this);
        // The retry button reloads the data and pairs with onError, which switches otherview to
        // its retry view.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData();
            }
        });
        // The bank card row opens my bank card, where the card can be changed.
        updatebank.setOnClickListener(v -> toClass(this, MyBankCardActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible again, so balances and card are
        // refreshed after returning from BankActivity, MyBankCardActivity or DepositActivity.
        mPresenter.getData();
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(DepositIndexBean bean) {
        // Only "000000" fills the screen; "001009" opens ShowDialogUtils.restLoginDialog, and any
        // other code shows the server message as a toast.
        if (bean.getCode().equals("000000")) {
            DepositIndexBean.DataBean data = bean.getData();
            tvAllMoney.setText(BaseUtils.toYuan(data.getUnChargeOff()));
            tvUserMoney.setText(BaseUtils.toYuan(data.getUsableMoney()));
            // An empty withdrawMoney string is shown as a literal "0" instead of being passed to
            // toYuan.
            tvDepositMoney.setText("".equals(data.getWithdrawMoney()) ? "0" : BaseUtils.toYuan(data.getWithdrawMoney()));
            tvDepositingMoney.setText(BaseUtils.toYuan(data.getWithdrawAuditMoney() + ""));
            // Stored for DepositActivity alongside the text shown in tvUserMoney.
            usableMoney = BaseUtils.toYuan(data.getUsableMoney() + "");
            serviceMoneyPercents = data.getServiceRate();
            DepositIndexBean.DataBean.CreditCardBean creditCard = data.getCreditCard();
            // With no card bound, the add-card block is shown and the confirm button is greyed and
            // disabled, so bt_sure cannot reach onViewClicked.
            if (creditCard == null) {
                viewAddbank.setVisibility(View.VISIBLE);
                viewBank.setVisibility(View.GONE);
                btSure.setBackgroundResource(R.drawable.frame_btn_cannot);
                btSure.setEnabled(false);
            } else {
                viewAddbank.setVisibility(View.GONE);
                viewBank.setVisibility(View.VISIBLE);
                btSure.setBackgroundResource(R.drawable.frame_btn_blue);
                btSure.setEnabled(true);

                // Bank and branch are joined with two spaces, e.g. bank "A" and sub-bank "B" give
                // "A  (B)".
                strBank = creditCard.getBank() + "  (" + creditCard.getSubBank() + ")";
                strBankId = creditCard.getCreditCard();
                strName = creditCard.getRealName();
                strTel = creditCard.getMobile();
                strcardnum = creditCard.getCardNo();

                banktype.setText(strBank);
                // Only the labels use the masked forms from HideUtil; the fields keep the full
                // values for the Bundle.
                bankid.setText(HideUtil.hideCardNo(strBankId));
                name.setText(strName);
                tel.setText(HideUtil.hideMobile(strTel));
                card_num.setText(HideUtil.hideMobile(strcardnum));
            }


        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(DepositManageActivity.this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    /**
     * Clicks arrive here from the four views wired in DepositManageActivity_ViewBinding.
     */
    @OnClick({R.id.back, R.id.bt_record, R.id.bt_sure, R.id.bt_addbank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_record:
                toClass(this, DepositListActivity.class);
                break;
            case R.id.bt_sure:
                // Without an ID card number on file, ask for it before withdrawing
                if (null == strcardnum || "".equals(strcardnum)) {

                    iddialog();

                } else {
                    // Seven keys are passed. subCardNum builds the same Bundle, so a key added
                    // here must be added there too.
                    Bundle bundle = new Bundle();
                    bundle.putString("bank", strBank);
                    bundle.putString("bankid", strBankId);
                    bundle.putString("name", strName);
                    bundle.putString("tel", strTel);
                    bundle.putString("strcardnum", strcardnum);
                    bundle.putString("usableMoney", usableMoney);
                    bundle.putString("serviceMoneyPercents", serviceMoneyPercents);
                    toClass(this, DepositActivity.class, bundle);
                }
                break;
            case R.id.bt_addbank:
                toClass(this, BankActivity.class);
                break;
        }
    }

    private void iddialog() {
        // The dialog is shown with the cardholder name, and its confirm listener is registered
        // right after through a static setter on DialogAddIdCard.
        DialogAddIdCard.restLoginDialog(this, strName);
        DialogAddIdCard.setOnSureClickListener(new DialogAddIdCard.OnSureClickListener() {
            @Override
            public void onSureClick(String carNo, AlertDialog builder) {
                // The entered number and the dialog itself are handed on so subCardNum can close
                // it when the request ends.
                subCardNum(carNo, builder);
            }
        });
    }

    @SuppressLint("CheckResult")
    private void subCardNum(String cardNum, final AlertDialog builder) {
        // cardNo is appended to keyList and valueList, which MaptoJson.toJsonZero turns into the
        // argument for the subCardNum API call.
        keyList.add("cardNo");
        valueList.add(cardNum);
        dialog = DialogUtils.showDialog_progressbar(this);
        RetrofitClient.getInstance().getApi().subCardNum(MaptoJson.toJsonZero(keyList, valueList)).compose(RxScheduler.<OperationBean>Flo_io_main()).as(this.<OperationBean>bindAutoDispose()).subscribe(new Consumer<OperationBean>() {
            @Override
            public void accept(OperationBean operationBean) {
                if ("000000".equals(operationBean.getCode())) {
                    // Caching the accepted number means the next bt_sure click skips the ID-card
                    // dialog and goes straight to DepositActivity.
                    strcardnum = cardNum;
                    Bundle bundle = new Bundle();
                    bundle.putString("bank", strBank);
                    bundle.putString("bankid", strBankId);
                    bundle.putString("name", strName);
                    bundle.putString("tel", strTel);
                    bundle.putString("strcardnum", strcardnum);
                    bundle.putString("usableMoney", usableMoney);
                    bundle.putString("serviceMoneyPercents", serviceMoneyPercents);
                    toClass(DepositManageActivity.this, DepositActivity.class, bundle);
                }
                // The server message is shown as a toast for success and failure codes alike, and
                // both dialogs are closed either way.
                ToastUtil.showShortToast(operationBean.getMsg());
                DialogUtils.closeDialog(dialog);
                builder.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // A request failure closes both dialogs without showing any message.
                DialogUtils.closeDialog(dialog);
                builder.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new ChatView is created on every resume; any previous one is destroyed here or in onStop.
        if (chatView != null) {
            chatView.destory();
        }
        chatView = new ChatView(this);
        chatView.show();
        chatView.setOnItemClickListener(new ChatView.OnItemClickListener() {
            @Override
            public void onClick() {
                String code;
                // The help page code depends on the stored "agentService" preference: "0" selects
                // JZHZ-007, and any other value selects JZHZ-008.
                if ("0".equals(SharedPreferencesUtil.getInstance(DepositManageActivity.this).getSP("agentService"))) {
                    code = "JZHZ-007";
                } else {
                    code = "JZHZ-008";

                }

                Intent intent = new Intent(DepositManageActivity.this, HelpWebViewActivity.class);
                // HelpWebViewActivity receives the chosen code under the "code" extra.
                intent.putExtra("code", code);
                startActivity(intent);


            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The field is cleared so the null check in onResume skips it after a stop.
        chatView.destory();
        chatView = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_manage;
    }
}
