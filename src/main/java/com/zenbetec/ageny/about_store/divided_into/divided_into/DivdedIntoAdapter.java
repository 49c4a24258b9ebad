/*
 * Fills each list row from one business record: name, code, subject type, share ratio, store
 * counts and contact phone are set as Chinese-labelled text, and a status label gets a text and
 * color picked by status code. BaseQuickAdapter calls convert once for each row it binds, handing
 * in the row's view holder and record.
 */
package com.zenbetec.ageny.about_store.divided_into.divided_into;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.BusinessListBean;

import java.util.List;

/**
 * DivdedIntoAdapter
 * 分成
 */

public class DivdedIntoAdapter extends BaseQuickAdapter<BusinessListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * The data list is handed to the base adapter as its backing list; the activity passes its own
     * list, later appends to it and then sends the matching notify call.
     */
    public DivdedIntoAdapter(int layout, @Nullable List<BusinessListBean.DataBean.ListBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessListBean.DataBean.ListBean item) {
        // Appending "" turns the code into text, and a null object shows as "null". A type code of
        // exactly "1" shows 个人, and every other value shows 企业.
        helper.setText(R.id.item_name, item.getName())
                .setText(R.id.item_id, item.getCode() + "")
                .setText(R.id.item_type, "主体类型：" + (item.getTypeCode().equals("1") ? "个人" : "企业"))
                .setText(R.id.item_fencheng, "分成比例：" + item.getShareRatio() + "%")
                .setText(R.id.item_store_number, "门店总量：" + item.getStoreCount())
                .setText(R.id.item_youfencheng, "有分成门店：" + item.getShareStoreCount())
                .setText(R.id.item_tel, "商户联系方式：" + item.getContactPhone());

        TextView view = helper.getView(R.id.item_state);

        // Status "1" and "2" get their own text and color, and any other code falls to the default
        // branch, shown as 变更中.
        switch (item.getStatusCode()) {
            case "1":
                view.setText("已开通");
                view.setTextColor(Color.parseColor("#FD6861"));
                break;
            case "2":
                view.setText("未开通");
                view.setTextColor(Color.parseColor("#FFC663"));
                break;
            default:
                view.setText("变更中");
                view.setTextColor(Color.parseColor("#649AFC"));
                break;
        }

    }
}
