/*
 * Binds each device bill entry into an item row. The device number, the type text from
 * DeviceConvert.typeText and the return date are always set. The target's apply type then picks a
 * title and, for some types, fills the name line from the target.
 */
package com.zenbetec.ageny.device_bills.fragment.device_back;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class BackAdp extends BaseQuickAdapter<DeviceBillsBean.DataBean.ListBean, BaseViewHolder> {
    public BackAdp(int layoutResId, @Nullable List<DeviceBillsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBillsBean.DataBean.ListBean item) {
        helper.setText(R.id.item_device_id, "设备编号：" + item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_time, "退回时间：" + item.getReciveDate());
        TextView textView1 = helper.getView(R.id.item_title);
        TextView textView2 = helper.getView(R.id.item_name);

        // The type is compared as a string. Types 1, 2 and 12 show the target's name and contact
        // phone separated by a space. Types 10 and 3 share the warehouse title and show only the
        // name. Types 4, 5 and 6 set just the title and leave item_name as it was. Any other value
        // sets neither view.
        switch (item.getTarget().getApplyTargetType()) {
            case "1":
                textView1.setText("退回至BD");
                textView2.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "2":
                textView1.setText("退回至主管");
                textView2.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "10":
            case "3":
                textView1.setText("退回至仓库");
                textView2.setText(item.getTarget().getName());
                break;
            case "4":
                textView1.setText("设备退回");
                break;
            case "5":
                textView1.setText("设备遗失");
                break;
            case "6":
                textView1.setText("设备找回");
                break;
            case "12":
                textView1.setText("退回至上级代理");
                textView2.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
        }
    }
}
