/*
 * Fills each list row from one ListBean: a type label and target line chosen by the target's apply
 * type, the applicant's name and phone, the reason, the apply date, and a click hook on the
 * item_approve view.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;

import java.util.List;

public class YiJuJueAdp extends BaseQuickAdapter<AuditDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {

    public YiJuJueAdp(int layoutResId, @Nullable List<AuditDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditDeviceApplyBean.DataBean.ListBean item) {
        // Both start empty, so an applyTargetType outside the six cases below leaves the type and
        // target text blank.
        String fromType = "";
        String name = "";
        // applyTargetType must not be null, as a switch on a null String throws
        // NullPointerException.
        switch (item.getTarget().getApplyTargetType()){
            // Types 1 and 2 show the name and phone separated by a space, 3 and 10 show only the
            // name, and 11 and 12 append the phone with no separator.
            case "1":
                fromType = "向BD申领";
                name = "对象BD:"+item.getTarget().getName() + " " +item.getTarget().getConcatPhone();
                break;
            case "2":
                fromType = "向主管申领";
                name = "对象主管:"+item.getTarget().getName() + " " +item.getTarget().getConcatPhone();
                break;
            case "3":
                fromType = "向仓库申领";
                name = "对象仓库:"+item.getTarget().getName();
                break;
            case "10":
                fromType = "退回仓库";
                name = "对象仓库：" + item.getTarget().getName();
                break;
            case "11":
                fromType = "向上级代理申领";
                name = "上级代理：" + item.getTarget().getName()+ item.getTarget().getConcatPhone();
                break;
            case "12":
                fromType = "向上级代理退回";
                name = "上级代理：" + item.getTarget().getName()+ item.getTarget().getConcatPhone();
                break;
        }
        // addOnClickListener only registers item_approve for the adapter's child-click callback;
        // it does not handle the click itself.
        helper.setText(R.id.item_tv_from_type,fromType)
                .setText(R.id.item_tv_from_name,item.getApplyUserame() +" "+item.getApplyContactPhone())
                .setText(R.id.item_tv_name,name)
                .setText(R.id.item_reason,"拒绝理由："+item.getReason())
                .setText(R.id.item_time,"申请时间："+item.getApplyDate())
                .addOnClickListener(R.id.item_approve);
    }
}
