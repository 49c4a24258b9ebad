/*
 * Binds one device row: its equipment id, a type label from DeviceConvert.typeText, and how long
 * the device has been offline.
 */
package com.zenbetec.ageny.offline.fragment.indirect.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.OffLineDeviceBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class Adapter_Item  extends BaseQuickAdapter<OffLineDeviceBean.DataBean.ListBean.DeviceListBean, BaseViewHolder> {
    public Adapter_Item(int layoutResId, @Nullable List<OffLineDeviceBean.DataBean.ListBean.DeviceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OffLineDeviceBean.DataBean.ListBean.DeviceListBean item) {
        // The offline time is shown in hours between a caption and an "h" suffix. For example, a
        // residence time of 12 yields "离线12h".
        helper.setText(R.id.deviceId,item.getEquipmentId())
                .setText(R.id.devicetype, DeviceConvert.typeText(item.getEquipmentType()))
                .setText(R.id.off_line_time,"离线"+item.getResidenceTime()+"h");

    }
}
