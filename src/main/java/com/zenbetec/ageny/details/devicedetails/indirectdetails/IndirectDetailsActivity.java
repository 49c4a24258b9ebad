/*
 * Shows the details of one offline device and switches OtherView between loading, content and
 * retry states. initView reads the two extras, attaches a new presenter to this view and asks it
 * for data. The retry button repeats the same request with the same ids. The presenter reports
 * back through showLoading, onSuccess, onError and hideLoading. The failed flag carries an error
 * across those calls, so a hideLoading that arrives after onError does not replace the retry view.
 */
package com.zenbetec.ageny.details.devicedetails.indirectdetails;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OffIndirectDeivceDetailsBean;
import com.zenbetec.ageny.details.devicedetails.indirectdetails.contract.IndirectDetailsContract;
import com.zenbetec.ageny.details.devicedetails.indirectdetails.presenter.IndirectDetailsPresenter;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

/**
 * Details of an offline device of an indirect store; extras "deviceid" and "msgid".
 */
public class IndirectDetailsActivity extends BaseMvpActivity<IndirectDetailsPresenter> implements IndirectDetailsContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.agent_name)
    TextView agentName;
    @BindView(R.id.off_line_time)
    TextView offLineTime;
    @BindView(R.id.otherview)
    OtherView otherview;
    private String strDeviceId, strMsgId;
    /**
     * Set by onError and cleared by showLoading, so it is true only between a failed request and
     * the next attempt.
     */
    private boolean failed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_indirect_details;
    }

    @Override
    public void initView() {
        strDeviceId = getIntent().getStringExtra("deviceid");
        strMsgId = getIntent().getStringExtra("msgid");
        // The shared holder is attached to this page's OtherView so the retry listener set below
        // acts on this page.
        otherview.setHolder(mHolder);
        mPresenter = new IndirectDetailsPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(strDeviceId, strMsgId);
        // The listener reuses the ids read once from the intent. A missing extra is null and is
        // passed to the presenter as it is.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strDeviceId, strMsgId);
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
    public void onSuccess(OffIndirectDeivceDetailsBean bean) {
        // Three outcomes by code: "000000" fills the page, "001009" opens the re-login dialog, and
        // any other code shows getMsg as a short toast. A "000000" response with null data returns
        // without touching the labels.
        if ("000000".equals(bean.getCode())) {
            if (bean.getData() == null) {
                return;
            }
            OffIndirectDeivceDetailsBean.DataBean d = bean.getData();
            deviceId.setText(d.getDeviceId());
            // The raw type code goes through DeviceConvert.typeText; every other field is shown
            // exactly as received.
            deviceType.setText(DeviceConvert.typeText(d.getDeviceType()));
            storeName.setText(d.getStoreName());
            address.setText(d.getStoreAddress());
            agentName.setText(d.getAgentName());
            offLineTime.setText(d.getOffLineTime());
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
