/*
 * Binds each apply record to one row. convert picks a heading and a target line from the target's
 * apply type, then fills four text views with those two, the applicant's name and phone, and the
 * apply date.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.weishenpi;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import java.util.List;

public class WeiShenPiAdp extends BaseQuickAdapter<ApplyDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {
    public WeiShenPiAdp(int layoutResId, @Nullable List<ApplyDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceApplyBean.DataBean.ListBean item) {
        // Both strings stay empty for any type not listed in the switch, so such a row shows a
        // blank heading and target line.
        String title = "";
        String from_title = "";
        // Switching on a null String throws NullPointerException, so every item needs a target
        // with an apply type.
        switch (item.getTarget().getApplyTargetType()) {
            case "3":
                title = "向仓库申领";
                from_title = "对象仓库:" + item.getTarget().getName();
                break;
            case "1":
                title = "向BD申领";
                // Types 1 and 2 put a space between name and phone. Types 11 and 12 join them with
                // no space, and they and type 10 use a full-width colon.
                from_title = "对象BD:" + item.getTarget().getName() + " " + item.getTarget().getConcatPhone();
                break;
            case "2":
                title = "向主管申领";
                from_title = "对象主管:" + item.getTarget().getName() + " " + item.getTarget().getConcatPhone();
                break;
            case "10":
                title = "退回仓库";
                from_title = "对象仓库："+ item.getTarget().getName();
                break;
            case "11":
                title = "向上级代理申领";
                from_title = "上级代理："+ item.getTarget().getName() + item.getTarget().getConcatPhone();
                break;
            case "12":
                title = "向上级代理退回";
                from_title = "上级代理："+ item.getTarget().getName() + item.getTarget().getConcatPhone();

                break;
        }
        // Values are joined by string concatenation, so a null name, phone or date shows up as the
        // text "null".
        helper.setText(R.id.item_tv_from_type, "" + title)//申领
                .setText(R.id.item_tv_from_name,  item.getApplyUserame()+" "+item.getApplyContactPhone())//申领人
                .setText(R.id.item_tv_name, from_title)//申领对象
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate())//申请时间
        ;
    }
}
