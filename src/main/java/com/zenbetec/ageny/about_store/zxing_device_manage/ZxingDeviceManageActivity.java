package com.zenbetec.ageny.about_store.zxing_device_manage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;

/**
 * 设备管理扫码：解析结果以 resultCode 1 交给调用方（result_type 1 成功 / 2 失败，result_string 原文）
 */
public class ZxingDeviceManageActivity extends BaseActivity {

    private CaptureFragment captureFragment;
    private boolean isOpen = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing_device_manage;
    }

    @Override
    public void initView() {
        captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.fl_my_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换闪光灯
                isOpen = !isOpen;
                CodeUtils.isLightEnable(isOpen);
            }
        });
    }

    private void back(int type, String result) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", type);
        bundle.putString("result_string", result);
        resultIntent.putExtras(bundle);
        setResult(1, resultIntent);
        finish();
    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            back(1, result);
        }

        @Override
        public void onAnalyzeFailed() {
            back(2, "");
        }
    };
}
