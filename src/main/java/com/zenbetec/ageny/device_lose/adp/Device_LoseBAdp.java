/*
 * Presents device id strings, each with a non-interactive check box that follows selectItem. The
 * owner sets the selection and receives the selected id through RecyclerViewOnItemClickListenerB
 * during binding.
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
public class Device_LoseBAdp extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The selected adapter position. The default -1 matches no row, so nothing is checked at the
     * start.
     */
    private int selectItem = -1;

    public RecyclerViewOnItemClickListenerB onItemClickListener;

    public Device_LoseBAdp(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_device_id, item);
        CheckBox cb = helper.getView(R.id.item_cb);
        // Disabled on every bind, so the box cannot be toggled by touch. It only shows the
        // selection.
        cb.setEnabled(false);
        // With selectItem 1, the second row is checked and reported as its id and 1. Each later
        // bind of that row reports it again.
        if (helper.getAdapterPosition() == selectItem) {
            cb.setChecked(true);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListenerB(item, selectItem);
            }
        } else {
            // Other rows are unchecked on every bind, because their holders may have been the
            // checked one before.
            cb.setChecked(false);
        }
    }

    /**
     * Changes the index only. A notify call is needed before any row shows the new state.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public void setItemClickListenerB(RecyclerViewOnItemClickListenerB onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface RecyclerViewOnItemClickListenerB {
        void onItemClickListenerB(String id, int position);
    }
}
