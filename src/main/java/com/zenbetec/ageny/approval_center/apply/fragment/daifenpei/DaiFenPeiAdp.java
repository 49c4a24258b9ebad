/*
 * Binds each apply record to a list row. convert switches on the record's target type string to
 * pick a title and a target line. It then writes those two texts, the applicant's name and phone,
 * and the apply date into four text views of the row layout passed at construction.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.daifenpei;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import java.util.List;

public class DaiFenPeiAdp extends BaseQuickAdapter<ApplyDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {

    public DaiFenPeiAdp(int layoutResId, @Nullable List<ApplyDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceApplyBean.DataBean.ListBean item) {
        // Both texts start empty and the switch has no default, so a target type outside the six
        // handled values shows a blank title and target line while the applicant and date rows
        // still fill.
        String str = "";
        String title = "";
        //申请目标（1-BD、2-主管、3-仓库、10-退回仓库、11-向上级代理申领、12-向上级代理退回）
        switch (item.getTarget().getApplyTargetType()) {
            case "2":
                title = "向主管申领";
                str = "对象主管:"+item.getTarget().getName()+" " +item.getTarget().getConcatPhone();
                break;
            case "1":
                title = "向BD申领";
                str = "对象BD:"+item.getTarget().getName()+" " +item.getTarget().getConcatPhone();

                break;
            // The warehouse cases, here and for returns, show only the target name with no phone.
            case "3":
                title = "向仓库申领";
                str = "对象仓库:"+item.getTarget().getName();
                break;
            case "12":
                title = "向上级代理退回";
                str = "上级代理："+item.getTarget().getName()+item.getTarget().getConcatPhone();
                break;
            case "11":
                title = "向上级代理申领";
                str = "上级代理："+item.getTarget().getName()+item.getTarget().getConcatPhone();
                break;
            case "10":
                title = "退回仓库";
                str = "对象仓库：" + item.getTarget().getName();
                break;
        }
        helper.setText(R.id.item_tv_from_type, title)
              .setText(R.id.item_tv_from_name, item.getApplyUserame() + " " + item.getApplyContactPhone())
              .setText(R.id.item_tv_name, str)
              .setText(R.id.item_time, "申请时间：" + item.getApplyDate());
    }
}
