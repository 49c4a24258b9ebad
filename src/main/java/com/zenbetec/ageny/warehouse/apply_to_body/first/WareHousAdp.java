/*
 * Binds each stock item to a grid cell showing its name, its price, an image picked by equipment
 * type and a count with plus and minus buttons. Taps and long-press repeats change the count shown
 * in item_num. Each change reports the new count, type and name through the HouseBack callback.
 * Touch listeners show an enlarged copy of the count while a button is held and hide it on
 * release. Every press reads the count back from the cell's TextView rather than from a stored
 * total.
 */
package com.zenbetec.ageny.warehouse.apply_to_body.first;

import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.RepertoryBean;
import com.zenbetec.ageny.utils.LongClickButton;

import java.util.List;

public class WareHousAdp extends BaseQuickAdapter<RepertoryBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Set by the activity through setHouseBack. The listeners call it without a null check, so it
     * must be set before the user can press a button.
     */
    private HouseBack houseBack;
    /*当前数量*/
    private String strNun;

    public WareHousAdp(int layoutResId, @Nullable List<RepertoryBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RepertoryBean.DataBean.ListBean item) {
        holder.setText(R.id.item_type, "设备类型：" + item.getEquipmentName())
                .setText(R.id.item_price, "￥" + item.getUnitPrice());

        final LongClickButton jia = (LongClickButton) holder.getView(R.id.item_jia);
        final LongClickButton jian = (LongClickButton) holder.getView(R.id.item_jian);
        final TextView num = holder.getView(R.id.item_num);
        ImageView img = holder.getView(R.id.item_img);
        final TextView bigJia = holder.getView(R.id.item_big_jia);
        final TextView bigJian = holder.getView(R.id.item_big_jian);
        // Types with no case below leave the image view as it was; both POWER_LW_B values share
        // img66.
        switch (item.getEquipmentType()) {
            case "6":
                img.setImageResource(R.mipmap.img6);
                break;
            case "12":
                img.setImageResource(R.mipmap.img61);
                break;
            case "POWER_BANK":
                img.setImageResource(R.mipmap.img62);
                break;
            case "CHARGING_LINE":
                img.setImageResource(R.mipmap.img63);
                break;
            case "POWER_LW_A":
                img.setImageResource(R.mipmap.img64);
                break;
            case "POWER_LW_B_1":
                img.setImageResource(R.mipmap.img66);
                break;
            case "POWER_LW_B_2":
                img.setImageResource(R.mipmap.img66);
                break;
        }


        //加号的监听
        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strNun = num.getText().toString().trim();
                // Assumes item_num holds an integer, since parseInt throws otherwise. Example: "3"
                // becomes 4, both labels show 4 and the callback receives 4.
                int i = Integer.parseInt(num.getText().toString()) + 1;
                num.setText("" + i);
                bigJia.setText("" + i);
                houseBack.getHouseBack(item.getEquipmentType(), i, item.getEquipmentName());
            }
        });

        //加号的长按监听
        jia.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                strNun = num.getText().toString().trim();
                // Runs repeatedly while plus is held, one step per repeat, with the same effect as
                // a tap.
                int j = Integer.parseInt(num.getText().toString()) + 1;
                num.setText("" + j);
                bigJia.setText("" + j);
                houseBack.getHouseBack(item.getEquipmentType(), j, item.getEquipmentName());
            }
        });


        jia.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN shows the enlarged label with the count before the change, and
                // ACTION_UP hides it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    bigJia.setVisibility(View.GONE);
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bigJia.setVisibility(View.VISIBLE);
                    strNun = num.getText().toString().trim();
                    bigJia.setText(strNun);
                }
                // Returning false leaves the event to the button's own handling, so the click and
                // long-press listeners still fire.
                return false;
            }
        });

        //减号的触摸监听
        jian.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    bigJian.setVisibility(View.GONE);
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bigJian.setVisibility(View.VISIBLE);
                    strNun = num.getText().toString().trim();
                    bigJian.setText(strNun);
                }
                return false;
            }
        });



        //减号的监听
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strNun = num.getText().toString().trim();
                // The count drops only when above zero. At zero it is reset to "0" and 0 is
                // reported again, so the activity still ends with no entry for this type.
                if (Integer.parseInt(strNun) > 0) {
                    int i = Integer.parseInt(num.getText().toString()) - 1;
                    num.setText("" + i);
                    bigJian.setText("" + i);
                    houseBack.getHouseBack(item.getEquipmentType(), i, item.getEquipmentName());
                } else {
                    num.setText("0");
                    houseBack.getHouseBack(item.getEquipmentType(), 0, item.getEquipmentName());
                }
            }
        });

        //减号的长按监听
        jian.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {
                strNun = num.getText().toString().trim();
                // Same floor at zero as a single tap, so holding minus stops at 0 instead of going
                // negative.
                if (Integer.parseInt(strNun) > 0) {
                    int i = Integer.parseInt(num.getText().toString()) - 1;
                    num.setText("" + i);
                    bigJian.setText("" + i);
                    houseBack.getHouseBack(item.getEquipmentType(), i, item.getEquipmentName());
                } else {
                    num.setText("0");
                    houseBack.getHouseBack(item.getEquipmentType(), 0, item.getEquipmentName());
                }
            }
        });


    }

    public void setHouseBack(HouseBack houseBack) {
        this.houseBack = houseBack;
    }

    public interface HouseBack {
        /**
         * Reports the equipment type, the new count and the equipment name after every change,
         * including repeated zeros.
         */
        void getHouseBack(String equipmentType, int count, String equipmentName);
    }
}
