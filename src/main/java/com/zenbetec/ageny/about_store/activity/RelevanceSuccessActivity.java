/*
 * Success page after a device is linked. Continuing reopens the deploy tabs, and finishing routes
 * by the place extra.
 */
package com.zenbetec.ageny.about_store.activity;

import com.zenbetec.ageny.about_store.details_store_deployed.DetailsStoreDeployedActivity;
import com.zenbetec.ageny.deploy_tab.DeployTabActivity;
import com.zenbetec.ageny.index.IndexActivity;

/**
 * 关联成功（DeviceToLWActivity / LWtoDeviceActivity，extra place）。同部署成功页的去向。
 */
public class RelevanceSuccessActivity extends SuccessPage {

    @Override
    public void initView() {
        show("关联成功", "设备部署并关联成功", "", "继续部署");
    }

    @Override
    protected void onNext() {
        toClass_EmptyTop(this, DeployTabActivity.class);
        finish();
    }

    @Override
    protected void onDone() {
        // Only "yi" returns to the deployed-store details. A null or any other place goes home.
        toClass_EmptyTop(this, "yi".equals(getIntent().getStringExtra("place")) ? DetailsStoreDeployedActivity.class : IndexActivity.class);
        finish();
    }
}
