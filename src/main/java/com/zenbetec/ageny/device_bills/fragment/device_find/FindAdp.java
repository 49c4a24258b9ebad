/*
 * Binds each bill row into the item layout. Device id, device type text from
 * DeviceConvert.typeText and the find time go into fixed views. The title and name views are
 * filled according to the row target's applyTargetType.
 */
package com.zenbetec.ageny.device_bills.fragment.device_find;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class FindAdp extends BaseQuickAdapter<DeviceBillsBean.DataBean.ListBean, BaseViewHolder> {
    public FindAdp(int layoutResId, @Nullable List<DeviceBillsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBillsBean.DataBean.ListBean item) {
        helper.setText(R.id.item_device_id, "设备编号：" + item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_time, "找回时间：" + item.getReciveDate());

        TextView title = helper.getView(R.id.item_title);
        TextView name = helper.getView(R.id.item_name);

        // The type is compared as a string. Only "1" and "2" also fill the name view, with the
        // target's name and phone joined by a space. "3" to "6" set the title alone, and any other
        // value sets neither view.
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
