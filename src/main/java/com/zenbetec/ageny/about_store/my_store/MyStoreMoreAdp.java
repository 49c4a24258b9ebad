/*
 * Binds one MyStoreChildrenListBean device per row: its id, scan, order and success counts, its
 * type label from DeviceConvert.typeText, and its terminal count.
 */
package com.zenbetec.ageny.about_store.my_store;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class MyStoreMoreAdp extends BaseQuickAdapter<MyStoreChildrenListBean.DataBean,BaseViewHolder> {
    public MyStoreMoreAdp(int layoutResId, @Nullable List<MyStoreChildrenListBean.DataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStoreChildrenListBean.DataBean item) {
        helper.setText(R.id.item_device_id,item.getDeviceId())
                .setText(R.id.item_sao_num, "" + item.getScanCount())
                .setText(R.id.item_order_num, "" + item.getCreateOrderCount())
                .setText(R.id.item_sucess_order_num, item.getSuccessOrderCount() + "")
                .setText(R.id.item_item_type, DeviceConvert.typeText(item.getDeviceType()))
                .setText(R.id.item_small_device_num, "小宝数量：" + item.getTerminalCount());
        TextView view = helper.getView(R.id.item_small_device_num);
        // The terminal-count text is hidden when the type label equals 充电线 and shown otherwise.
        // The VISIBLE branch is needed because a recycled holder may still be GONE from an earlier
        // row.
        if ("充电线".equals(DeviceConvert.typeText(item.getDeviceType()))){
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
