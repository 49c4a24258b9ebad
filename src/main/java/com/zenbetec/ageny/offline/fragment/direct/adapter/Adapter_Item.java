/*
 * Renders one device in a store's nested list, showing its equipment id, a type label and how long
 * it has been offline. Adapter creates one instance of it per store row.
 */
package com.zenbetec.ageny.offline.fragment.direct.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.OffLineDeviceBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class Adapter_Item extends BaseQuickAdapter<OffLineDeviceBean.DataBean.ListBean.DeviceListBean,BaseViewHolder>{
    public Adapter_Item(int layoutResId, @Nullable List<OffLineDeviceBean.DataBean.ListBean.DeviceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OffLineDeviceBean.DataBean.ListBean.DeviceListBean item) {

        // DeviceConvert.typeText maps the raw equipment type to display text. The residence time
        // is shown as-is with a prefix and hour suffix, so a value of 5 gives 离线5h.
        helper.setText(R.id.deviceId,item.getEquipmentId())
                .setText(R.id.devicetype, DeviceConvert.typeText(item.getEquipmentType()))
                .setText(R.id.off_line_time,"离线"+item.getResidenceTime()+"h");
    }
}
