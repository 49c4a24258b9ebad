/*
 * Fills each row with a device's id and the display text that DeviceConvert gives for its type
 * code. The caller supplies the row layout and the backing list.
 */
package com.zenbetec.ageny.look_device;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceDetailsBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class LookDeviceAdp extends BaseQuickAdapter<DeviceDetailsBean.DataBean, BaseViewHolder>{
    public LookDeviceAdp(int layoutResId, @Nullable List<DeviceDetailsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceDetailsBean.DataBean item) {
        // The layout passed to the constructor must contain both item_device_id and
        // item_device_type.
        helper.setText(R.id.item_device_id, item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getTypeCode()));
    }
}
