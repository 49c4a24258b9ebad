/*
 * Shows one purchase note's details and switches OtherView between loading, content and retry
 * states. initView attaches a new presenter, requests the note by the id extra, and lets the retry
 * button repeat that request. The presenter reports through showLoading, onSuccess, onError and
 * hideLoading. The failed flag keeps the retry view in place when hideLoading follows an error.
 */
package com.zenbetec.ageny.details.shop_note_details;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.ShopBean;
import com.zenbetec.ageny.details.shop_note_details.contract.ShopNoteDetailsContract;
import com.zenbetec.ageny.details.shop_note_details.presenter.ShopNoteDetailsPresenter;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

/**
 * Details of one purchase note; extra "id" (the receipt id).
 */
public class ShopNoteDetailsActivity extends BaseMvpActivity<ShopNoteDetailsPresenter> implements ShopNoteDetailsContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.adress)
    TextView adress;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.small_num_fahuo)
    TextView smallNumFahuo;
    @BindView(R.id.small_num_weifahuo)
    TextView smallNumWeifahuo;
    @BindView(R.id.big_num_fahuo)
    TextView bigNumFahuo;
    @BindView(R.id.big_num_weifahuo)
    TextView bigNumWeifahuo;
    @BindView(R.id.paytype)
    TextView paytype;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.otherview)
    OtherView otherview;
    private String strId;
    /**
     * Set by onError and reset by showLoading, so each new attempt starts out not failed.
     */
    private boolean failed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_note_details;
    }

    @Override
    public void initView() {
        strId = getIntent().getStringExtra("id");
        otherview.setHolder(mHolder);
        mPresenter = new ShopNoteDetailsPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(strId);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strId);
            }
        });
    }

    @Override
    public void showLoading() {
        failed = false;
        otherview.showLoadingView();
    }

    /**
     * Some presenters call this after onError, so it keeps the retry view then.
     */
    @Override
    public void hideLoading() {
        if (!failed) {
            otherview.showContentView();
        }
    }

    @Override
    public void onError(Throwable e) {
        failed = true;
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(ShopBean bean) {
        // "000000" fills the labels unless data is null, "001009" opens the re-login dialog, and
        // any other code shows getMsg as a short toast.
        if ("000000".equals(bean.getCode())) {
            if (bean.getData() == null) {
                return;
            }
            ShopBean.DataBean d = bean.getData();
            name.setText(d.getName());
            tel.setText(d.getTel());
            adress.setText(d.getAddress());
            times.setText(d.getTimes());
            // The four shipped and unshipped counts, the pay type and the remark are set as
            // received strings, with no conversion.
            smallNumFahuo.setText(d.getSmallFahuo());
            smallNumWeifahuo.setText(d.getSmallWeifahuo());
            bigNumFahuo.setText(d.getBigFahuo());
            bigNumWeifahuo.setText(d.getBigWeifahuo());
            paytype.setText(d.getPayType());
            remark.setText(d.getRemark());
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
