/*
 * Fills each list row from a store bean. It writes the name, store code, BD name and phone,
 * category, and region plus address, each after a fixed label. The state text and its colour are
 * picked from the store state value.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.join;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.BusinessStoreBean;

import java.util.List;

public class JoinAdp extends BaseQuickAdapter<BusinessStoreBean.DataBean.ListBean,
        BaseViewHolder> {
    public JoinAdp(int layoutId, @Nullable List<BusinessStoreBean.DataBean.ListBean
            > data) {
        super(layoutId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessStoreBean.DataBean.ListBean item) {
        // Region and address are joined with no separator.
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_storeid, "门店ID：" + item.getStoreCode())
                .setText(R.id.item_bd, "BD：" + item.getName() + " " + item.getPhone())
                .setText(R.id.item_type, "门店品类：" + item.getStoreTypeStr())
                .setText(R.id.item_address, "详细地址：" + item.getStoreRegionStr() + item.getStoreAddress());
        TextView item_state = helper.getView(R.id.item_state);

        // Values "2" and "3" get the same label and colour. Any other value sets neither, so the
        // row keeps whatever text and colour its layout or a previous binding left.
        switch (item.getStoreSate()) {
            case "1"://未签约
                item_state.setText("未签约");
                item_state.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2"://待部署
                item_state.setText("待部署");
                item_state.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                item_state.setText("待部署");
                item_state.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4"://已部署
                item_state.setText("已部署");
                item_state.setTextColor(Color.parseColor("#363636"));
                break;
        }
    }
}
