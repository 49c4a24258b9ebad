/*
 * Lists departments with BaseQuickAdapter, using the layout id and list given to the constructor,
 * and shows each department's name in item_title.
 */
package com.zenbetec.ageny.filter.feidailifilter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.OrganizationBean;

import java.util.List;

public class TitlesAdp extends BaseQuickAdapter<OrganizationBean.DataBean.DeptVoBean, BaseViewHolder> {
    public TitlesAdp(int layoutResId, @Nullable List<OrganizationBean.DataBean.DeptVoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationBean.DataBean.DeptVoBean item) {
        // Adds a ">" after the name, so a department named "Sales" shows as "Sales>".
        helper.setText(R.id.item_title, item.getDeptName() + ">");
    }
}
