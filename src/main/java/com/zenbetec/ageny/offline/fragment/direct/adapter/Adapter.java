/*
 * Renders each offline-store record as a list row with store name, agent, address, hourly price
 * and contact. It then fills a nested vertical list in the same row with that store's devices
 * through Adapter_Item. A fresh inner adapter is built on every bind, so a recycled row always
 * shows the devices of the item it is bound to.
 */
package com.zenbetec.ageny.offline.fragment.direct.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.OffLineDeviceBean;
import com.zenbetec.ageny.utils.BaseUtils;

import java.util.List;

public class Adapter extends BaseQuickAdapter<OffLineDeviceBean.DataBean.ListBean,BaseViewHolder> {
    public Adapter(int layoutResId, @Nullable List<OffLineDeviceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OffLineDeviceBean.DataBean.ListBean item) {
        // The price goes through BaseUtils.toYuan before the 元/h suffix is added. The agent name
        // appears twice: on the agent line and on the contact line with the phone.
        helper.setText(R.id.item_storename,item.getStorename())
                .setText(R.id.item_agent,"代理："+item.getName())
                .setText(R.id.item_address,"地址："+item.getStoreaddress())
                .setText(R.id.item_price, BaseUtils.toYuan(item.getStoreprice())+"元/h")
                .setText(R.id.tel,"联系人："+item.getName()+"  "+item.getPhone());

        // The layout manager and adapter are set on every bind, replacing whatever a recycled
        // row's nested list held before.
        RecyclerView recyclerView = helper.getView(R.id.item_recycler);
        List<OffLineDeviceBean.DataBean.ListBean.DeviceListBean> list =  item.getDeviceList();
        Adapter_Item adapter = new Adapter_Item(R.layout.direct_item_item,list);
        recyclerView.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation();

    }
}
