/*
 * Success page after store signing. It offers device deployment only when a store id arrived, and
 * on finish it closes the store details screen that is held in a static field.
 */
package com.zenbetec.ageny.about_store.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenbetec.ageny.about_store.details_store_sign.StoreDetailsActivity;
import com.zenbetec.ageny.deploy_tab.DeployTabActivity;

/**
 * 签约成功（StoreSigningActivity 签约或更换商户后，extra storeid）。完成时关掉已过时的未签约门店详情页。
 */
public class SuccessActivity extends SuccessPage {

    private String storeId;

    @Override
    public void initView() {
        storeId = getIntent().getStringExtra("storeid");
        show("签约成功", "门店签约成功", "", TextUtils.isEmpty(storeId) ? null : "去部署设备");
    }

    @Override
    protected void onNext() {
        Bundle bundle = new Bundle();
        bundle.putString("storeid", storeId);
        bundle.putString("place", "wei");
        toClass1(this, DeployTabActivity.class, bundle);
        // Reuses onDone after starting DeployTabActivity, so the old details screen is closed and
        // this page finishes in the same way.
        onDone();
    }

    @Override
    protected void onDone() {
        if (StoreDetailsActivity.instance != null) {
            StoreDetailsActivity.instance.finish();
            // Clearing the static reference stops a later success page from finishing this same
            // activity again.
            StoreDetailsActivity.instance = null;
        }
        finish();
    }
}
