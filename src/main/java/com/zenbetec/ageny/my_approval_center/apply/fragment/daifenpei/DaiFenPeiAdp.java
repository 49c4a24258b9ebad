/*
 * Binds one pending-allocation application per list row. The target's type code picks a label for
 * where the device was requested from, plus a line with the target's name; codes "1", "2" and "11"
 * also add the phone. The applicant, the application time and an "分配" button are then filled in.
 * The button is registered as a child click, so the hosting fragment's child-click listener
 * receives its taps with the row position.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;

import java.util.List;

/**
 * 待分配的申领：行内 item_approve 按钮进入设备分配
 */
public class DaiFenPeiAdp extends BaseQuickAdapter<AuditDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {
    public DaiFenPeiAdp(int layoutResId, @Nullable List<AuditDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditDeviceApplyBean.DataBean.ListBean item) {
        // Both texts stay empty when the target is missing, has no type, or has a type code
        // outside the four cases, so the row shows blank labels instead of failing.
        String name = "";
        String fromType = "";
        AuditDeviceApplyBean.DataBean.ListBean.TargetBean target = item.getTarget();
        switch (target == null || target.getApplyTargetType() == null ? "" : target.getApplyTargetType()) {
            case "1":
                name = "对象BD:" + target.getName() + " " + target.getConcatPhone();
                fromType = "向BD申领";
                break;
            case "2":
                name = "对象主管:" + target.getName() + " " + target.getConcatPhone();
                fromType = "向主管申领";
                break;
            case "3":
                name = "对象仓库:" + target.getName();
                fromType = "向仓库申领";
                break;
            case "11":
                name = "上级代理：" + target.getName() + target.getConcatPhone();
                fromType = "向上级代理申领";
                break;
        }
        helper.setText(R.id.item_tv_from_type, fromType)
                .setText(R.id.item_tv_from_name, item.getApplyUserame() + " " + item.getApplyContactPhone())
                .setText(R.id.item_tv_name, name)
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate())
                .setText(R.id.item_approve, "分配")
                .addOnClickListener(R.id.item_approve);
    }
}
