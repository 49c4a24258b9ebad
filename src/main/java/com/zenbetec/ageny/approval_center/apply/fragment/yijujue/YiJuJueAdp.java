/*
 * Fills one row per ListBean. convert picks a type label and a target line from the item's
 * apply-target type, then writes them into the row's text views together with the applicant, the
 * date and the reason.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.yijujue;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import java.util.List;

public class YiJuJueAdp extends BaseQuickAdapter<ApplyDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {

    public YiJuJueAdp(int layoutResId, @Nullable List<ApplyDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceApplyBean.DataBean.ListBean item) {
        // Both strings start empty, so a type outside the six cases sets blank labels instead of
        // leaving text from a recycled row.
        String typeStr = "";
        String objStr = "";
        // A switch on a String throws NullPointerException if getApplyTargetType returns null.
        switch (item.getTarget().getApplyTargetType()){
            case "1":
                typeStr = "向BD申领";
                objStr = "对象BD:"+item.getTarget().getName()+" "+item.getTarget().getConcatPhone();
                break;
            case "2":
                typeStr = "向主管申领";
                objStr = "对象主管:"+item.getTarget().getName()+" "+item.getTarget().getConcatPhone();
                break;
            case "3":
                typeStr = "向仓库申领";
                // Types 3 and 10 show only the name. Types 1 and 2 put a space between name and
                // phone, while types 11 and 12 join them directly.
                objStr = "对象仓库:"+item.getTarget().getName();
                break;
            case "10":
                typeStr = "退回仓库";
                objStr = "对象仓库："+item.getTarget().getName();
                break;
            case "11":
                typeStr = "向上级代理申领";
                objStr = "上级代理："+item.getTarget().getName()+item.getTarget().getConcatPhone();
                break;
            case "12":
                typeStr = "向上级代理退回";
                objStr = "上级代理："+item.getTarget().getName()+item.getTarget().getConcatPhone();
                break;
        }

        helper.setText(R.id.item_tv_from_type, typeStr)
                .setText(R.id.item_tv_from_name, item.getApplyUserame()+" "+item.getApplyContactPhone())
                .setText(R.id.item_tv_name, objStr)
                .setText(R.id.item_time, "申请时间："+item.getApplyDate())
                .setText(R.id.item_reason, "拒绝理由："+item.getReason());
    }
}
