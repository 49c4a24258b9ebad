/*
 * Renders each slot record from a device scan as one list row. The row shows the slot number in
 * brackets and, depending on the record's status code, either its terminal id or a
 * single-character mark.
 */
package com.zenbetec.ageny.about_store.device_order.fragment.small;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceManageDeviceScanBean;

import java.util.List;

public class SmallAdp extends BaseQuickAdapter<DeviceManageDeviceScanBean.DataBean, BaseViewHolder> {
    public SmallAdp(int layoutResId, @Nullable List<DeviceManageDeviceScanBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceManageDeviceScanBean.DataBean item) {
        // A slot of 3 is shown as 【3口】.
        helper.setText(R.id.item_kou, "【"+item.getSlot()+"口】");
        TextView id = helper.getView(R.id.item_id);
        // A status code other than "1", "2" or "3" leaves item_id holding whatever text it already
        // had. A null code throws NullPointerException from the string switch.
        switch (item.getStatusCode()){
            case "1":
                id.setText(item.getTerminalId());
                break;
            case "2":
                id.setText("坏");
                break;
            case "3":
                id.setText("空");
                break;
        }
    }
}
