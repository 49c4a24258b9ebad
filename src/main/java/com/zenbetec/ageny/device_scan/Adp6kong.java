/*
 * Renders one row per slot entry of a scanned device, following the same rules as the 12-slot
 * adapter. Each row gets the slot number plus 口 and its charge text, and a highlight for the row
 * whose position equals selectItem. The status code picks the label, the switch state and which of
 * item_view, item_lock or item_empy is visible. Switch toggles relabel the row and report its
 * position to the registered deviceCallBack; item_container taps go through the base adapter's
 * child-click mechanism.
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

public class Adp6kong extends BaseQuickAdapter<RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean, BaseViewHolder> {

    public Adp6kong(int layoutResId, @Nullable List<RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean> data) {
        super(layoutResId, data);
    }

    /**
     * Register this before rows can be toggled, because the switch listener invokes deviceCallBack
     * with no null check.
     */
    public void setOnCbClickListener(deviceCallBack onCbClickListener) {
        this.deviceCallBack = onCbClickListener;
    }

    private deviceCallBack deviceCallBack;

    /**
     * Selected adapter position; -1 matches no bound row, so nothing is highlighted until
     * setSelectItem is called.
     */
    private int selectItem = -1;

    /**
     * Stores the value only; rows are recoloured on their next convert, so the caller must notify
     * the adapter for both the previously selected row and the newly selected one.
     */
    public void setSelectItem(int position){
        selectItem = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean item) {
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
        if(helper.getAdapterPosition()== selectItem) {
            helper.setBackgroundRes(R.id.item_container, R.drawable.frame_dp4_blue);
            helper.setTextColor(R.id.item_slot, Color.parseColor("#FFFFFF"));
            helper.setTextColor(R.id.item_ele, Color.parseColor("#FFFFFF"));
            helper.setImageResource(R.id.item_icon, R.mipmap.electric_white);
        }else{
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
            if(TextUtils.isEmpty(item.getTerminalId())){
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
            if(TextUtils.isEmpty(item.getTerminalId())){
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
        }  else if (item.getStatusCode().equals("5")) {
            tv.setText("正常");
            tv.setTextColor(Color.parseColor("#363636"));
            sb.setOncheck(false);
            itemView.setVisibility(View.GONE);
            lockView.setVisibility(View.VISIBLE);
            empyView.setVisibility(View.GONE);
        }else if (item.getStatusCode().equals("3")) {
            tv.setText("正常");
            tv.setTextColor(Color.parseColor("#363636"));
            sb.setOncheck(false);
            itemView.setVisibility(View.GONE);
            lockView.setVisibility(View.GONE);
            empyView.setVisibility(View.VISIBLE);
        }

        // Set anew on each bind so it refers to this bind's tv, sb and helper. The toggle changes
        // only the label and the switch and leaves the item's status code as it was.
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
                // getAdapterPosition is read at toggle time, so the reported position stays
                // correct after rows move; it is NO_POSITION (-1) when the holder has no current
                // adapter position.
                deviceCallBack.onCallBack(helper.getAdapterPosition());
            }
        });
    }
    /**
     * Only the toggled row's adapter position is passed, not its new checked state.
     */
    public interface deviceCallBack {
        void onCallBack(int position);
    }
}
