/*
 * Shows the user's bank card or, when there is none, the entry for adding one. onStart asks the
 * presenter for the card each time the screen comes to the front. onSuccess then picks between the
 * two panels and keeps the card in a field so the edit button can pass its details on. Card number
 * and phone are masked with HideUtil before display.
 */
package com.zenbetec.ageny.mybankcard;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.addbank.BankActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.MyBankBean;
import com.zenbetec.ageny.mybankcard.contract.MyBankCardContract;
import com.zenbetec.ageny.mybankcard.presenter.MyBankCardPresenter;
import com.zenbetec.ageny.update_bank.UpdateBankActivity;
import com.zenbetec.ageny.utils.HideUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

/**
 * 我的银行卡：有卡时显示卡信息（可修改），无卡时显示添加入口
 */
public class MyBankCardActivity extends BaseMvpActivity<MyBankCardPresenter> implements MyBankCardContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.banktype)
    TextView banktype;
    @BindView(R.id.bt_alterinfo)
    TextView btAlterinfo;
    @BindView(R.id.bankid)
    TextView bankid;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.bt_addbank)
    LinearLayout btAddbank;
    @BindView(R.id.view_addbank)
    LinearLayout viewAddbank;
    @BindView(R.id.view_bank)
    RelativeLayout viewBank;
    /**
     * Holds the card from the last successful load; it is null before that or when the server
     * returns no card.
     */
    private MyBankBean.DataBean card;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    public void initView() {
        otherview.setHolder(mHolder);
        // The presenter has to be attached here because onStart calls getData on it.
        mPresenter = new MyBankCardPresenter();
        mPresenter.attachView(this);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry repeats the same request onStart makes.
                mPresenter.getData();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloaded on every return, so an added or changed card shows at once.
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
        // A failed request replaces the content with the retry view; the card panels keep whatever
        // visibility they had.
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(MyBankBean result) {
        // Only on "000000" are the panels switched, and afterwards exactly one of the add panel
        // and the card panel is visible.
        if ("000000".equals(result.getCode())) {
            card = result.getData();
            if (card == null) {
                viewAddbank.setVisibility(View.VISIBLE);
                viewBank.setVisibility(View.GONE);
            } else {
                viewAddbank.setVisibility(View.GONE);
                viewBank.setVisibility(View.VISIBLE);
                // Bank and branch are shown together; a bank A with branch B reads "A  (B)".
                banktype.setText(card.getBank() + "  (" + card.getSubBank() + ")");
                bankid.setText(HideUtil.hideCardNo(card.getCreditCard()));
                name.setText(card.getRealName());
                tel.setText(HideUtil.hideMobile(card.getMobile()));
            }
        } else if ("001009".equals(result.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(result.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_alterinfo, R.id.bt_addbank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_alterinfo:
                // The edit screen gets the full, unmasked card number and phone. When no card has
                // loaded, the bundle goes out empty.
                Bundle bundle = new Bundle();
                if (card != null) {
                    bundle.putString("bank", card.getBank());
                    bundle.putString("subBank", card.getSubBank());
                    bundle.putString("bankid", card.getCreditCard());
                    bundle.putString("name", card.getRealName());
                    bundle.putString("tel", card.getMobile());
                }
                toClass(this, UpdateBankActivity.class, bundle);
                break;
            case R.id.bt_addbank:
                // Opens the add-card screen with no extras.
                toClass(this, BankActivity.class);
                break;
        }
    }
}
