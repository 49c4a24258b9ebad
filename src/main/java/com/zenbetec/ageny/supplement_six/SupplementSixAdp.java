/*
 * Binds each slot entry of the device data to one item layout. Each item shows a single text view
 * whose text and colour depend on the entry's status code string.
 */
package com.zenbetec.ageny.supplement_six;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;

import java.util.List;

public class SupplementSixAdp extends BaseQuickAdapter<DeviceManageDeviceBean.DataBean.SlotInfoVosBean, BaseViewHolder> {


    public SupplementSixAdp(int layoutResId, @Nullable List<DeviceManageDeviceBean.DataBean.SlotInfoVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceManageDeviceBean.DataBean.SlotInfoVosBean item) {
        TextView view = helper.getView(R.id.item_num);
        // Status "1" shows the slot value followed by a suffix, so slot 4 gives "4口". Statuses "2"
        // and "3" show fixed one-character labels, with "2" in a separate colour. Any other code
        // leaves the view's earlier text and colour unchanged. A null status throws, as a switch
        // on a null String does.
        switch (item.getStatusCode()) {
            //有宝正常
            case "1":
                view.setText(item.getSlot()+"口");
                view.setTextColor(Color.parseColor("#363636"));
                break;
            //有宝有问题
            case "2":
                view.setText("坏");
                view.setTextColor(Color.parseColor("#FD6861"));
                break;
            //空仓
            case "3":
                view.setText("空");
                view.setTextColor(Color.parseColor("#363636"));
                break;
        }

    }
}
