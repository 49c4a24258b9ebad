/*
 * Fills each staff list row with the name, phone and last update time, each after a fixed label
 * prefix. It also registers the row's delete view, so taps on it reach the adapter's item-child
 * click listener.
 */
package com.zenbetec.ageny.staff_manage;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.StaffBean;

import java.util.List;

public class Adapter extends BaseQuickAdapter<StaffBean.DataBean.ListBean,BaseViewHolder> {
    public Adapter(int layoutResId, @Nullable List<StaffBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffBean.DataBean.ListBean item) {
        // getUpdateTime may be null, and string concatenation would then print the word null, so
        // null becomes an empty string instead.
        helper.setText(R.id.name,"姓名："+item.getName())
                .setText(R.id.tel,"联系方式："+item.getPhone())
                .setText(R.id.time,"最后登录时间："+(item.getUpdateTime()==null?"":item.getUpdateTime()));
        helper.addOnClickListener(R.id.delete);
    }
}
