/*
 * Fills each list row with a person's real name and a text label for their agent level. The level
 * arrives as a string code, and convert maps the codes "1" to "4" and "9" to fixed labels.
 */
package com.zenbetec.ageny.details.power_alloted_details;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.PowerDetailsBean;

import java.util.List;

public class Adapter extends BaseQuickAdapter<PowerDetailsBean.DataBean.ListBean,BaseViewHolder> {

    /**
     * Shared across every row. convert resets it each time, so one row's label never carries into
     * the next.
     */
    private String strLevel;//代理等级

    public Adapter(int layoutResId, @Nullable List<PowerDetailsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PowerDetailsBean.DataBean.ListBean item) {

        // Any code not listed below leaves the label empty. A null code would make the string
        // switch throw a NullPointerException.
        strLevel = "";
        switch (item.getAgentlevel()){
            case"1":
                strLevel = "总代理";
                break;
            case"2":
                strLevel = "一级代理";
                break;
            case"3":
                strLevel = "二级代理";
                break;
            case"4":
                strLevel = "三级代理";
                break;
            case"9":
                strLevel = "商户";
                break;
        }

        helper.setText(R.id.name,item.getRealname())
                .setText(R.id.agency,strLevel);
    }
}
