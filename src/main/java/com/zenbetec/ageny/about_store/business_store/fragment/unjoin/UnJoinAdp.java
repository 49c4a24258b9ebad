/*
 * Binds one store entry of a BusinessStoreBean list to an item row: name, code, contact name and
 * phone, category, and region plus address go into prefixed text fields, and a state code chooses
 * the label and text colour of the state view.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.unjoin;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.BusinessStoreBean;

import java.util.List;

/**
 * 类描述：未加入
 */
public class UnJoinAdp extends BaseQuickAdapter<BusinessStoreBean.DataBean.ListBean, BaseViewHolder> {
    public UnJoinAdp(int layoutResId, @Nullable List<BusinessStoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessStoreBean.DataBean.ListBean item) {
        // The BD line joins name and phone with a single space, and the address line puts the
        // region string directly before the street address with no separator.
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_storeid, "门店ID：" + item.getStoreCode())
                .setText(R.id.item_bd, "BD：" + item.getName() + " " + item.getPhone())
                .setText(R.id.item_type, "门店品类：" + item.getStoreTypeStr())
                .setText(R.id.item_address, "详细地址：" + item.getStoreRegionStr() + item.getStoreAddress());
        TextView textView = helper.getView(R.id.item_state);
        // Codes "2" and "3" produce the same label and colour, so the row does not tell those two
        // states apart.
        switch (item.getStoreSate()) {
            case "1":
                textView.setText("未签约");
                textView.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                textView.setText("待部署");
                textView.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                textView.setText("待部署");
                textView.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                textView.setText("已部署");
                textView.setTextColor(Color.parseColor("#363636"));
                break;
        }
    }
}
