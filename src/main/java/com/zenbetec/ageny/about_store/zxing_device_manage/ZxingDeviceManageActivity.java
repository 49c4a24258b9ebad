package com.zenbetec.ageny.about_store.zxing_device_manage;

import com.zenbetec.ageny.about_store.zxing_deploy.ZXingDeployActivity;

/**
 * 设备管理扫码：与部署扫码相同，解析结果以 resultCode 1 交给调用方（result_type 1 成功 / 2 失败，result_string 原文）
 */
public class ZxingDeviceManageActivity extends ZXingDeployActivity {
}
