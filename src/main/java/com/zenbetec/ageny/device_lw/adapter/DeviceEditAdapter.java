/*
 * Fills one list row per device bag entry with its device id and a readable type from
 * DeviceConvert, and passes clicks on the row's delete view to the adapter's child-click callback.
 */
package com.zenbetec.ageny.device_lw.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

/**
 * 设备编辑
 */
public class DeviceEditAdapter extends BaseQuickAdapter<DeviceManageDeviceBean.DataBean.DeviceBagVosBean,BaseViewHolder>{
    public DeviceEditAdapter(int layoutResId, @Nullable List<DeviceManageDeviceBean.DataBean.DeviceBagVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceManageDeviceBean.DataBean.DeviceBagVosBean item) {
        // Each setter returns the holder, so the calls chain; the delete view only reports clicks,
        // and removing the item is left to the listener.
        helper.setText(R.id.item_device_id, item.getDeviceId()).
                setText(R.id.item_device_type, DeviceConvert.typeText(item.getTypeCode())).
                addOnClickListener(R.id.delete);
    }
}
