/*
 * Binds each MyBean's name into tv_department and registers tv_look as a child-click target, so
 * taps on it reach the adapter's item-child click listener rather than the row's item click.
 */
package com.zenbetec.ageny.about_store.my_store;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.MyBean;

import java.util.List;

public class Adp extends BaseQuickAdapter<MyBean,BaseViewHolder>{


    public Adp(int layoutResId, @Nullable List<MyBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBean item) {
        helper.setText(R.id.tv_department,item.getName())
                .addOnClickListener(R.id.tv_look);
    }
}
