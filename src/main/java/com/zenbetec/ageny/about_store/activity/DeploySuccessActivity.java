/*
 * Success page after a device deployment. It shows the device number when the deviceid extra is
 * present.
 */
package com.zenbetec.ageny.about_store.activity;

import android.text.TextUtils;

import com.zenbetec.ageny.about_store.details_store_deployed.DetailsStoreDeployedActivity;
import com.zenbetec.ageny.deploy_tab.DeployTabActivity;
import com.zenbetec.ageny.index.IndexActivity;

/**
 * 部署成功（DeviceDeployActivity，extras deviceid、place）。继续部署回到扫码页；完成时
 * place 为 "yi" 回到已部署门店，否则回首页。
 */
public class DeploySuccessActivity extends SuccessPage {

    @Override
    public void initView() {
        String deviceId = getIntent().getStringExtra("deviceid");
        // An empty or absent deviceid leaves the hint blank instead of showing the label with no
        // number.
        show("部署成功", "设备部署成功", TextUtils.isEmpty(deviceId) ? "" : "设备编号：" + deviceId, "继续部署");
    }

    @Override
    protected void onNext() {
        toClass_EmptyTop(this, DeployTabActivity.class);
        finish();
    }

    @Override
    protected void onDone() {
        // Only the exact value "yi" opens the deployed-store details. Null or any other place goes
        // to the home screen.
        toClass_EmptyTop(this, "yi".equals(getIntent().getStringExtra("place")) ? DetailsStoreDeployedActivity.class : IndexActivity.class);
        finish();
    }
}
