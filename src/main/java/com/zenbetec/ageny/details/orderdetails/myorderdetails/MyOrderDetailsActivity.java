/*
 * Shows one of the user's own orders by order id and switches OtherView between loading, content
 * and retry states. It handles data like the subordinate order page, without the direct and owning
 * agent fields. initView attaches a new presenter and requests the order; the retry button sends
 * the same request again. The failed flag, set by onError and cleared by showLoading, stops a
 * later hideLoading from replacing the retry view with empty content.
 */
package com.zenbetec.ageny.details.orderdetails.myorderdetails;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.MyOrderDetailsBean;
import com.zenbetec.ageny.details.orderdetails.myorderdetails.contract.MyOrderDetailsContract;
import com.zenbetec.ageny.details.orderdetails.myorderdetails.presenter.MyOrderDetailsPresenter;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

/**
 * Details of one of the user's orders; extra "orderid".
 */
public class MyOrderDetailsActivity extends BaseMvpActivity<MyOrderDetailsPresenter> implements MyOrderDetailsContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.orderId)
    TextView orderId;
    @BindView(R.id.orderstate)
    TextView orderstate;
    @BindView(R.id.earn)
    TextView earn;
    @BindView(R.id.rentname)
    TextView rentname;
    @BindView(R.id.returnname)
    TextView returnname;
    @BindView(R.id.renttime)
    TextView renttime;
    @BindView(R.id.returntime)
    TextView returntime;
    @BindView(R.id.rentadress)
    TextView rentadress;
    @BindView(R.id.returnadress)
    TextView returnadress;
    @BindView(R.id.rentdeviceId)
    TextView rentdeviceId;
    @BindView(R.id.returndeviceId)
    TextView returndeviceId;
    @BindView(R.id.rentduration)
    TextView rentduration;
    @BindView(R.id.rentmoney)
    TextView rentmoney;
    @BindView(R.id.discounts)
    TextView discounts;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.creattime)
    TextView creattime;
    @BindView(R.id.paytime)
    TextView paytime;
    @BindView(R.id.otherview)
    OtherView otherView;
    private String strOrderId;
    /**
     * True only between a failed request and the next showLoading.
     */
    private boolean failed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_details;
    }

    @Override
    public void initView() {
        strOrderId = getIntent().getStringExtra("orderid");
        otherView.setHolder(mHolder);
        mPresenter = new MyOrderDetailsPresenter();
        mPresenter.attachView(this);
        // The id read from the intent is reused as is by the retry listener below, including null
        // if the extra is absent.
        mPresenter.getData(strOrderId);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strOrderId);
            }
        });
    }

    @Override
    public void showLoading() {
        failed = false;
        otherView.showLoadingView();
    }

    /**
     * Some presenters call this after onError, so it keeps the retry view then.
     */
    @Override
    public void hideLoading() {
        if (!failed) {
            otherView.showContentView();
        }
    }

    @Override
    public void onError(Throwable e) {
        failed = true;
        otherView.showRetryView();
    }

    @Override
    public void onSuccess(MyOrderDetailsBean bean) {
        // "000000" fills the page unless data is null, "001009" opens the re-login dialog, and any
        // other code shows getMsg as a toast.
        if ("000000".equals(bean.getCode())) {
            if (bean.getData() == null) {
                return;
            }
            MyOrderDetailsBean.DataBean d = bean.getData();
            orderId.setText(d.getOrderId());
            String s = d.getOrderState();
            // "-1" shows 未支付 (unpaid), "0" shows 已完成 (completed), and the other listed codes map
            // the same way. An unlisted or null state leaves the label empty.
            orderstate.setText("-1".equals(s) ? "未支付" : "0".equals(s) ? "已完成" : "1".equals(s) ? "租借中" : "2".equals(s) ? "超时订单"
                    : "3".equals(s) ? "订单废弃" : "-2".equals(s) ? "订单异常" : "");
            earn.setText(BaseUtils.toYuan(d.getEarn()));
            rentname.setText(d.getRentName());
            returnname.setText(d.getReturnName());
            renttime.setText(d.getRentTime());
            returntime.setText(d.getReturnTime());
            rentadress.setText(d.getRentAddress());
            returnadress.setText(d.getReturnAddress());
            rentdeviceId.setText(d.getRentDeviceId());
            returndeviceId.setText(d.getReturnDeviceId());
            rentduration.setText(d.getRentDuration());
            // Rent, discount and pay amounts pass through toYuan, as does earn above.
            rentmoney.setText(BaseUtils.toYuan(d.getRentMoney()));
            discounts.setText(BaseUtils.toYuan(d.getDiscounts()));
            pay.setText(BaseUtils.toYuan(d.getPay()));
            creattime.setText(d.getCreateTime());
            paytime.setText(d.getPayTime());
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
