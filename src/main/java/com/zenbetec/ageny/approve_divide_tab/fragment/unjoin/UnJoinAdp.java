/*
 * Fills one row per ApplyDivideStoreBean list item through BaseQuickAdapter's convert hook,
 * writing the item's name and a state label chosen from its install code.
 */
package com.zenbetec.ageny.approve_divide_tab.fragment.unjoin;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplyDivideStoreBean;

import java.util.List;

public class UnJoinAdp extends BaseQuickAdapter<ApplyDivideStoreBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Hands the layout resource and the item list to BaseQuickAdapter unchanged.
     */
    public UnJoinAdp(int layoutResId, @Nullable List<ApplyDivideStoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDivideStoreBean.DataBean.ListBean item) {
        helper.setText(R.id.item_name, item.getName());
        // The state view is cast to TextView, so every item layout must hold a TextView with the
        // id item_state.
        TextView textView = (TextView) helper.getView(R.id.item_state);
        // Codes "1" to "4" each set a label, and other codes clear it. A null install code throws
        // NullPointerException in this String switch.
        switch (item.getInstallCode()){
            case "1":
                textView.setText("未签约");
                break;
            case "2":
                textView.setText("已签约");
                break;
            case "3":
                textView.setText("未部署");
                break;
            case "4":
                textView.setText("已部署");
                break;
            default:
                textView.setText("");
                break;
        }
    }
}
