/*
 * Renders each store row of an ApplyDivideStoreBean list. The row's name goes into item_name, and
 * its install code is mapped to one of four fixed status labels in item_state. BaseQuickAdapter
 * calls convert for every row it binds. JoinFragment keeps the list it passes here and notifies
 * this adapter after changing that list.
 */
package com.zenbetec.ageny.approve_divide_tab.fragment.join;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.ApplyDivideStoreBean;

import java.util.List;

public class JoinAdp extends BaseQuickAdapter<ApplyDivideStoreBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * layoutResId is the row layout, and it must contain item_name and item_state for convert to
     * find them.
     */
    public JoinAdp(int layoutResId, @Nullable List<ApplyDivideStoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyDivideStoreBean.DataBean.ListBean item) {
        // The name is set again on every bind, so a recycled row never keeps an earlier store's
        // name.
        helper.setText(R.id.item_name, item.getName());
        TextView itemState = helper.getView(R.id.item_state);
        // Codes outside "1"–"4" clear the label, so a recycled row shows none of its earlier
        // text. A null code throws, since a String switch rejects null.
        switch (item.getInstallCode()) {
            case "1":
                itemState.setText("未签约");
                break;
            case "2":
                itemState.setText("已签约");
                break;
            case "3":
                itemState.setText("未部署");
                break;
            case "4":
                itemState.setText("已部署");
                break;
            default:
                itemState.setText("");
                break;
        }
    }
}
