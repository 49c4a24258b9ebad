/*
 * Screen for deploying a single device. The user types a device code, or scans one, and then
 * continues to DeviceDeployActivity. Tapping the scan icon requests camera and storage permission
 * with code 2; the grant opens ZXingDeployActivity with request code 1. The scan result comes back
 * through onActivityResult, which pulls the device code out of the scanned text. The store id and
 * place arrive as fragment arguments, are read in initView and are forwarded with the device code
 * when the user taps next.
 */
package com.zenbetec.ageny.deploy_tab.fragment.single;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_deploy.DeviceDeployActivity;
import com.zenbetec.ageny.about_store.zxing_deploy.ZXingDeployActivity;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.deploy_tab.fragment.single.contract.SingleContract;
import com.zenbetec.ageny.deploy_tab.fragment.single.presenter.SinglePresenter;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

/**
 * A fragment with a non-default constructor triggers the lint check suppressed here; the arguments
 * bundle is what keeps the data when the system re-creates the fragment with the empty
 * constructor.
 */
@SuppressLint("ValidFragment")
public class SingleFragment extends BaseMvpFragment<SinglePresenter> implements SingleContract.View {


    @BindView(R.id.et_device_code)
    EditText etDeviceCode;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.bt_next)
    TextView btNext;
    /**
     * Reused on every tap of next, so the deviceid, storeid and place keys are overwritten each
     * time rather than piling up.
     */
    private Bundle bundle = new Bundle();
    private String strStoreId;
    private String strPlace;

    /**
     * Stores the values with setArguments instead of in fields, so they survive re-creation;
     * initView reads them back under the same keys.
     */
    @SuppressLint("ValidFragment")
    public SingleFragment(String storeId, String place) {
        Bundle args = new Bundle();
        args.putString("strStoreId", storeId);
        args.putString("strPlace", place);
        setArguments(args);
    }

    /**
     * Needed by the system when it re-creates the fragment; with this constructor no arguments are
     * set.
     */
    public SingleFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single;
    }

    @Override
    protected void initView(View view) {
        // Keys must match those written in the two-argument constructor; the values are used only
        // when next is tapped.
        strStoreId = getArguments().getString("strStoreId");
        strPlace = getArguments().getString("strPlace");

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to MPermissions first, so that a grant for code 2 reaches
        // requestCameraSuccess through the proxy.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The 2 must equal the request code passed to MPermissions.requestPermissions in
     * onViewClicked.
     */
    @PermissionGrant(2)
    public void requestCameraSuccess() {
        goCamera();
    }

    private void goCamera() {
        // Request code 1 is checked again in onActivityResult to recognise the scanner's reply.
        startActivityForResult(new Intent(getActivity(), ZXingDeployActivity.class), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the scanner's reply (request 1) that also carries result code 1 and an
        // intent; every other result is ignored.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // A result_type of 1 carries the decoded text in result_string; a type of 2 is only
            // logged.
            if (bundle.getInt("result_type") == 1) {
                String strResult = bundle.getString("result_string");
                try {
                    // The prefixes are checked in order, so text that contains both takes this
                    // first branch. The device code is what BaseUtils.subBehindString returns for
                    // the "=" separator.
                    if (strResult.contains("https://www.charger.example/rent?id")) {
                        BaseUtils.subFrontString(strResult, "=");
                        String behindString = BaseUtils.subBehindString(strResult, "=");
                        etDeviceCode.setText(behindString);
                    } else if (strResult.contains("https://cable.charger.example/")) {
                        String replace = BaseUtils.replaceString(strResult, "https://cable.charger.example/", "");
                        etDeviceCode.setText(replace);
                    } else {
                        ToastUtil.showShortToast("请扫描正确二维码");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showShortToast("请扫描正确二维码");
                }
            } else if (bundle.getInt("result_type") == 2) {
                Logger.d("解析失败");
            }
        }
    }

    @OnClick({R.id.iv_scan, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                // Requests camera and external-storage read together under code 2; the camera only
                // opens through the grant callback.
                MPermissions.requestPermissions(this, 2, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case R.id.bt_next:
                // Whitespace is trimmed before the emptiness check, so a code of only spaces
                // counts as empty and shows a toast.
                String strDeviceId = etDeviceCode.getText().toString().trim();
                if (TextUtils.isEmpty(strDeviceId)) {
                    ToastUtil.showShortToast("请扫描或者输入设备编号");
                } else {
                    bundle.putString("deviceid", strDeviceId);
                    bundle.putString("storeid", strStoreId);
                    bundle.putString("place", strPlace);
                    toClass(getActivity(), DeviceDeployActivity.class, bundle);
                }
                break;
        }
    }

}
