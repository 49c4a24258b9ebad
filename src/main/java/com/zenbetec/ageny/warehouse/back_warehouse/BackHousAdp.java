/*
 * Binds each returnable device row of a grid and lets the user choose a count with plus and minus
 * buttons. Taps and held-button repeats step the number in item_num between zero and the row's
 * target count. While a button is pressed, an enlarged label shows the current value. Each change
 * passes the row's type, new count and name to the HouseBack listener, which the owning screen
 * must set before the first tap.
 */
package com.zenbetec.ageny.warehouse.back_warehouse;

import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeviceBackBean;
import com.zenbetec.ageny.utils.LongClickButton;

import java.util.List;

public class BackHousAdp extends BaseQuickAdapter<DeviceBackBean.DataBean.ListBean,BaseViewHolder> {

    public BackHousAdp(int layoutResId, @Nullable List<DeviceBackBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Receives every count change, and one instance serves all rows; it is set through
     * setHouseBack.
     */
    private HouseBack houseBack;
    @Override
    protected void convert(BaseViewHolder helper, DeviceBackBean.DataBean.ListBean item) {
        // item_max shows the target count and is also the upper bound that the plus handlers read
        // back, so it must hold a plain integer.
        helper.setText(R.id.item_type,"设备类型："+item.getEquipmentName()).setText(R.id.item_price,"￥"+item.getUnitPrice())
                .setText(R.id.item_max,""+item.getTargetCount());
        helper.setVisible(R.id.item_view_max,true);
        LongClickButton jiaButton = helper.getView(R.id.item_jia);
        LongClickButton jianButton = helper.getView(R.id.item_jian);
        TextView tvNum = helper.getView(R.id.item_num);
        TextView tvMax = helper.getView(R.id.item_max);
        ImageView imgView = helper.getView(R.id.item_img);

        TextView tvBigJia = helper.getView(R.id.item_big_jia);
        TextView tvBigJian = helper.getView(R.id.item_big_jian);

        // Picks the row image from the equipment type string; a type that is not listed leaves the
        // image view unchanged.
        switch (item.getEquipmentType()){
            case "6":
                imgView.setImageResource(R.mipmap.img6);
                break;
            case "12":
                imgView.setImageResource(R.mipmap.img61);
                break;
            case "POWER_BANK":
                imgView.setImageResource(R.mipmap.img62);
                break;
            case "CHARGING_LINE":
                imgView.setImageResource(R.mipmap.img63);
                break;
            case "POWER_LW_A":
                imgView.setImageResource(R.mipmap.img64);
                break;
            case "POWER_LW_B_1":
                imgView.setImageResource(R.mipmap.img66);
                break;
            case "POWER_LW_B_2":
                imgView.setImageResource(R.mipmap.img66);
                break;
        }


        // Listeners are set again on every bind, so the buttons act on the item currently bound
        // and on its views. Plus stops at the target: with item_num 3 and item_max 3 nothing
        // happens, while with item_num 2 it shows 3 and reports 3.
        jiaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.parseInt throws NumberFormatException on text that is not an integer, so
                // item_num must always hold digits.
                String num = tvNum.getText().toString().trim();
                String max = tvMax.getText().toString().trim();
                if (Integer.parseInt(num) == (Integer.parseInt(max))) {
                } else {
                    int i = Integer.parseInt(tvNum.getText().toString()) + 1;
                    tvNum.setText(i + "");
                    tvBigJia.setText(i+"");
                    houseBack.getHouseBack(item.getEquipmentType(), i,item.getEquipmentName());
                }
            }
        });
        // Runs the same capped step as a tap each time LongClickButton fires its repeat callback
        // while plus is held.
        jiaButton.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {

                String num = tvNum.getText().toString().trim();
                String max = tvMax.getText().toString().trim();
                if (Integer.parseInt(num) == Integer.parseInt(max)) {
                } else {
                    int i = Integer.parseInt(tvNum.getText().toString()) + 1;
                    tvNum.setText(i + "");
                    tvBigJia.setText(i+"");
                    houseBack.getHouseBack(item.getEquipmentType(), i,item.getEquipmentName());
                }
            }
        });

        // On press, shows the enlarged label with the current count, and hides it on release.
        // Returning false leaves the event unconsumed, so the button's own click and long-press
        // handling still run.
        jiaButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvBigJia.setVisibility(View.GONE);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvBigJia.setVisibility(View.VISIBLE);
                    String trim = tvNum.getText().toString().trim();
                    tvBigJia.setText(trim);
                }
                return false;
            }
        });
        // Same press feedback for the minus button, using its own enlarged label.
        jianButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    tvBigJian.setVisibility(View.GONE);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    tvBigJian.setVisibility(View.VISIBLE);
                    String trim = tvNum.getText().toString().trim();
                    tvBigJian.setText(trim);
                }
                return false;
            }
        });
        // Minus stops at zero: from 1 the count becomes 0 and 0 is reported. At 0 the text is set
        // to 0 again and 0 is reported again.
        jianButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num = tvNum.getText().toString().trim();
                if (Integer.parseInt(num) > 0) {
                    int i = Integer.parseInt(tvNum.getText().toString()) - 1;
                    tvNum.setText(i + "");
                    tvBigJian.setText(i+"");
                    houseBack.getHouseBack(item.getEquipmentType(), i,item.getEquipmentName());
                } else {
                    tvNum.setText("0");
                    houseBack.getHouseBack(item.getEquipmentType(), 0,item.getEquipmentName());
                }
            }
        });

        // Held-button repeat for minus, with the same floor at zero as a tap.
        jianButton.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
            @Override
            public void repeatAction() {

                String num = tvNum.getText().toString().trim();
                if (Integer.parseInt(num) > 0) {
                    int i = Integer.parseInt(tvNum.getText().toString()) - 1;
                    tvNum.setText(i + "");
                    tvBigJian.setText(i+"");
                    houseBack.getHouseBack(item.getEquipmentType(), i,item.getEquipmentName());
                } else {
                    tvNum.setText("0");
                    houseBack.getHouseBack(item.getEquipmentType(), 0,item.getEquipmentName());
                }
            }
        });
    }
    /**
     * Callback to the owning screen carrying the row's equipment type, its new count and its
     * equipment name, in that order.
     */
    public interface HouseBack {
        void getHouseBack(String type, int num,String name);
    }

    public void setHouseBack(HouseBack houseBack) {
        this.houseBack = houseBack;
    }
}
