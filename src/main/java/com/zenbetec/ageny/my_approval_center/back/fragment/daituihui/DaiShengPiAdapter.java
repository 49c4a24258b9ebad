/*
 * Renders each ListBean row of ApplyDeviceApplyBean data as a fixed title plus the item's apply
 * date and reason, each shown after its own label.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.daituihui;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import java.util.List;

public class DaiShengPiAdapter extends BaseQuickAdapter<ApplyDeviceApplyBean.DataBean.ListBean, BaseViewHolder> {
    public DaiShengPiAdapter(int layoutResId, @Nullable List<ApplyDeviceApplyBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceApplyBean.DataBean.ListBean item) {
        // String concatenation turns a null date or reason into the text "null" instead of
        // failing.
        helper
                .setText(R.id.item_title,"设备遗失申报")
                .setText(R.id.item_time,"申请时间："+item.getApplyDate())
                .setText(R.id.item_reason,"拒绝理由：" +item.getReason());
    }
}
