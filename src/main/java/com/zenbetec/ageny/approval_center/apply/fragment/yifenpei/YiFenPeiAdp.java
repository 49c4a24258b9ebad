/*
 * Renders one apply-device record per row by setting four text views, and derives the request kind
 * and the counterpart line from the target's type code.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.yifenpei;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import java.util.List;

public class YiFenPeiAdp extends BaseQuickAdapter<ApplyDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {

    public YiFenPeiAdp(int layoutResId, @Nullable List<ApplyDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceApplyBean.DataBean.ListBean item) {
        String name = "";
        String typeName = "";
        // Types 1 and 2 show the target's name, a space and the phone. Types 3 and 10 show the
        // name only. Types 11 and 12 put the phone directly after the name. For example, type "3"
        // with name W gives the warehouse label and the text "对象仓库:W".
        switch (item.getTarget().getApplyTargetType()) {
            case "1":
                typeName = "向BD申领";
                name = "对象BD:" + item.getTarget().getName() + " " + item.getTarget().getConcatPhone();
                break;
            case "2":
                typeName = "向主管申领";
                name = "对象主管:" + item.getTarget().getName() + " " + item.getTarget().getConcatPhone();
                break;
            case "3":
                typeName = "向仓库申领";
                name = "对象仓库:" + item.getTarget().getName();
                break;
            case "10":
                typeName = "退回仓库";
                name = "对象仓库：" + item.getTarget().getName();
                break;
            case "11":
                typeName = "向上级代理申领";
                name = "上级代理：" + item.getTarget().getName() + item.getTarget().getConcatPhone();
                break;
            case "12":
                typeName = "向上级代理退回";
                name = "上级代理：" + item.getTarget().getName() + item.getTarget().getConcatPhone();
                break;

            // Any other type code leaves both the kind and the counterpart text empty.
            default:
                break;
        }


        // The applicant line always joins name and phone with a space, whatever the type code.
        helper.setText(R.id.item_tv_from_type, typeName)
                .setText(R.id.item_tv_from_name, item.getApplyUserame() + " " + item.getApplyContactPhone())
                .setText(R.id.item_tv_name,name)
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate());
    }
}
