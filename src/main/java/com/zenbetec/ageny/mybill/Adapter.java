/*
 * Binds each bill list entry to a row of the given layout. BaseQuickAdapter calls convert once per
 * item as rows are bound. convert fills four text views with the bill date, two amounts converted
 * by BaseUtils.toYuan, and the creation time.
 */
package com.zenbetec.ageny.mybill;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.BillListBean;
import com.zenbetec.ageny.utils.BaseUtils;

import java.util.List;

public class Adapter extends BaseQuickAdapter<BillListBean.DataBean.ListBean, BaseViewHolder> {


    public Adapter(int layoutResId, @Nullable List<BillListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean.DataBean.ListBean item) {

        // Both dates are string-concatenated after a fixed label, so a null date shows as the text
        // null rather than failing.
        helper.setText(R.id.bill_month, "账单日期：" + item.getBillDate())
                .setText(R.id.item_zhangdan_allmonet, BaseUtils.toYuan(item.getRewardBaseValue()))
                .setText(R.id.tv_total_income, BaseUtils.toYuan(item.getRewardValue()))
                .setText(R.id.tv_out_bill, "出账日期：" + item.getCreateTime());
    }
}
