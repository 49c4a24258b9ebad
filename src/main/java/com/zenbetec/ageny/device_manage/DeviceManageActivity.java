/*
 * Loads device counts through DeviceManagePresenter and routes each tile to another screen.
 * initView attaches the presenter before the first getData, and the state holder's retry button
 * repeats the same request. onSuccess branches on the response code, and errors switch otherView
 * to its retry state. A scan result returned to onActivityResult opens the unbind screen for the
 * scanned device.
 */
package com.zenbetec.ageny.device_manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_unbundle.DeviceUnbundleActivity;
import com.zenbetec.ageny.about_store.zxing_device_manage.ZxingDeviceManageActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DeviceManageBean;
import com.zenbetec.ageny.device_bills.DeviceBillsActivity;
import com.zenbetec.ageny.device_manage.contract.DeviceManageContract;
import com.zenbetec.ageny.device_manage.device_freeze.DeviceFreezeActivity;
import com.zenbetec.ageny.device_manage.presenter.DeviceManagePresenter;
import com.zenbetec.ageny.my_approval_center.apply.DeviceApplyActivity;
import com.zenbetec.ageny.mypack.MyPackActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;
import com.zenbetec.ageny.warehouse.choose_warehouse.ChooseWaerHouseActivity;

/**
 * Device management hub: the counts of all, unfrozen and frozen devices, and the entries to allot,
 * freeze, the devices held, warehouse apply/return and their records.
 */
public class DeviceManageActivity extends BaseMvpActivity<DeviceManagePresenter> implements DeviceManageContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_device_withdraw)
    RelativeLayout btDeviceWithdraw;
    @BindView(R.id.bt_device_allot)
    RelativeLayout btDeviceAllot;
    @BindView(R.id.bt_device_freeze)
    RelativeLayout btDeviceFreeze;
    @BindView(R.id.bt_device_noallot)
    RelativeLayout btDeviceNoallot;
    @BindView(R.id.bt_device_alloted)
    RelativeLayout btDeviceAlloted;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.device_all_num)
    TextView deviceAllNum;
    @BindView(R.id.device_nofreeze_num)
    TextView deviceNofreezeNum;
    @BindView(R.id.device_freeze_num)
    TextView deviceFreezeNum;
    @BindView(R.id.bt_device_unbundle)
    RelativeLayout btDeviceUnbundle;
    @BindView(R.id.layout_apply)
    RelativeLayout layoutApply;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_apply_record)
    RelativeLayout layoutApplyRecord;
    @BindView(R.id.layout_back_record)
    RelativeLayout layoutBackRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_manage;
    }

    @Override
    public void initView() {
        // Hooked up before the first request, so the loading, content and retry states have a
        // holder to show.
        otherView.setHolder(mHolder);
        mPresenter = new DeviceManagePresenter();
        // attachView comes before getData. A presenter that checks for an attached view would
        // otherwise drop the request.
        mPresenter.attachView(this);
        mPresenter.getData();
        // Retrying calls the same getData, so a failed load can be repeated from the retry view.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData();
            }
        });
    }

    @Override
    public void showLoading() {
        otherView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Switches to the content view. On a failure, onError then replaces it with the retry
        // view.
        otherView.showContentView();
    }

    @Override
    public void onError(Throwable throwable) {
        otherView.showRetryView();
    }

    @Override
    public void onSuccess(DeviceManageBean bean) {
        // "000000" fills the three counts. A null data block leaves whatever the counts showed
        // before.
        if (bean.getCode().equals("000000")) {
            if (bean.getData() != null) {
                // Appending "" turns the number into a String, so setText is never given a bare
                // number that TextView would read as a resource id.
                deviceAllNum.setText(bean.getData().getAllNum() + "");
                deviceNofreezeNum.setText(bean.getData().getNoFreezeNum() + "");
                deviceFreezeNum.setText(bean.getData().getFreezeNum() + "");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_device_withdraw, R.id.bt_device_allot, R.id.bt_device_freeze, R.id.bt_device_noallot, R.id.bt_device_alloted, R.id.bt_device_unbundle, R.id.layout_apply, R.id.layout_back, R.id.layout_apply_record, R.id.layout_back_record})
    public void onViewClicked(View view) {
        // Created on every click but filled only by the two warehouse cases.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_device_allot:
                toClass(this, DeviceApplyActivity.class);
                break;
            case R.id.bt_device_freeze:
                toClass(this, DeviceFreezeActivity.class);
                break;
            case R.id.bt_device_noallot:
                toClass(this, MyPackActivity.class);
                break;
            case R.id.layout_apply:
                // ChooseWaerHouseActivity gets type "3" with from "sl" here, and type "10" with
                // from "th" for layout_back. The two cases differ only in these extras.
                bundle.putString("type", "3");
                bundle.putString("from", "sl");
                toClass(this, ChooseWaerHouseActivity.class, bundle);
                break;
            case R.id.layout_back:
                bundle.putString("type", "10");
                bundle.putString("from", "th");
                toClass(this, ChooseWaerHouseActivity.class, bundle);
                break;
            // Both record tiles fall through to the same bill screen.
            case R.id.layout_apply_record:
            case R.id.layout_back_record:
                toClass(this, DeviceBillsActivity.class);
                break;
            case R.id.bt_device_unbundle:
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(new Intent(this, ZxingDeviceManageActivity.class), 1);
                break;
            default:
                // Withdraw and the allotted list have no screen of their own here.
                ToastUtil.showShortToast("暂未开放");
                break;
        }
    }

    /** The scanner's answer (request 1, result 1): a device code opens its unbind screen. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: request 1, a result code of plain 1 rather than RESULT_OK (-1), and
        // a result_type extra of 1. If the extra is missing it reads as 0 and the result is
        // ignored.
        if (requestCode == 1 && resultCode == 1 && data.getIntExtra("result_type", 0) == 1) {
            String result = data.getStringExtra("result_string");
            // Only text containing the expected prefix is accepted. The part
            // BaseUtils.subBehindString cuts off at "=" becomes deviceId. Any other text shows a
            // toast.
            if (result.contains("https://www.vendor.example/rent?id")) {
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", BaseUtils.subBehindString(result, "="));
                toClass(this, DeviceUnbundleActivity.class, bundle);
            } else {
                ToastUtil.showShortToast("请扫描正确二维码");
            }
        }
    }
}
