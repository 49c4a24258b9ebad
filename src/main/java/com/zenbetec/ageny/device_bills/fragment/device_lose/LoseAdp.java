/*
 * Renders one device bill per row: the device id, the type text from DeviceConvert and the lost
 * time, then a title chosen by the target's apply target type.
 */
package com.zenbetec.ageny.device_bills.fragment.device_lose;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class LoseAdp extends BaseQuickAdapter<DeviceBillsBean.DataBean.ListBean, BaseViewHolder> {


    public LoseAdp(int layoutResId, @Nullable List<DeviceBillsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBillsBean.DataBean.ListBean item) {
        helper.setText(R.id.item_device_id, "设备编号：" + item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_time, "遗失时间：" + item.getReciveDate());
        TextView title = helper.getView(R.id.item_title);
        TextView name = helper.getView(R.id.item_name);
        // Only types "1" and "2" fill the name line with the target's name and phone. The other
        // listed types set just the title, and an unlisted type changes neither view.
        switch (item.getTarget().getApplyTargetType()) {
            case "1":
                title.setText("向BD申领");
                name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "2":
                title.setText("向主管申领");
                name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "3":
                title.setText("向仓库申领");
                break;
            case "4":
                title.setText("设备退回");
                break;
            case "5":
                title.setText("设备遗失");
                break;
            case "6":
                title.setText("设备找回");
                break;
        }
    }
}
