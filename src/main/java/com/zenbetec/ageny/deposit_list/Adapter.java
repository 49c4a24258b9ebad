/*
 * Binds one withdrawal record per row. It maps the state code to a label, converts the money with
 * BaseUtils.toYuan, and fills the amount, state, order number and request time texts.
 */
package com.zenbetec.ageny.deposit_list;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DepositListBean;
import com.zenbetec.ageny.utils.BaseUtils;

import java.util.List;

public class Adapter extends BaseQuickAdapter<DepositListBean.DataBean.ListBean, BaseViewHolder> {
    public Adapter(int layoutResId, @Nullable List<DepositListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositListBean.DataBean.ListBean item) {
        // state: 1 审核中, 2 已到账, 3 已驳回
        String state = "1".equals(item.getState()) ? "审核中" : "2".equals(item.getState()) ? "已到账" : "3".equals(item.getState()) ? "已驳回" : "";
        // Any state other than "1", "2" or "3", including null, shows an empty label, because
        // equals is called on the constant.
        helper.setText(R.id.item_money, "提现金额：" + BaseUtils.toYuan(item.getMoney()) + "元")
                .setText(R.id.item_state, state)
                .setText(R.id.item_order, "单号：" + item.getOrderId())
                .setText(R.id.item_time, "申请时间：" + item.getCreateTime());
    }
}
