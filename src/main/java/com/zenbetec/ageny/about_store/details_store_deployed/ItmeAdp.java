/*
 * Binds one deployed-device entry to a list row. BaseQuickAdapter calls convert for each row it
 * shows, passing the row's holder and the matching InstalledDeviceListVosBean from the data list.
 * Money fields pass through BaseUtils.toYuan before they are labelled, while order and refund
 * counts are concatenated as they arrive.
 */
package com.zenbetec.ageny.about_store.details_store_deployed;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeployedDeviceBean;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class ItmeAdp extends BaseQuickAdapter<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean, BaseViewHolder> {
    public ItmeAdp(int layoutResId, @Nullable List<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean item) {
        // Each setText returns the holder, so the whole row is filled in one chain. The device
        // type goes through DeviceConvert.diviceStatus instead of being shown raw.
        helper.setText(R.id.item_id, item.getDeviceId()).setText(R.id.item_during, item.getDeployDateStr())
                .setText(R.id.item_type, DeviceConvert.diviceStatus(item.getDeviceType()))//设备类型
                .setText(R.id.item_pay_money, "累计实收金额：" + BaseUtils.toYuan(item.getSumRelPay())).setText(R.id.item_yestoday_money, "昨日实收金额：" + BaseUtils.toYuan(item.getYesterdayRelPay()))//昨日实收金额
                .setText(R.id.item_today_income, "今日实收金额：" + BaseUtils.toYuan(item.getTodayRelPay()))//今日实收金额
                .setText(R.id.item_all_refund, "累计退款数：" + item.getSumRefund()).setText(R.id.item_order, "累计成功订单：" + item.getSuccessOrder())//累计成功订单
                .setText(R.id.item_today_order, "今日成功订单：" + item.getTodaySuccessOrder())//今日成功订单
                .setText(R.id.item_yesteday_order, "昨日成功订单：" + item.getYesterdaySuccessOrder()).setText(R.id.item_yesterday_refund, "昨日退款数：" + item.getYesterdayRefund());
        //根据实际情况处理部署时间的显示和隐藏
        TextView view = helper.getView(R.id.item_during);
        // Both branches set visibility because row views are recycled. Without the VISIBLE branch,
        // a holder reused from an entry with no deploy date would keep the date hidden.
        if (TextUtils.isEmpty(item.getDeployDateStr())) {
            view.setVisibility(View.GONE);
        } else view.setVisibility(View.VISIBLE);
    }
}
