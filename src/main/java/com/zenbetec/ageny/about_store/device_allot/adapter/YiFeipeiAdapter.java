/*
 * Shows each EnterBean as one line of text in dai_tv, its key and its number joined by a single
 * space.
 */
package com.zenbetec.ageny.about_store.device_allot.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_allot.bean.EnterBean;

import java.util.List;

public class YiFeipeiAdapter extends BaseQuickAdapter<EnterBean,BaseViewHolder> {
    public YiFeipeiAdapter(int layoutResId, @Nullable List<EnterBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterBean item) {
        // String concatenation turns the number into text, so a key "A" with number 3 shows "A 3",
        // and a null key shows "null".
        helper.setText(R.id.dai_tv,item.getKey()+" "+item.getNum());
    }
}
