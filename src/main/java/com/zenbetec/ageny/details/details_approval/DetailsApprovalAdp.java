/*
 * Renders ApplySureBean rows through BaseQuickAdapter: each row shows the item label and its count
 * with the unit suffix, and rows whose count is 0 are hidden.
 */
package com.zenbetec.ageny.details.details_approval;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplySureBean;

import java.util.List;

public class DetailsApprovalAdp extends BaseQuickAdapter<ApplySureBean, BaseViewHolder> {


    public DetailsApprovalAdp(int layoutResId, @Nullable List<ApplySureBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ApplySureBean item) {
        helper.setText(R.id.item_type, item.getType())
                .setText(R.id.item_num, item.getNum() + "台");

        RelativeLayout container=helper.getView(R.id.item_container);
        // Both branches set visibility because holders are recycled; a row hidden for a 0 count
        // must be shown again when it is reused for a nonzero one.
        if (item.getNum()==0)
            container.setVisibility(View.GONE);
        else
            container.setVisibility(View.VISIBLE);
    }
}
