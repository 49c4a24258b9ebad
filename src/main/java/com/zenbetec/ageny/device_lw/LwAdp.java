/*
 * Adapts the device's bag list to rows of the given layout for the details screen; the base
 * adapter manages the view holders and calls convert for each row it binds.
 */
package com.zenbetec.ageny.device_lw;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class LwAdp extends BaseQuickAdapter<DeviceManageDeviceBean.DataBean.DeviceBagVosBean,BaseViewHolder> {

    public LwAdp(int layoutResId, @Nullable List<DeviceManageDeviceBean.DataBean.DeviceBagVosBean> data) {
        super(layoutResId, data);
    }

    /**
     * Each row shows the bag's device id and its type code turned into display text by
     * DeviceConvert.typeText; the calls chain because setText returns the holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeviceManageDeviceBean.DataBean.DeviceBagVosBean item) {
        helper.setText(R.id.item_device_id,item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getTypeCode()));
    }
}
