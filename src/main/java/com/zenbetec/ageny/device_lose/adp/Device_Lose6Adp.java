/*
 * Lists device id strings with a read-only check box per row. The owning screen picks the row with
 * setSelectItem and learns the picked id through RecyclerViewOnItemClickListener6 as that row is
 * bound.
 */
package com.zenbetec.ageny.device_lose.adp;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;

import java.util.List;

/**
 * Single-choice list of device ids for one category of DeviceLoseActivity; -1 means no row is
 * checked. The checked row's id is reported to the listener when it is bound.
 */
public class Device_Lose6Adp extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * An adapter position. -1 matches no position in the list, so nothing is checked until it is
     * set.
     */
    private int selectItem = -1;

    public RecyclerViewOnItemClickListener6 onItemClickListener;

    public Device_Lose6Adp(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_device_id, item);
        CheckBox cb = helper.getView(R.id.item_cb);
        // Turned off so the user cannot change the box directly. Only selectItem decides it.
        cb.setEnabled(false);
        // For example, with selectItem 0 the first row is checked and the listener gets its id and
        // 0. Rebinding that row reports it again.
        if (helper.getAdapterPosition() == selectItem) {
            cb.setChecked(true);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener6(item, selectItem);
            }
        } else {
            // Reused holders may carry a check from another row, so every non-selected row is
            // cleared explicitly.
            cb.setChecked(false);
        }
    }

    /**
     * Stores the index without notifying. The caller must trigger a redraw for the check to move.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public void setItemClickListener6(RecyclerViewOnItemClickListener6 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface RecyclerViewOnItemClickListener6 {
        void onItemClickListener6(String id, int position);
    }
}
