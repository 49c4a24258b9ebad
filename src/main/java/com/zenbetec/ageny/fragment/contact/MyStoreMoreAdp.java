/*
 * Binds one device per row of the nested list under an expanded store: the device id, its scan,
 * order and successful-order counts, a type label from DeviceConvert.typeText, and a terminal
 * count.
 */
package com.zenbetec.ageny.fragment.contact;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class MyStoreMoreAdp extends BaseQuickAdapter<MyStoreChildrenListBean.DataBean, BaseViewHolder> {

    public MyStoreMoreAdp(int layoutResId, @Nullable List<MyStoreChildrenListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStoreChildrenListBean.DataBean item) {

        helper.setText(R.id.item_device_id, item.getDeviceId())
                .setText(R.id.item_sao_num, item.getScanCount() + "")
                .setText(R.id.item_order_num, item.getCreateOrderCount() + "")
                .setText(R.id.item_sucess_order_num, item.getSuccessOrderCount() + "")
                .setText(R.id.item_item_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_small_device_num, "小宝数量：" + item.getTerminalCount())
                ;
        // The terminal-count line is hidden when the type label equals 充电线 and shown otherwise.
        // Both branches set visibility because a recycled row would otherwise keep the setting of
        // the row it last showed.
        TextView item_small_device_num = helper.getView(R.id.item_small_device_num);
        if("充电线".equals(DeviceConvert.typeText(item.getDeviceType()))){
            item_small_device_num.setVisibility(View.GONE);
        } else {
            item_small_device_num.setVisibility(View.VISIBLE);
        }
    }
}
