/*
 * Success page for a submitted application. It shows a pending-review message and no next step,
 * and finishing clears the stack back to home.
 */
package com.zenbetec.ageny.about_store.activity;

import com.zenbetec.ageny.index.IndexActivity;

/**
 * 申请提交成功（仓库申领 ApplySureActivity、退回 SureBackActivity，无 extras）。
 */
public class ApplySuccessActivity extends SuccessPage {

    @Override
    public void initView() {
        show("提交成功", "申请已提交", "请等待审核", null);
    }

    @Override
    protected void onDone() {
        toClass_EmptyTop(this, IndexActivity.class);
        finish();
    }
}
