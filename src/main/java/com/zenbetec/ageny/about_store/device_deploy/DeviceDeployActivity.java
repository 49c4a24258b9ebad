/*
 * Shows one device's details for a store and lets the user confirm that it is deployed there.
 * initView reads the device id, store id and place from the intent extras, attaches a new
 * presenter and asks it for the device data. onSuccess(DeployDeviceBean) fills the text views and
 * uses the device type to choose which optional sections to show. The association checkbox sets
 * strState, and the confirm button sends business, device, state, store and screen ids as JSON.
 * onSuccess(OperationBean) then opens an association screen when strState is "1", or the
 * deploy-success screen otherwise, and passes the ids in mbundle.
 */
package com.zenbetec.ageny.about_store.device_deploy;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.zenbetec.ageny.DeviceToLW.DeviceToLWActivity;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.activity.DeploySuccessActivity;
import com.zenbetec.ageny.about_store.device_deploy.contract.DeviceDeployContract;
import com.zenbetec.ageny.about_store.device_deploy.presenter.DeviceDeployPresenter;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DeployDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.lwtodevice.LWtoDeviceActivity;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

public class DeviceDeployActivity extends BaseMvpActivity<DeviceDeployPresenter> implements DeviceDeployContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.lingqu_time)
    TextView lingquTime;
    @BindView(R.id.stop_time)
    TextView stopTime;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.business_name)
    TextView businessName;
    @BindView(R.id.business_tel)
    TextView businessTel;
    @BindView(R.id.bt_sure_deploy)
    TextView btSureDeploy;
    @BindView(R.id.relevance_tv)
    TextView relevanceTv;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * Holds the starting intent's extras and is read only once, in initView.
     */
    private Bundle bundle;

    //设备编号，商户编号，门店编号，门店所在地区
    private String strDeviceId;
    /**
     * Set from the device response in onSuccess and stays null until that response arrives, yet it
     * is still sent with the confirm request.
     */
    private String strBussnisId;
    private String strStoreId;
    private String strPlace;
    //设备类型
    private String strDeviceType;
    //设备部署类型
    private String strType;
    //设备关联状态
    private boolean isRLV = true;
    /**
     * "1" while the association box is checked and "0" otherwise; it is also forced to "0" for
     * CHARGING_LINE devices, and its value picks the screen that opens after a successful deploy.
     */
    private String strState = "0";
    /**
     * Read again from etDeviceCode on every confirm click.
     */
    private String strScreenId;
    /**
     * One Bundle reused for every navigation, so a key put twice keeps its newest value.
     */
    private Bundle mbundle = new Bundle();

    @BindView(R.id.relevance)
    CheckBox relevance;
    /**
     * Assigned by showLoadingDialog and passed to DialogUtils.closeDialog by hideLoadingDialog.
     */
    private Dialog dialog;
    @BindView(R.id.et_device_code)
    EditText etDeviceCode;
    @BindView(R.id.view_advertising)
    CardView viewAdvertising;
    @BindView(R.id.view_relevance)
    LinearLayout viewRelevance;
    @BindView(R.id.store_area)
    TextView storeArea;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_deploy;
    }

    @OnCheckedChanged(R.id.relevance)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //关联设置成1
            strState = "1";
            isRLV = true;
        } else {
            strState = "0";
            isRLV = false;
        }
    }

    @Override
    public void initView() {
        // initView needs the starting intent to carry extras with "deviceid", "storeid" and
        // "place".
        bundle = getIntent().getExtras();
        strDeviceId = bundle.getString("deviceid");
        strStoreId = bundle.getString("storeid");
        strPlace = bundle.getString("place");
        // The holder is set before the first request, so the loading and retry views are ready
        // when the presenter reports back.
        otherview.setHolder(mHolder);
        mPresenter = new DeviceDeployPresenter();
        // The view is attached before getDeployDeviceData, so the presenter has this screen to
        // report to.
        mPresenter.attachView(this);
        mPresenter.getDeployDeviceData(strDeviceId, strStoreId);
        // Retry repeats the same request with the ids read in initView.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getDeployDeviceData(strDeviceId, strStoreId);
            }
        });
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
    public void onSuccess(DeployDeviceBean bean) {
        if (bean.getCode().equals("000000")) {
            // Concatenating with "" turns the business id into a String, whatever type the bean
            // returns.
            strBussnisId = bean.getData().getBusinessId() + "";
            strDeviceType = bean.getData().getDeviceType();
            deviceId.setText("设备编号：" + bean.getData().getDeviceId());
            lingquTime.setText("领取时间：" + bean.getData().getDeviceGetTime());
            deviceType.setText("设备类型：" + DeviceConvert.typeText(bean.getData().getDeviceType()));
            stopTime.setText("滞留时间：" + bean.getData().getRetentionTime());
            storeName.setText("门店名称：" + bean.getData().getStoreName());
            storeAddress.setText("门店详细地址：" + bean.getData().getStoreAddress());
            businessName.setText("商户名称：" + bean.getData().getBusinessName());
            businessTel.setText("商户联系方式：" + bean.getData().getBusinessPhone());
            storeArea.setText("门店所在地区：" + bean.getData().getStoreRegionStr());
            // A CHARGING_LINE device hides the association section and resets strState to "0". A
            // box checked earlier therefore no longer sends the user to an association screen.
            if (strDeviceType.equals("CHARGING_LINE")) {
                viewRelevance.setVisibility(View.GONE);
                strState = "0";
            } else {
                viewRelevance.setVisibility(View.VISIBLE);
            }
            // The advertising card appears only for POWER_LW_A, the one type for which the confirm
            // click requires a screen id.
            if (strDeviceType.equals("POWER_LW_A")) {
                viewAdvertising.setVisibility(View.VISIBLE);
            } else {
                viewAdvertising.setVisibility(View.GONE);
            }
            // The three LW types get one association label and every other type gets the second.
            if ("POWER_LW_A".equals(strDeviceType)||"POWER_LW_B_1".equals(strDeviceType)||"POWER_LW_B_2".equals(strDeviceType)) {
                relevanceTv.setText("关联设备");
            } else {
                relevanceTv.setText("关联机柜");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
            finish();
        }
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            if (strState.equals("1")) {
                // Types "6" and "12" go to DeviceToLWActivity without a screen id. Every other
                // type goes to LWtoDeviceActivity with the code currently in etDeviceCode, and
                // both branches close this screen.
                if (strDeviceType.equals("6")||strDeviceType.equals("12")){
                    mbundle.putString("storeid", strStoreId);
                    mbundle.putString("deviceid", strDeviceId);
                    mbundle.putString("place", strPlace);
                    toClass(DeviceDeployActivity.this, DeviceToLWActivity.class, mbundle);
                    finish();
                }else {
                    mbundle.putString("storeid", strStoreId);
                    mbundle.putString("deviceid", strDeviceId);
                    mbundle.putString("place", strPlace);
                    mbundle.putString("strScreenId", etDeviceCode.getText().toString().trim());
                    toClass(DeviceDeployActivity.this, LWtoDeviceActivity.class, mbundle);
                    finish();
                }
            } else {
                // mbundle is the same instance used for the association screens; "deviceid" and
                // "place" are added here. This path does not call finish here.
                mbundle.putString("deviceid", strDeviceId);
                mbundle.putString("place", strPlace);
                toClass1(DeviceDeployActivity.this, DeploySuccessActivity.class, mbundle);
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_sure_deploy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sure_deploy:
                // The input is trimmed first, so a code made only of spaces counts as empty.
                strScreenId = etDeviceCode.getText().toString().trim();
                // Only POWER_LW_A needs a screen id, and the toast stops the request from being
                // sent.
                if (strDeviceType.equals("POWER_LW_A")&&TextUtils.isEmpty(strScreenId)) {
                    ToastUtil.showShortToast("请输入广告屏编号");
                } else {
                    // Keys and values are added in matching order because MaptoJson.toJsonZero
                    // pairs them by position. For example, "state" is the third key and pairs with
                    // strState, the third value.
                    keyList.add("businessId");
                    keyList.add("deviceId");
                    keyList.add("state");
                    keyList.add("storeId");
                    keyList.add("screenId");
                    valueList.add(strBussnisId);
                    valueList.add(strDeviceId);
                    valueList.add(strState);
                    valueList.add(strStoreId);
                    valueList.add(strScreenId);
                    mPresenter.getDeployDeviceOperaData(MaptoJson.toJsonZero(keyList, valueList));
                }
                break;
        }
    }
}
