/*
 * Binds one store record to a list row. It fills the name, store code, agent name and phone,
 * category, and region followed by address, then maps the state code to a status label and text
 * colour.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.join;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.BusinessStoreBean;

import java.util.List;

public class JoinAdp extends BaseQuickAdapter<BusinessStoreBean.DataBean.ListBean, BaseViewHolder> {
    public JoinAdp(int layoutResId, @Nullable List<BusinessStoreBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessStoreBean.DataBean.ListBean item) {
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_storeid, "门店ID：" + item.getStoreCode())
                .setText(R.id.item_bd, "代理：" + item.getName()+"  "+item.getPhone())
                .setText(R.id.item_type, "门店品类：" + item.getStoreTypeStr())
                .setText(R.id.item_address, "详细地址：" + item.getStoreRegionStr() + item.getStoreAddress());

        TextView textView = helper.getView(R.id.item_state);

        // A switch on a String throws NullPointerException when getStoreSate() returns null. A
        // code not listed below leaves the status text and colour unchanged, so a recycled row
        // keeps whatever the previous item set.
        switch (item.getStoreSate()) {

            case "1":
                //未签约
                textView.setText("未签约");
                textView.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                //待部署
                textView.setText("待部署");
                textView.setTextColor(Color.parseColor("#649AFC"));
                break;
            // Code "3" is shown with the same label and colour as "2".
            case "3":
                //待部署
                textView.setText("待部署");
                textView.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                //已部署
                textView.setText("已部署");
                textView.setTextColor(Color.parseColor("#363636"));
                break;

        }


    }
}
