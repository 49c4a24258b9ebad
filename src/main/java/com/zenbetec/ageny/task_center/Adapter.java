/*
 * Binds each device earning list entry to a row. It fills in the store name, the store phone after
 * a "联系电话：" label and the device id after a "设备编号：" label; the layout id and the backing list come
 * from the caller.
 */
package com.zenbetec.ageny.task_center;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceEarnListBean;

import java.util.List;

public class Adapter extends BaseQuickAdapter<DeviceEarnListBean.DataBean.ListBean, BaseViewHolder> {
    public Adapter(int layoutResId, @Nullable List<DeviceEarnListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceEarnListBean.DataBean.ListBean item) {
        // A null phone or device id shows as the text null after its label, because the strings
        // are concatenated unchecked.
        helper.setText(R.id.item_store, item.getStoreName())
                .setText(R.id.item_tel, "联系电话：" + item.getStorePhone())
                .setText(R.id.item_device, "设备编号：" + item.getDeviceId());
    }
}
