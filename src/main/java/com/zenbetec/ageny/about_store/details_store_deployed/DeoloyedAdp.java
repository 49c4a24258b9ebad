/*
 * Binds each deployed device of a store into a row: the device type picks the title, a state text
 * and whether a nested list of installed units is shown, and the row then gets the ID, deployment
 * date, amounts and order counters. Tapping a nested unit opens the device order screen with that
 * unit's ID and the store ID saved under "sid".
 */
package com.zenbetec.ageny.about_store.details_store_deployed;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_order.DeviceOrderTabActivity;
import com.zenbetec.ageny.bean.DeployedDeviceBean;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import java.util.List;

public class DeoloyedAdp extends BaseQuickAdapter<DeployedDeviceBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Points at the row being bound right now; init reads it, so convert must assign it before
     * calling init.
     */
    private RecyclerView item_recyler;

    /**
     * Reset on every bind, so a recycled row never keeps the previous row's title and state.
     */
    private String titleHead = "";
    private String states = "";

    /**
     * Read once when the adapter is built and passed on every nested click.
     */
    private String storeId;

    DeoloyedAdp(int layoutResId, @Nullable List<DeployedDeviceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        storeId = SharedPreferencesUtil.getInstance(App.context).getSP("sid");
    }

    @Override
    protected void convert(BaseViewHolder helper, DeployedDeviceBean.DataBean.ListBean item) {
        TextView item_type = helper.getView(R.id.item_type);
        LinearLayout item_null = helper.getView(R.id.item_null);

        item_recyler = helper.getView(R.id.item_recycler);
        List<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean> list = item.getInstalledDeviceListVos();

        // With these defaults, a device type missing from the switch ends with an empty title and
        // state, the placeholder showing and no nested adapter left over from a recycled row.
        titleHead = "";
        states = "";
        item_null.setVisibility(View.VISIBLE);
        item_recyler.setAdapter(null);
        switch (item.getDeviceType()) {
            case "6":
                titleHead = "6口设备";
                // State "0" shows offline; any other value shows online.
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "12":
                titleHead = "12口设备";
                states = item.getState().equals("0") ? "离线" : "在线";
                item_null.setVisibility(View.VISIBLE);
                break;
            case "POWER_BANK":
                titleHead = "充电宝";
                states = "";
                break;
            case "CHARGING_LINE":
                titleHead = "充电线";
                states = "";

                item_null.setVisibility(View.VISIBLE);
                break;
            case "POWER_LW_A":
                titleHead = "柜机A型";
                // The state counts installed units, so three units give "3台"; the placeholder is
                // hidden and the units are listed in the nested RecyclerView.
                states = item.getInstalledDeviceListVos().size() + "台";

                item_null.setVisibility(View.GONE);
                init(list);
                break;
            case "POWER_LW_B_1":
                titleHead = "柜机B型";
                states = item.getInstalledDeviceListVos().size() + "台";

                item_null.setVisibility(View.GONE);
                init(list);
                break;
            case "POWER_LW_B_2":
                titleHead = "柜机D型";
                states = item.getInstalledDeviceListVos().size() + "台";

                item_null.setVisibility(View.GONE);
                init(list);
                break;

        }
        item_type.setText(titleHead);
        helper.setText(R.id.item_id, item.getDeviceId())//设备ID
                .setText(R.id.item_state, states)//设备状态
                .setText(R.id.item_id, item.getDeviceId())
                .setText(R.id.item_type, titleHead)
                .setText(R.id.item_during, item.getDeployDateStr())//安装部署时间
                .setText(R.id.item_pay_money, "累计实收金额：" + BaseUtils.toYuan(item.getSumRelPay()))
                .setText(R.id.item_yestoday_money, "昨日实收金额：" + BaseUtils.toYuan(item.getYesterdayRelPay()))
                .setText(R.id.item_today_income, "今日实收金额：" + BaseUtils.toYuan(item.getTodayRelPay()))
                .setText(R.id.item_all_refund, "累计退款数：" + item.getSumRefund())
                .setText(R.id.item_order, "累计成功订单：" + item.getSuccessOrder())
                .setText(R.id.item_today_order, "今日成功订单：" + item.getTodaySuccessOrder())
                .setText(R.id.item_yesteday_order, "昨日成功订单：" + item.getYesterdaySuccessOrder())
                .setText(R.id.item_yesterday_refund, "昨日退款数：" + item.getYesterdayRefund());

    }

    /**
     * Builds a new vertical ItmeAdp over this row's unit list on every bind, and turns off nested
     * scrolling for the inner list.
     */
    private void init(List<DeployedDeviceBean.DataBean.ListBean.InstalledDeviceListVosBean> list) {
        //二级菜单
        item_recyler.setLayoutManager(new LinearLayoutManager(App.context, RecyclerView.VERTICAL, false));
        item_recyler.setNestedScrollingEnabled(false);
        ItmeAdp itmeAdp = new ItmeAdp(R.layout.item_item_deployed, list);
        item_recyler.setAdapter(itmeAdp);
        itmeAdp.openLoadAnimation();

        // The listener captures this row's list, so position indexes the tapped row's units; the
        // bundle carries the unit ID under "id" and the store ID under "storeid".
        itmeAdp.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(position).getDeviceId());
            bundle.putString("storeid", storeId);
            Intent intent = new Intent(view.getContext(), DeviceOrderTabActivity.class);
            intent.putExtras(bundle);
            view.getContext().startActivity(intent);

        });
    }

}
