/*
 * Binds each agent record from DailiListBean into one row of the layout passed to the constructor.
 * BaseQuickAdapter calls convert once per row with that row's item, and the adapter keeps no state
 * of its own beyond the list it is given.
 */
package com.zenbetec.ageny.fragment.agency.fragment.feidaili;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DailiListBean;
import com.zenbetec.ageny.utils.BaseUtils;

import java.util.List;

public class Adapter extends BaseQuickAdapter<DailiListBean.DataBean.ListBean, BaseViewHolder> {
    public Adapter(int layoutResId, @Nullable List<DailiListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailiListBean.DataBean.ListBean item) {
        // Most fields are shown as a fixed label followed by the raw value. The pay amount goes
        // through BaseUtils.toYuan, and the two device counts are set with no label. The level
        // icon is chosen by string compare: "2" gives icon_agent_one, "3" gives icon_agent_two,
        // and any other value gives icon_agent_three.
        helper.setText(R.id.name, item.getAgentName())
                .setText(R.id.item_id, "代理编号：" + item.getAgentCode())
                .setText(R.id.item_tel, "联系方式：" + item.getAgentPhone())
                .setText(R.id.item_share, "分润比例：" + item.getAgentReward())
                .setText(R.id.item_address, "负责区域：" + item.getArea())
                .setText(R.id.item_money, BaseUtils.toYuan(item.getSuccessRelPay()))
                .setText(R.id.offlin_count, item.getLeaveDeviceCount())
                .setText(R.id.item_leave, item.getIdleDeviceCount())
                .setText(R.id.item_create_order, "创建订单数：" + item.getOrderCount())
                .setText(R.id.item_success_order, "成功订单数：" + item.getSuccessOrder())
                .setText(R.id.item_today_success_order, "今日成功订单：" + item.getTodaySuccessOrder())
                .setText(R.id.item_yesday_success_order, "昨日成功订单：" + item.getYesterdaySuccessOrder())
                .setText(R.id.item_today_refund, "今日退款数：" + item.getTodayRefund())
                .setText(R.id.item_yestoday_refund, "昨日退款数：" + item.getYesterdayRefund())
                .setImageResource(R.id.icon, item.getAgentLevel().equals("2") ? R.mipmap.icon_agent_one :
                        item.getAgentLevel().equals("3") ? R.mipmap.icon_agent_two : R.mipmap.icon_agent_three);
    }
}
