/*
 * Shows a list of strings and draws the one at selectItem with the selected background and white
 * text, and every other one unselected. The starting selection comes from the "zhishuLev"
 * preference, which is stored 1-based.
 */
package com.zenbetec.ageny.filter.feidailifilter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import java.util.List;

public class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Zero-based adapter position of the highlighted row.
     */
    private int selectItem = 0;

    public Adapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        String zhishuLevSP = SharedPreferencesUtil.getInstance(App.context).getSP("zhishuLev");
        if (TextUtils.isEmpty(zhishuLevSP)) {
            selectItem = 0;
        } else {
            // Converts the 1-based saved level to a position, e.g. "3" becomes 2. A non-numeric
            // value throws NumberFormatException.
            selectItem = Integer.valueOf(zhishuLevSP) - 1;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
        if (helper.getAdapterPosition() == selectItem) {
            //选中的position
            helper.setBackgroundRes(R.id.name, R.drawable.filter_select);
            helper.setTextColor(R.id.name, Color.parseColor("#FFFFFF"));
        } else {
            helper.setBackgroundRes(R.id.name, R.drawable.filter_noselect);
            helper.setTextColor(R.id.name, Color.parseColor("#363636"));
        }
    }

    /**
     * Only stores the index; rows are recolored when the caller notifies the adapter and convert
     * runs again.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
