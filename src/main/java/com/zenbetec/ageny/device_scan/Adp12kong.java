/*
 * Binds one row per slot entry in a device's slot list. Each row shows the slot number with a 口
 * suffix and its charge text, and is highlighted when its position equals the stored selection. It
 * also gets a status label, a switch state and one of three visible views, all chosen from the
 * entry's status code. Toggling the row's SwitchButton flips the label between normal and damaged
 * and reports the row's position through the deviceCallBack set with setOnCbClickListener. Taps on
 * item_container go to the base adapter's item-child click listener.
 */
package com.zenbetec.ageny.device_scan;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.utils.SwitchButton;

import java.util.List;

public class Adp12kong extends BaseQuickAdapter<RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean, BaseViewHolder> {

    public Adp12kong(int layoutResId, @Nullable List<RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean> data) {
        super(layoutResId, data);
    }

    /**
     * Must be set before any row's switch can be toggled, because the switch listener calls
     * deviceCallBack directly with no null check.
     */
    public void setOnCbClickListener(deviceCallBack onCbClickListener) {
        this.deviceCallBack = onCbClickListener;
    }

    private deviceCallBack deviceCallBack;

    /**
     * Adapter position of the highlighted row; the initial -1 equals no bound position, so no row
     * starts highlighted.
     */
    private int selectItem = -1;

    /**
     * Only stores the position; rows change colour when they are next bound, so the caller has to
     * refresh the old and new selected rows for the change to show.
     */
    public void setSelectItem(int position) {
        selectItem = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean item) {
        // addOnClickListener routes taps on item_container to the adapter's
        // OnItemChildClickListener rather than handling them in this class.
        helper.setText(R.id.item_slot, item.getSlot() + "口")
                .setText(R.id.item_ele, item.getElectricQuantity())
                .addOnClickListener(R.id.item_container);
        SwitchButton sb = helper.getView(R.id.item_sb);
        TextView tv = helper.getView(R.id.item_isdamage);
        LinearLayout cbView = helper.getView(R.id.cb_view);
        LinearLayout itemView = helper.getView(R.id.item_view);
        TextView lockView = helper.getView(R.id.item_lock);
        TextView empyView = helper.getView(R.id.item_empy);
        //选中颜色
        if (helper.getAdapterPosition() == selectItem) {
            helper.setBackgroundRes(R.id.item_container, R.drawable.frame_dp4_blue);
            helper.setTextColor(R.id.item_slot, Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.item_ele, Color.parseColor("#FFFFFF"));
            helper.setImageResource(R.id.item_icon, R.mipmap.electric_white);
        } else {
            helper.setBackgroundRes(R.id.item_container, R.drawable.frame_dp4_bai);
            helper.setTextColor(R.id.item_slot, Color.parseColor("#363636"));
            helper.setTextColor(R.id.item_ele, Color.parseColor("#363636"));
            helper.setImageResource(R.id.item_icon, R.mipmap.electric_black);
        }

        //按状态码切换显示
        if (item.getStatusCode().equals("1")) {
            itemView.setVisibility(View.VISIBLE);
            lockView.setVisibility(View.GONE);
            empyView.setVisibility(View.GONE);
            tv.setText("正常");
            tv.setTextColor(Color.parseColor("#363636"));
            sb.setOncheck(false);
            //判断空柜
            if (TextUtils.isEmpty(item.getTerminalId())) {
                itemView.setVisibility(View.GONE);
                lockView.setVisibility(View.GONE);
                empyView.setVisibility(View.VISIBLE);
            }
        } else if (item.getStatusCode().equals("2")) {
            itemView.setVisibility(View.VISIBLE);
            lockView.setVisibility(View.GONE);
            empyView.setVisibility(View.GONE);
            tv.setText("损坏");
            tv.setTextColor(Color.parseColor("#FD6861"));
            sb.setOncheck(true);
            //判断空柜
            if (TextUtils.isEmpty(item.getTerminalId())) {
                itemView.setVisibility(View.GONE);
                lockView.setVisibility(View.GONE);
                empyView.setVisibility(View.VISIBLE);
            }
        } else if (item.getStatusCode().equals("4")) {
            tv.setText("损坏");
            tv.setTextColor(Color.parseColor("#FD6861"));
            sb.setOncheck(true);
            itemView.setVisibility(View.GONE);
            lockView.setVisibility(View.VISIBLE);
            empyView.setVisibility(View.GONE);
        } else if (item.getStatusCode().equals("5")) {
            tv.setText("正常");
            tv.setTextColor(Color.parseColor("#363636"));
            sb.setOncheck(false);
            itemView.setVisibility(View.GONE);
            lockView.setVisibility(View.VISIBLE);
            empyView.setVisibility(View.GONE);
        } else if (item.getStatusCode().equals("3")) {
            tv.setText("正常");
            tv.setTextColor(Color.parseColor("#363636"));
            sb.setOncheck(false);
            itemView.setVisibility(View.GONE);
            lockView.setVisibility(View.GONE);
            empyView.setVisibility(View.VISIBLE);
        }

        // A new listener is installed on every bind so it captures this bind's tv, sb and helper.
        // A toggle updates only the label and the switch; the item's status code is not changed.
        sb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isOnCheck) {
                if (!isOnCheck) {
                    tv.setText("正常");
                    tv.setTextColor(Color.parseColor("#363636"));
                    sb.setOncheck(false);
                } else {
                    tv.setText("损坏");
                    tv.setTextColor(Color.parseColor("#FD6861"));
                    sb.setOncheck(true);
                }
                // The position is read when the toggle happens, not captured at bind time, so it
                // follows later moves; RecyclerView returns NO_POSITION (-1) if the holder has no
                // current adapter position.
                deviceCallBack.onCallBack(helper.getAdapterPosition());
            }
        });
    }

    /**
     * The receiver gets only the toggled row's adapter position, not the new checked state.
     */
    public interface deviceCallBack {
        void onCallBack(int position);
    }
}
