/*
 * Shows one row per device with its equipment id and a checkbox. Checked state is stored by layout
 * position in mSelectedPositions, not on the items. Tapping either the checkbox or the row flips
 * that position's state and rebinds the row, so convert redraws it from the map. getSelectedItem
 * walks the data list in order and builds new items for the checked positions. updateDataSet swaps
 * the list used for that walk and clears every selection.
 */
package com.zenbetec.ageny.about_store.device_allot.adapter;

import android.support.annotation.Nullable;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_allot.bean.MyDeviceCount;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 设备选择器
 *
 */
public class DeviceChooseAdapter extends BaseQuickAdapter<MyDeviceCount.DataBean.ListBean,BaseViewHolder> {

    /**
     * The adapter's own reference to the list; getSelectedItem reads it, and updateDataSet can
     * replace it.
     */
    List<MyDeviceCount.DataBean.ListBean> data;
    /**
     * A position with no entry counts as unchecked.
     */
    public SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    public DeviceChooseAdapter(int layoutResId, @Nullable List<MyDeviceCount.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.data=data;
    }

    /**
     * Holds only the checkbox of the row bound most recently.
     */
    public CheckBox checkBox;

    @Override
    protected void convert(final BaseViewHolder helper, MyDeviceCount.DataBean.ListBean item) {
        helper.setText(R.id.item_device_id, item.getEquipmentId());

        checkBox=helper.getView(R.id.item_cb);
        // Set from the map on every bind, because a recycled row may still show another row's
        // tick.
        checkBox.setChecked(isItemChecked(helper.getLayoutPosition()));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so the toggle follows the
                // row's current place.
                if(isItemChecked(helper.getLayoutPosition())){
                    setItemChecked(helper.getLayoutPosition(),false);
                }else{
                    setItemChecked(helper.getLayoutPosition(),true);
                }
                // The rebind redraws the checkbox from the map, which matters when the tap landed
                // on the row and not on the box.
                notifyItemChanged(helper.getLayoutPosition());

            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isItemChecked(helper.getLayoutPosition())){
                    setItemChecked(helper.getLayoutPosition(),false);
                }else{
                    setItemChecked(helper.getLayoutPosition(),true);
                }
                notifyItemChanged(helper.getLayoutPosition());
            }
        });

    }

    /**
     * Old selections are dropped, because their positions would refer to items in the old list.
     */
    public void updateDataSet(List<MyDeviceCount.DataBean.ListBean> data){
        this.data=data;
        mSelectedPositions = new SparseBooleanArray();
    }



    public boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }


    public void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * Example: with three items and positions 0 and 2 checked, this returns two new items, built
     * from items 0 and 2 in that order.
     */
    public ArrayList<MyDeviceCount.DataBean.ListBean> getSelectedItem(){
        ArrayList<MyDeviceCount.DataBean.ListBean> lsit=new ArrayList<>();
        for(int i=0;i<data.size();i++){
            if(isItemChecked(i)){
                MyDeviceCount.DataBean.ListBean list=new MyDeviceCount.DataBean.ListBean();
                list.setEquipmentId(data.get(i).getEquipmentId());
                // The equipment type is set to an empty string instead of copied; only the
                // equipment id and the residence time are copied.
                list.setEquipmentType("");
                list.setResidenceTime(data.get(i).getResidenceTime());
                lsit.add(list);
            }
        }
        return lsit;
    }

}
