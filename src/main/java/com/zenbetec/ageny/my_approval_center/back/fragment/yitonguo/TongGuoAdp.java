/*
 * Renders each entry as a fixed title, a line with the applicant's name and phone, and the apply
 * date. BaseQuickAdapter keeps the passed list as its data, and the fragment relies on that when
 * it appends rows.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import java.util.List;

public class TongGuoAdp extends BaseQuickAdapter<ApplyDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {
    public TongGuoAdp(int layoutResId, @Nullable List<ApplyDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceApplyBean.DataBean.ListBean item) {
        // The title is the same for every item. A null name, phone or date prints as "null"
        // through string concatenation.
        helper
                .setText(R.id.item_title, "退回设备至上级")
                .setText(R.id.item_bd, "下级代理：" + item.getApplyUserame() + "  " + item.getApplyContactPhone())
                .setText(R.id.item_time, "申请时间：" + item.getApplyDate());
    }
}
