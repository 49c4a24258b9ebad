/*
 * Shows one device's details and lets the user send it back. initView reads the device and store
 * ids from the launch extras, attaches a SingleBackPresenter and requests the detail; the state
 * layout's retry button repeats that request. The detail response fills the text rows and records
 * the status and type, which decide the button label and which rows are hidden. A click on the
 * confirm button asks the presenter to send the device back, with a flag taken from the recorded
 * status.
 */
package com.zenbetec.ageny.single_back;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.single_back.contract.SingleBackContract;
import com.zenbetec.ageny.single_back.presenter.SingleBackPresenter;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

public class SingleBackActivity extends BaseMvpActivity<SingleBackPresenter> implements SingleBackContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.store_loacl)
    TextView storeLoacl;
    @BindView(R.id.business_name)
    TextView businessName;
    @BindView(R.id.business_tel)
    TextView businessTel;
    @BindView(R.id.bt_sure_back)
    TextView btSureBack;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.device_state)
    TextView deviceState;
    @BindView(R.id.advance_id)
    TextView advanceId;
    @BindView(R.id.signal)
    TextView signal;
    private Bundle bundle;
    private Dialog dialog;
    private String strPlace;
    private String strBussnisId;
    private String strDeviceId;
    private String strStoreId;
    private String strDeviceType;
    /**
     * Stays null until a detail response with code "000000" arrives; the click handler checks for
     * this.
     */
    private String strState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_back;
    }

    @Override
    public void initView() {
        // The launching Intent must carry the "deviceid" and "storeid" extras, because both are
        // passed unchanged to every detail request, including retries.
        bundle = getIntent().getExtras();
        strDeviceId = bundle.getString("deviceid");
        strStoreId = bundle.getString("storeid");
        // The same holder gets the retry listener below, so the state layout's retry button and
        // that listener work on one object.
        otherview.setHolder(mHolder);
        mPresenter = new SingleBackPresenter();
        mPresenter.attachView(this);
        mPresenter.getDeviceDataDetail(strDeviceId, strStoreId);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getDeviceDataDetail(strDeviceId, strStoreId);
            }
        });
    }

    /**
     * showLoading, hideLoading and onError switch the state layout to its loading, content and
     * retry views respectively.
     */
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
    public void onSuccess(RecoveDeviceDetailsBean recoveDeviceDetailsBean) {
        // Only code "000000" fills the screen; "001009" opens the re-login dialog, and any other
        // code shows the message as a toast and closes the activity.
        if (recoveDeviceDetailsBean.getCode().equals("000000")) {
            // Appending "" turns the business id into a String whatever type getBusinessId
            // returns.
            strBussnisId = recoveDeviceDetailsBean.getData().getBusinessId() + "";
            strDeviceType = recoveDeviceDetailsBean.getData().getDeviceType();
            strState = recoveDeviceDetailsBean.getData().getStatus();
            // Status "1" gives the normal recovery label and "online"; every other status gives
            // the abnormal recovery label and "offline".
            if (strState.equals("1")){
                btSureBack.setText("设备回收");
                deviceState.setText("设备状态：在线");
            }else {
                btSureBack.setText("异常回收");
                deviceState.setText("设备状态：离线");

            }

            deviceId.setText("设备编号：" + recoveDeviceDetailsBean.getData().getDeviceId());
            // The shown type text comes from DeviceConvert.typeText, while strDeviceType keeps the
            // raw code that the switch below tests.
            deviceType.setText("设备类型：" + DeviceConvert.typeText(recoveDeviceDetailsBean.getData().getDeviceType()));
            storeName.setText("门店名称：" + recoveDeviceDetailsBean.getData().getStoreName());
            storeLoacl.setText("所在地区：" + recoveDeviceDetailsBean.getData().getRegionCodeStr());
            storeAddress.setText("门店详细地址：" + recoveDeviceDetailsBean.getData().getAddress());
            businessName.setText("商户名称：" + recoveDeviceDetailsBean.getData().getBusinessName());
            businessTel.setText("商户联系方式：" + recoveDeviceDetailsBean.getData().getConcatPhone());
            signal.setText("信号："+recoveDeviceDetailsBean.getData().getSignal());
            advanceId.setText("广告屏编号：" + recoveDeviceDetailsBean.getData().getScreenId());

            // Runs after the status labels, so for POWER_LW_A, POWER_LW_B_1, POWER_LW_B_2 and
            // CHARGING_LINE the button is reset to the normal recovery label whatever the status,
            // and the state and signal rows are hidden. For example, status "0" with type
            // POWER_LW_A first gets the abnormal label and then the normal one. Types "6" and "12"
            // only hide the screen-id row, and an unlisted type keeps every row.
            switch (strDeviceType) {

                // The only one of those four types that keeps the screen-id row visible.
                case "POWER_LW_A":
                    btSureBack.setText("设备回收");
                    deviceState.setVisibility(View.GONE);
                    signal.setVisibility(View.GONE);
                    break;


                case "POWER_LW_B_2":
                    btSureBack.setText("设备回收");
                    advanceId.setVisibility(View.GONE);
                    deviceState.setVisibility(View.GONE);
                    signal.setVisibility(View.GONE);
                    break;


                case "POWER_LW_B_1":
                    btSureBack.setText("设备回收");
                    advanceId.setVisibility(View.GONE);
                    deviceState.setVisibility(View.GONE);
                    signal.setVisibility(View.GONE);
                    break;


                case "CHARGING_LINE":
                    btSureBack.setText("设备回收");
                    advanceId.setVisibility(View.GONE);
                    deviceState.setVisibility(View.GONE);
                    signal.setVisibility(View.GONE);
                    break;


                case "6":
                    advanceId.setVisibility(View.GONE);
                    break;


                case "12":
                    advanceId.setVisibility(View.GONE);
                    break;
            }

        } else if (recoveDeviceDetailsBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(recoveDeviceDetailsBean.getMsg());
            finish();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog reference is kept so that hideLoadingDialog closes this same instance.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // Send-back result: "000000" shows a success toast and closes, "001009" asks for a new
        // login, and any other code shows the message while the screen stays open.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("设备回收成功");
            finish();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Both ids are routed here by the binding class, and the switch tells them apart by view id.
     */
    @OnClick({R.id.back, R.id.bt_sure_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sure_back:
                // Nothing is sent before the device details have set strState. Only status "0"
                // passes true. Status labels above test for "1", so a value that is neither shows
                // as offline yet passes false.
                if (strState == null) {
                    break;
                }
                if (strState.equals("0")){
                    mPresenter.getDeviceBack(strDeviceId, true);
                }else {
                    mPresenter.getDeviceBack(strDeviceId, false);
                }
                break;
        }
    }
}
