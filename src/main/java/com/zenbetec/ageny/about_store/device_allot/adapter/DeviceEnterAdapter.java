/*
 * Binds each device type row, showing the type name in device_name and its count in device_num.
 * Row clicks are handled by whoever sets the item click listener, here DeviceEnterChooseActivity.
 */
package com.zenbetec.ageny.about_store.device_allot.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_allot.bean.DeviceNumBean;

import java.util.List;

public class DeviceEnterAdapter extends BaseQuickAdapter<DeviceNumBean.DataBean,BaseViewHolder> {
    public DeviceEnterAdapter(int layoutResId, @Nullable List<DeviceNumBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceNumBean.DataBean item) {
        // setText returns the holder, so the two calls chain.
        helper.setText(R.id.device_name,item.getDeviceTypeName()).setText(R.id.device_num,item.getDeviceCount());
    }
}
