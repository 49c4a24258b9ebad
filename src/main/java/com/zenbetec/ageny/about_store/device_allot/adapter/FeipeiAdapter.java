/*
 * Shows each string of the list unchanged in the dai_tv view of whatever row layout id the caller
 * passes in.
 */
package com.zenbetec.ageny.about_store.device_allot.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;

import java.util.List;

public class FeipeiAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public FeipeiAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.dai_tv,item);
    }
}
