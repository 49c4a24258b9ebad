/*
 * An activity that supplies only its layout, activity_device_back_detail; initView does nothing.
 */
package com.zenbetec.ageny.my_approval_center;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;

public class DeviceBackDetailActivity extends BaseActivity {
    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_back_detail;
    }
}
