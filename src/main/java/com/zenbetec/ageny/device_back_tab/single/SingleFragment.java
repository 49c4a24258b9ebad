/*
 * Screen for recovering one device at a time. The user types or scans a device code, then moves on
 * to the single-recovery activity with that code and the store id. Tapping the scan icon asks for
 * permissions under code 25. A grant reaches requestCameraSuccess, which opens the scanner for
 * request code 1. onActivityResult checks the scanned text against a fixed prefix and fills the
 * input field. The Next button rejects an empty field before it navigates.
 */
package com.zenbetec.ageny.device_back_tab.single;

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
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.zxing_deploy.ZXingDeployActivity;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.device_back_tab.single.contract.SingleFragmentContract;
import com.zenbetec.ageny.device_back_tab.single.presenter.SingleFragmentPresenter;
import com.zenbetec.ageny.single_back.SingleBackActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

/**
 * 单笔
 */
@SuppressLint("ValidFragment")
public class SingleFragment extends BaseMvpFragment<SingleFragmentPresenter> implements SingleFragmentContract.View{
    @BindView(R.id.et_device_code)
    EditText etDeviceCode;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.bt_next)
    TextView btNext;
    Unbinder unbinder;
    /**
     * Shared across clicks; each successful Next tap overwrites "deviceid" and "storeid".
     */
    private Bundle bundle = new Bundle();
    private String strStoreId;

    public SingleFragment(String strStoreId) {
        Bundle args = new Bundle();
        args.putString("strStoreId", strStoreId);
        setArguments(args);
    }

    public SingleFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_single;
    }

    @Override
    protected void initView(View view) {
        // Relies on the arguments set by the String constructor; the no-argument constructor sets
        // none.
        strStoreId = getArguments().getString("strStoreId");
        tvHint.setText("温馨提示：只能回收自己持有的设备");
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions routes the result through the permission proxy, which calls
        // requestCameraSuccess when code 25 is granted.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(25)
    public void requestCameraSuccess() {
        goCamera();
    }

    private void goCamera() {
        // onActivityResult checks for request code 1 before it reads the scan.
        startActivityForResult(new Intent(getActivity(), ZXingDeployActivity.class), 1);//设备码扫描添加
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both codes must be 1. A resultCode of 1 is Activity.RESULT_FIRST_USER, not RESULT_OK, so
        // the scanner has to finish with that value.
        if (requestCode == 1 && resultCode == 1) {
            if (intent == null) {
                return;
            }
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            // Type 1 carries the decoded text in result_string. Type 2 only logs a failure and
            // leaves the field untouched.
            if (bundle.getInt("result_type") == 1) {//扫描二维码/条形码返回
                String result = bundle.getString("result_string");
                Logger.d("扫码结果：" + result);
                try {
                    String before = "https://www.charger.example/rent?id";
                    String after = result;
                    String substr1 = BaseUtils.subFrontString(after, "=");//截取=号前字符串
                    String substr2 = BaseUtils.subBehindString(after, "=");//截取=号后字符串
                    // Suppose the scanned text is the expected prefix, then "=", then "A123".
                    // substr2 is "A123" and goes into the input field. A different prefix leaves
                    // the field unchanged and shows a toast.
                    if (substr1.equals(before)) {//二维码前缀校验
                        etDeviceCode.setText(substr2);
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
    //单笔操作
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan://扫描二维码获取设备编号
                // Both permissions are requested together under code 25; the scanner opens only
                // after the grant arrives.
                MPermissions.requestPermissions(this, 25, "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE");
                break;
            case R.id.bt_next://下一步
                // The text is trimmed, so a field holding only spaces counts as empty and shows
                // the prompt instead of navigating.
                String deviceid = etDeviceCode.getText().toString().trim();
                if (TextUtils.isEmpty(deviceid)) {
                    ToastUtil.showShortToast("请扫描或者输入设备编号");
                } else {

                    bundle.putString("deviceid",deviceid);
                    bundle.putString("storeid",strStoreId);
                    toClass(getActivity(), SingleBackActivity.class,bundle);
                }
                break;
        }
    }

}
