/*
 * Fills one application row. The target type from item.getTarget().getApplyTargetType() chooses
 * both a direction label and how the target is described. The applicant's name and phone and the
 * apply date fill the other views.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;

import java.util.List;

public class YiFenPeiAdp extends BaseQuickAdapter<AuditDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {
    public YiFenPeiAdp(int layoutResId, @Nullable List<AuditDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditDeviceApplyBean.DataBean.ListBean item) {
        String name = "";
        String fromType = "";
        // Any type outside these six cases leaves name and fromType as empty strings, so those two
        // views are blanked and never keep a reused row's text.
        switch (item.getTarget().getApplyTargetType()) {
            case "1":
                name = "对象BD:"+item.getTarget().getName() + " "+item.getTarget().getConcatPhone();
                fromType = "向BD申领";
                break;
            case "2":
                name = "对象主管:"+item.getTarget().getName() + " "+item.getTarget().getConcatPhone();
                fromType = "向主管申领";
                break;
            // Cases 3 and 10 show only the target name, with no phone.
            case "3":
                name = "对象仓库:"+item.getTarget().getName();
                fromType = "向仓库申领";
                break;
            case "10":
                name = "对象仓库："+item.getTarget().getName();
                fromType = "退回仓库";
                break;
            case "11":
                name = "上级代理："+item.getTarget().getName() +  item.getTarget().getConcatPhone();
                fromType = "向上级代理申领";
                break;
            case "12":
                name = "上级代理："+item.getTarget().getName() + item.getTarget().getConcatPhone();
                fromType = "向上级代理退回";
                break;
        }

        // All four text views are set on every bind, so no text from a reused view survives.
        helper.setText(R.id.item_tv_from_type, fromType )
                .setText(R.id.item_tv_from_name, item.getApplyUserame()+" "+item.getApplyContactPhone())
                .setText(R.id.item_tv_name, name)
                .setText(R.id.item_time, "申请时间："+item.getApplyDate());
    }
}
