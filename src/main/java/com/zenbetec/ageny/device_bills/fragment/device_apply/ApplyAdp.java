/*
 * Fills one device-bill row with the device id, the device type text from DeviceConvert and the
 * receive date. It then picks a title and a counterpart line from the item's apply target type.
 * BaseQuickAdapter recycles rows, so convert sets the views for whichever item is bound to the
 * holder.
 */
package com.zenbetec.ageny.device_bills.fragment.device_apply;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceBillsBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class ApplyAdp extends BaseQuickAdapter<DeviceBillsBean.DataBean.ListBean, BaseViewHolder> {

    public ApplyAdp(int layoutResId, @Nullable List<DeviceBillsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBillsBean.DataBean.ListBean item) {
        helper.setText(R.id.item_device_id, "设备编号：" + item.getDeviceId())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_time, "获取时间：" + item.getReciveDate());

        TextView tv_title = (TextView) helper.getView(R.id.item_title);
        TextView tv_name = (TextView) helper.getView(R.id.item_name);
        // getTarget() and its apply target type must be non-null here, because switching on a null
        // String throws NullPointerException.
        String target_type = item.getTarget().getApplyTargetType();
        switch (target_type) {
            // Types 1, 2 and 11 show the counterpart's name and phone joined by one space. Type 3
            // shows only the warehouse name.
            case "1":
                tv_title.setText("向BD申领");
                tv_name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "2":
                tv_title.setText("向主管申领");
                tv_name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
            case "3":
                tv_title.setText("向仓库申领");
                tv_name.setText("仓库名称：" + item.getTarget().getName());
                break;
            // Types 4, 5 and 6 set the title only. A type outside the listed cases sets neither
            // the title nor the name view.
            case "4":
                tv_title.setText("设备退回");
                break;
            case "5":
                tv_title.setText("设备遗失");
                break;
            case "6":
                tv_title.setText("设备找回");
                break;
            case "11":
                tv_title.setText("向上级代理申领");
                tv_name.setText(item.getTarget().getName() + " " + item.getTarget().getConcatPhone());
                break;
        }
    }
}
