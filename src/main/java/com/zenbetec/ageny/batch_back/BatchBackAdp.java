/*
 * Renders each device row as its id plus a checkbox and keeps the ticked device ids in its own
 * list, which it passes out through RecyclerViewOnItemClickListener on every check change. Checked
 * state is read back from that list on each bind, so it survives view recycling.
 */
package com.zenbetec.ageny.batch_back;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.DeployedDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class BatchBackAdp extends BaseQuickAdapter<DeployedDeviceBean.DataBean.ListBean, BaseViewHolder> {

    private List<String> setlectList = new ArrayList<>();
    public RecyclerViewOnItemClickListener onItemClickListener;
    public BatchBackAdp(int layoutResId, @Nullable List<DeployedDeviceBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DeployedDeviceBean.DataBean.ListBean item) {

        helper.setText(R.id.item_device_id, item.getDeviceId());
        CheckBox item_cb = helper.getView(R.id.item_cb);
        // Clearing the listener first stops setChecked on a recycled view from firing the previous
        // row's listener and adding or removing the wrong id.
        item_cb.setOnCheckedChangeListener(null);
        item_cb.setChecked(setlectList.contains(item.getDeviceId()));
        item_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setlectList.add(item.getDeviceId());
                } else {
                    setlectList.remove(item.getDeviceId());
                }
                if (onItemClickListener != null) {
                    // The callback receives the adapter's own list, not a copy.
                    // getAdapterPosition() may return -1 (NO_POSITION) while the row is being
                    // removed.
                    onItemClickListener.onItemClickListener(setlectList, helper.getAdapterPosition());
                }
            }
        });
    }

    //把回调方法提供给外部并暴露一个注册方法给外部
    public interface RecyclerViewOnItemClickListener {
        void onItemClickListener(List<String> setlectList, int position);
    }

    public void setItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
