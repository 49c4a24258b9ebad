package com.zenbetec.ageny.addagency.update;

import com.zenbetec.ageny.addagency.add.AddAgencyActivity;

/**
 * 修改代理：与新增同一界面，由 extras 中的 agentid 预填并改用 AgencyUpdate 提交
 */
public class UpdateAgencyActivity extends AddAgencyActivity {
}
