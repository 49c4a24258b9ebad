/*
 * Draws each slot of the device list as a single text cell whose label and color depend on the
 * slot's status code.
 */
package com.zenbetec.ageny.supplement_twelve;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;

import java.util.List;

public class SupplementTwelveAdp extends BaseQuickAdapter<DeviceManageDeviceBean.DataBean.SlotInfoVosBean,BaseViewHolder> {

    public SupplementTwelveAdp(int layoutResId, @Nullable List<DeviceManageDeviceBean.DataBean.SlotInfoVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceManageDeviceBean.DataBean.SlotInfoVosBean item) {
        TextView itemNum = helper.getView(R.id.item_num);
        // The status code is matched as a string. "1" shows the slot number plus "口", so slot 5
        // gives "5口". "2" shows "坏" in red, and "3" shows "空". Any other code leaves the cell's
        // text and color as they were.
        switch (item.getStatusCode()) {
            case "1":
                itemNum.setText(item.getSlot()+"口");
                itemNum.setTextColor(Color.parseColor("#363636"));
                break;
            case "2":
                itemNum.setText("坏");
                itemNum.setTextColor(Color.parseColor("#FD6861"));
                break;
            case "3":
                itemNum.setText("空");
                itemNum.setTextColor(Color.parseColor("#363636"));
                break;
        }
    }
}
