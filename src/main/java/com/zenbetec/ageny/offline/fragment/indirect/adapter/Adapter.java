/*
 * Binds each offline store row of the indirect list: store name, agent, address, hourly price and
 * contact line, plus a nested vertical list of that store's devices. Tapping a device opens
 * IndirectDetailsActivity with that device's equipment id under the "deviceid" extra.
 */
package com.zenbetec.ageny.offline.fragment.indirect.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.OffLineDeviceBean;
import com.zenbetec.ageny.details.devicedetails.indirectdetails.IndirectDetailsActivity;
import com.zenbetec.ageny.utils.BaseUtils;

import java.util.List;

public class Adapter extends BaseQuickAdapter<OffLineDeviceBean.DataBean.ListBean,BaseViewHolder> {
    public Adapter(int layoutResId, @Nullable List<OffLineDeviceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OffLineDeviceBean.DataBean.ListBean item) {
        // Each label gets a Chinese caption. The price passes through BaseUtils.toYuan and gets a
        // per-hour suffix. The agent name appears twice: in the agent line and before the phone in
        // the contact line.
        helper.setText(R.id.item_storename,item.getStorename())
                .setText(R.id.item_agent,"代理："+item.getName())
                .setText(R.id.item_address,"地址："+item.getStoreaddress())
                .setText(R.id.item_price, BaseUtils.toYuan(item.getStoreprice())+"元/h")
        .setText(R.id.tel,"联系人："+item.getName()+"  "+item.getPhone());

        RecyclerView recyclerView = helper.getView(R.id.item_recycler);
        List<OffLineDeviceBean.DataBean.ListBean.DeviceListBean> device = item.getDeviceList();
        // device rows reuse the direct list's item adapter
        com.zenbetec.ageny.offline.fragment.direct.adapter.Adapter_Item adp = new com.zenbetec.ageny.offline.fragment.direct.adapter.Adapter_Item(R.layout.direct_item_item,device);
        // A new layout manager and adapter are installed on every bind, so a recycled row does not
        // keep the previous store's devices.
        recyclerView.setLayoutManager(new LinearLayoutManager(App.context,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adp);
        adp.openLoadAnimation();
        // The lambda captures this store's device list, so position indexes the same list the
        // nested adapter shows.
        adp.setOnItemClickListener((adapter, view, position) -> view.getContext().startActivity(new Intent(view.getContext(), IndirectDetailsActivity.class)
                .putExtra("deviceid", device.get(position).getEquipmentId())));

    }
}
