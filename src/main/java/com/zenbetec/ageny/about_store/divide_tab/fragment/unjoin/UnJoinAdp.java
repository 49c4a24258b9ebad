/*
 * Fills one list row per store record for the recycler view in UnJoinFragment: each label gets its
 * text from the matching getter of the row's ListBean, and a state label gets a text and colour
 * picked from the store's state code. BaseQuickAdapter calls convert once for each bound row,
 * passing the holder and the item at that position.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.BusinessStoreBean;

import java.util.List;

public class UnJoinAdp extends BaseQuickAdapter<BusinessStoreBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout to inflate. The fragment passes its own list as data and
     * notifies this adapter after changing it.
     */
    public UnJoinAdp(int layoutResId, @Nullable List<BusinessStoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessStoreBean.DataBean.ListBean item) {
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_storeid, "门店ID：" + item.getStoreCode())
                .setText(R.id.item_bd, "代理：" + item.getName() + "  " + item.getPhone())
                .setText(R.id.item_type, "门店品类：" + item.getStoreTypeStr())
                .setText(R.id.item_address, "详细地址：" + item.getStoreRegionStr() + item.getStoreAddress());

        TextView state = helper.getView(R.id.item_state);
        // Codes "2" and "3" map to the same text and colour. Each case sets both text and colour,
        // so a recycled row showing one of these four codes does not keep the previous store's
        // colour.
        switch (item.getStoreSate()) {
            case "1":
                state.setText("未签约");
                state.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                state.setText("待部署");
                state.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                state.setText("待部署");
                state.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                state.setText("已部署");
                state.setTextColor(Color.parseColor("#363636"));
                break;
        }

    }
}
