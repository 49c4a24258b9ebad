/*
 * Binds each ListBean row to its item layout. It fills in a fixed type label, the applicant's name
 * and phone, the target's name and phone, the apply date, and the reason, with the last three each
 * behind a fixed prefix.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yijujue;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplyDeviceBackBean;

import java.util.List;

public class YiJuJueAdp extends BaseQuickAdapter<ApplyDeviceBackBean.DataBean.ListBean,BaseViewHolder> {
    public YiJuJueAdp(int layoutResId, @Nullable List<ApplyDeviceBackBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceBackBean.DataBean.ListBean item) {
        // getTarget must be non-null for every item, since its name and phone are read without a
        // check.
        helper.setText(R.id.item_tv_from_type,"向上级代理退回")
                .setText(R.id.item_tv_from_name,item.getApplyUserame()+" "+item.getApplyContactPhone())
                .setText(R.id.item_tv_name,"上级代理:"+item.getTarget().getName()+" "+item.getTarget().getConcatPhone())
                .setText(R.id.item_time,"申请时间："+item.getApplyDate())
                .setText(R.id.item_reason,"拒绝理由："+item.getReason())
        ;
    }
}
