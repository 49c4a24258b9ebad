/*
 * Binds each RelevanceListBean.DataBean to a row that shows its device id, with a prefix chosen by
 * device type, and a checkbox whose state lives in the caller's isSelect list at the row's adapter
 * position. Toggling a checkbox updates isSelect and setlectList, the running list of checked
 * device ids, and then passes setlectList and the row position to the listener registered through
 * setItemClickListener. convert removes the old checkbox listener before it restores the checked
 * state, so rebinding a recycled row does not count as a toggle.
 */
package com.zenbetec.ageny.lwtodevice;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.RelevanceListBean;

import java.util.ArrayList;
import java.util.List;

public class LwToDeviceAdp extends BaseQuickAdapter<RelevanceListBean.DataBean, BaseViewHolder> {

    private RecyclerViewOnItemClickListener onItemClickListener;
    /**
     * Checked device ids in the order they were checked; it starts empty, so rows checked at first
     * through isSelect only enter it once they are toggled.
     */
    private List<String> setlectList = new ArrayList<>();
    /**
     * One flag per row, stored by reference from the constructor and read by adapter position, so
     * it needs an entry for every position that gets bound.
     */
    private List<Boolean> isSelect;
    /**
     * Reset per row: a device type other than "6" or "12" shows no prefix.
     */
    private String titleHead = "";

    public LwToDeviceAdp(int layoutResId, @Nullable List<RelevanceListBean.DataBean> data, List<Boolean> isSelect) {
        super(layoutResId, data);
        this.isSelect = isSelect;

    }

    @Override
    protected void convert(BaseViewHolder helper, RelevanceListBean.DataBean item) {
        titleHead = "";
        switch (item.getDeviceType()) {
            case "6":
                titleHead = "6口设备";
                break;
            case "12":
                titleHead = "12口设备";
                break;
        }
        helper.setText(R.id.item_device_id, titleHead + item.getDeviceId());
        CheckBox view = helper.getView(R.id.item_cb);
        // Without this, setChecked below would fire the listener left over from the view's
        // previous row.
        view.setOnCheckedChangeListener(null);
        view.setChecked(isSelect.get(helper.getAdapterPosition()));

        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking appends the id, while unchecking removes its first occurrence through
                // List.remove(Object).
                if (isChecked) {
                    setlectList.add(item.getDeviceId());
                    isSelect.set(helper.getAdapterPosition(),true);
                } else {
                    isSelect.set(helper.getAdapterPosition(),false);
                    setlectList.remove(item.getDeviceId());
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(setlectList, helper.getAdapterPosition());
                }
            }
        });
    }

    // 点击事件
    public void setItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface RecyclerViewOnItemClickListener {
        void onItemClickListener(List<String> list, int position);
    }

}
