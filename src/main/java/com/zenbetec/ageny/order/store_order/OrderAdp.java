/*
 * Binds one store order row: order number, order and paid amounts through BaseUtils.toYuan, store
 * name, rental duration, rent time, and a status label. The label's text and colour come from the
 * order state code.
 */
package com.zenbetec.ageny.order.store_order;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.OrderListBean;
import com.zenbetec.ageny.utils.BaseUtils;

import java.util.List;

public class OrderAdp extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> {
    public OrderAdp(int layoutResId, @Nullable List<OrderListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {


        helper.setText(R.id.item_id, "【订单号】" + item.getOrderid())
                .setText(R.id.item_order_money, "订单金额：" + BaseUtils.toYuan(item.getRentprice()))
                .setText(R.id.item_pay_money, "实付金额：" + BaseUtils.toYuan(item.getRealPayment()))
                .setText(R.id.item_store_name, item.getStoreName())
                .setText(R.id.item_lease_time, "租借时长：" + item.getRentHour())
                .setText(R.id.item_time, item.getRenttime());

        // Views are recycled, so the label colour has to be set on every bind. Otherwise a row
        // would keep the colour of the order shown before it.
        TextView textView = helper.getView(R.id.item_state);
        // This runs before any setTextColor below, so on a fresh view the stored colours are the
        // ones from the layout.
        ColorStateList defaultColors = defaultTextColors(textView);
        String orderstate = item.getOrderstate();

        // The switch compares strings, so the state must arrive as text such as "-1".
        switch (orderstate){

            case "-1":
                textView.setText("未支付");
                textView.setTextColor(Color.parseColor("#FD6861"));
                break;

            case "0":
                textView.setText("已完成");
                textView.setTextColor(Color.parseColor("#363636"));
                break;

            case "1":
                textView.setText("租借中");
                textView.setTextColor(Color.parseColor("#FFC663"));
                break;

            case "2"://订单超时

                textView.setText("超时订单");
                textView.setTextColor(Color.parseColor("#649AFC"));

                break;

            // "3" and "-2" use the label's original colour from the layout.
            case "3"://订单废弃

                textView.setText("订单废弃");
                textView.setTextColor(defaultColors);
                break;

            case "-2":
                textView.setText("订单异常");
                textView.setTextColor(defaultColors);
                break;
        }



    }

    /**
     * Keeps the label's first-seen colours in a view tag keyed by R.id.item_state. Later calls
     * return that tag instead of the current colours, which an earlier bind may have changed.
     * Example: a view first bound to state -1 stores its layout colours and turns red; bound later
     * to state 3, it gets the stored colours back.
     */
    private static ColorStateList defaultTextColors(TextView textView) {
        Object tag = textView.getTag(R.id.item_state);
        if (!(tag instanceof ColorStateList)) {
            tag = textView.getTextColors();
            textView.setTag(R.id.item_state, tag);
        }
        return (ColorStateList) tag;
    }
}
