/*
 * Fills each item_mypack row from a MyPackDeviceListBean list item: device id, residence time with
 * a fixed label, and type text from DeviceConvert.typeText. BaseQuickAdapter calls convert for
 * each row it binds.
 */
package com.zenbetec.ageny.mypack;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.MyPackDeviceListBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class MyPackAdp extends BaseQuickAdapter<MyPackDeviceListBean.DataBean.ListBean, BaseViewHolder> {

    public MyPackAdp(@LayoutRes int layoutResId, @Nullable List<MyPackDeviceListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyPackDeviceListBean.DataBean.ListBean item) {

        helper.setText(R.id.item_device_id, item.getDeviceId())
                .setText(R.id.item_stop_time, "滞留时间：" + item.getResidenceTime())
                .setText(R.id.item_device_type, DeviceConvert.typeText(item.getTypeCode()));


        RelativeLayout yichang = helper.getView(R.id.item_view_state);
        TextView tv = helper.getView(R.id.item_excetion);
        // The state panel shows only when the device state is non-empty and the type code is "6"
        // or "12". Every other case sets it to GONE, which also resets a reused row that showed it
        // before. For example, type "12" with state text shows that text, while type "6" with an
        // empty state hides the panel.
        if (!TextUtils.isEmpty(item.getDeviceState())) {
            if (item.getTypeCode().equals("6") || item.getTypeCode().equals("12")) {
                tv.setText(item.getDeviceState());
                yichang.setVisibility(View.VISIBLE);
            } else {
                yichang.setVisibility(View.GONE);
            }
        } else
            yichang.setVisibility(View.GONE);

    }
}
