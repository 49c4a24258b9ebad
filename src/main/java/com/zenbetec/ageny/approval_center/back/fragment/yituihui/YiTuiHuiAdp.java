/*
 * Renders each ListBean as one row of the given layout. A row holds a fixed heading, the
 * applicant's name and contact phone joined by a space, the target's name and phone after a fixed
 * label, and the apply date after another label.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yituihui;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;

import java.util.List;

public class YiTuiHuiAdp extends BaseQuickAdapter<ApplyDeviceBackBean.DataBean.ListBean, BaseViewHolder> {

    public YiTuiHuiAdp(int layoutResId, @Nullable List<ApplyDeviceBackBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceBackBean.DataBean.ListBean bean) {
        helper
                .setText(R.id.item_tv_from_type, "向上级代理退回")
                .setText(R.id.item_tv_from_name, bean.getApplyUserame() + " " + bean.getApplyContactPhone())
                .setText(R.id.item_tv_name, "上级代理：" + bean.getTarget().getName() + " " + bean.getTarget().getConcatPhone())
                .setText(R.id.item_time, "申请时间：" + bean.getApplyDate());
    }
}
