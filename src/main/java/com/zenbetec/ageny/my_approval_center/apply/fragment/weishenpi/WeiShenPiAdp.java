/*
 * Adapter that renders each audit-apply row. It shows the applicant's name and phone, a label and
 * a target line chosen from the target's applyTargetType, and the apply date. It also adds a click
 * hook on the approve button.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;

import java.util.List;

public class WeiShenPiAdp extends BaseQuickAdapter<AuditDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {
    public WeiShenPiAdp(int layoutResId, @Nullable List<AuditDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditDeviceApplyBean.DataBean.ListBean item) {
        // Applicant name and phone are joined by one space, whatever the target type.
        String fromName = item.getApplyUserame() +" "+ item.getApplyContactPhone();
        String fromType ="";
        String name = "";
        // Types other than the six listed leave fromType and name empty, so those rows show blank
        // text; a null type would throw NullPointerException from this String switch.
        switch (item.getTarget().getApplyTargetType()){
            case "1":
                fromType = "向BD申领";
                name = "对象BD:"+item.getTarget().getName() +" "+item.getTarget().getConcatPhone();
                break;
            case "2":
                fromType = "向主管申领";
                name = "对象主管:"+item.getTarget().getName() +" "+item.getTarget().getConcatPhone();
                break;
            case "3":
                fromType = "向仓库申领";
                // Warehouse targets show only the name, with no phone.
                name = "对象仓库:"+item.getTarget().getName();
                break;
            case "10":
                fromType = "退回仓库";
                name = "对象仓库："+item.getTarget().getName();
                break;
            case "11":
                fromType = "向上级代理申领";
                // Name and phone are joined with no separator here, unlike cases "1" and "2".
                name = "上级代理："+item.getTarget().getName()+item.getTarget().getConcatPhone();
                break;
            case "12":
                fromType = "向上级代理退回";
                name = "上级代理："+item.getTarget().getName()+item.getTarget().getConcatPhone();
                break;
        }
        // addOnClickListener registers item_approve for child clicks, which the fragment's
        // OnItemChildClickListener turns into the pass/reject sheet.
        helper.setText(R.id.item_tv_from_type,fromType)
                .setText(R.id.item_tv_from_name,fromName)
                .setText(R.id.item_tv_name,name)
                .setText(R.id.item_time,"申请时间："+item.getApplyDate())
                .addOnClickListener(R.id.item_approve);


    }
}
