/*
 * Binds each device row as its type text followed by its device id, with a checkbox marking the
 * single selected position. The selected position is set from outside. When the adapter binds that
 * row, it sends the row's device id to the registered listener, which is how the activity learns
 * the pick.
 */
package com.zenbetec.ageny.DeviceToLW;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.RelevanceListBean;
import com.zenbetec.ageny.utils.DeviceConvert;

import java.util.List;

public class DeviceToLWAdp extends BaseQuickAdapter<RelevanceListBean.DataBean, BaseViewHolder> {

    /**
     * -1 means no row is selected, so no row is checked and the listener is never called.
     */
    private int selectItem = -1;

    private String selectId    = "", titleHead = "";

    //声明有此事件，需回调处获得，再与Activity交互
    public RecyclerViewOnItemClickListener6 onItemClickListener;


    public DeviceToLWAdp(int layoutResId, @Nullable List<RelevanceListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelevanceListBean.DataBean item) {
        helper.setText(R.id.item_device_id, DeviceConvert.typeText(item.getDeviceType()) + item
                .getDeviceId());
        CheckBox cb = helper.getView(R.id.item_cb);
        // The checkbox is disabled so that a tap reaches the row's click listener rather than
        // toggling the box by itself.
        cb.setEnabled(false);
        // For example, after setSelectItem(2) and a rebind, row 2 is checked and reports its id
        // with position 2, while every other row is unchecked.
        if (helper.getAdapterPosition() == selectItem) {
            cb.setChecked(true);
            selectId = item.getDeviceId();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener6(selectId, selectItem);
            }
        } else {
            cb.setChecked(false);
            selectId = "";
        }
    }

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
