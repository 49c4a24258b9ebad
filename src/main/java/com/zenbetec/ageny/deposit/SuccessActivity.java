/*
 * Shows a fixed confirmation screen that loads no data; its back and confirm views both just
 * finish the activity.
 */
package com.zenbetec.ageny.deposit;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;

/**
 * 提现申请已提交
 */
public class SuccessActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_success;
    }

    @Override
    public void initView() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.bt_sure).setOnClickListener(v -> finish());
    }
}
