/*
 * Adapter that binds each ApplySureBean to one row, showing its type and its count.
 */
package com.zenbetec.ageny.warehouse.back_warehouse.sure;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplySureBean;

import java.util.List;

public class BackSureAdp extends BaseQuickAdapter<ApplySureBean,BaseViewHolder> {
    public BackSureAdp(int layoutResId, @Nullable List<ApplySureBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ApplySureBean item) {
        // The count gets its unit suffix by string concatenation, so a count of 3 shows as 3台.
        helper.setText(R.id.item_type,item.getType())
                .setText(R.id.item_num,item.getNum()+"台");
    }
}
