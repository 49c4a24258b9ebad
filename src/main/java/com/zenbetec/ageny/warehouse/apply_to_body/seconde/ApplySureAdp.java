/*
 * Renders each ApplySureBean as one row, writing its type to item_type and its count with the
 * suffix "台" to item_num. For example, a count of 3 shows as "3台".
 */
package com.zenbetec.ageny.warehouse.apply_to_body.seconde;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplySureBean;

import java.util.List;

public class ApplySureAdp extends BaseQuickAdapter<ApplySureBean, BaseViewHolder> {
    public ApplySureAdp(int layoutResId, @Nullable List<ApplySureBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ApplySureBean item) {
        helper.setText(R.id.item_type,item.getType())
                .setText(R.id.item_num,item.getNum()+"台");

    }
}
