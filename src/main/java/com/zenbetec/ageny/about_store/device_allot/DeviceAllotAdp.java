/*
 * Binds each entered device record to item_device_allot: its id, the type label from
 * DeviceConvert.typeText, and the stop time after a "滞留时间：" prefix. It registers the delete view
 * for child clicks, so the activity's OnItemChildClickListener receives taps on it with the row
 * position.
 */
package com.zenbetec.ageny.about_store.device_allot;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.daobean.DeviceAllotBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class DeviceAllotAdp extends BaseQuickAdapter<DeviceAllotBean, BaseViewHolder> {

    public DeviceAllotAdp(int layoutResId, @Nullable List<DeviceAllotBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceAllotBean item) {

        holder.setText(R.id.item_id,item.getDeviceId())
                .setText(R.id.item_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_stop_time,"滞留时间："+item.getStopTime())
                .addOnClickListener(R.id.delete);
    }
}
