/*
 * Success page for a divide application. There is no next-step button, so both done and back clear
 * the stack to home.
 */
package com.zenbetec.ageny.about_store.activity;

import com.zenbetec.ageny.index.IndexActivity;

/**
 * 分成申请提交成功（DivideThirdActivity，无 extras）。
 */
public class DivideSuccessActivity extends SuccessPage {

    @Override
    public void initView() {
        show("提交成功", "分成申请已提交", "请等待审核", null);
    }

    @Override
    protected void onDone() {
        toClass_EmptyTop(this, IndexActivity.class);
        finish();
    }
}
