/*
 * Fills each row from one list entry: a fixed title, the getApplyUserame and getApplyContactPhone
 * values, the apply date, and on item_approve the status text given to the constructor.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;

import java.util.List;

public class WeiShenPiAdp extends BaseQuickAdapter<ApplyDeviceApplyBean.DataBean.ListBean,BaseViewHolder>{

    /**
     * The same text goes on every row; the fragment passes one literal for it.
     */
    private String status;
    public WeiShenPiAdp(int layoutResId, @Nullable List<ApplyDeviceApplyBean.DataBean.ListBean> data,String status) {
        super(layoutResId, data);
        this.status=status;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDeviceApplyBean.DataBean.ListBean item) {
        // addOnClickListener registers item_approve as a child-click view, and that is what
        // delivers taps to the fragment's OnItemChildClickListener.
        helper.setText(R.id.item_title,"退回设备至上级")
                .setText(R.id.item_bd,"下级代理："+item.getApplyUserame()+"  "+item.getApplyContactPhone())
                .setText(R.id.item_time,"申请时间："+item.getApplyDate())
                .setText(R.id.item_approve,status)
                .addOnClickListener(R.id.item_approve);
    }
}
