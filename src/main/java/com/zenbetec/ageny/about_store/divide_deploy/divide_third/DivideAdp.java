/*
 * Renders one store per row with counters, an install state label and a share checkbox, and keeps
 * a list of checked store ids as strings. While binding, each row applies its shareTypeCode to the
 * checkbox and adds checked ids to that list. A checkbox change writes the new code back into the
 * item, updates the list, and passes the whole list plus the row position to a registered
 * listener.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_third;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.StoreListBean;

import java.util.ArrayList;
import java.util.List;

public class DivideAdp extends BaseQuickAdapter<StoreListBean.DataBean.ListBean,BaseViewHolder> {
    /**
     * Ids are stored as strings in the same form the activity submits; the list is passed to the
     * listener directly rather than copied.
     */
    private List<String> setlectList = new ArrayList<>();

    public DivideAdp(int layoutResId,@Nullable List<StoreListBean.DataBean.ListBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StoreListBean.DataBean.ListBean item) {
        // Numeric counts have "" appended so that the CharSequence overload of setText runs
        // instead of the int overload, which would treat the number as a resource id.
        helper.setText(R.id.item_name,item.getName())
                .setText(R.id.item_bd,"代理："+item.getOwnerName())
                .setText(R.id.item_device_num,"设备总数："+item.getDeviceCount())
                .setText(R.id.item_small_device_num,"小宝数量："+item.getTerminalCount())
                .setText(R.id.item_sao_num,item.getScanCount()+"")
                .setText(R.id.item_totle_order_num,item.getOrderCount()+"")
                .setText(R.id.item_sucess_order_num,item.getSuccessOrderCount()+"");

        TextView tvState = helper.getView(R.id.item_state);
        // Codes outside 1 to 4 match no case, so the label keeps whatever text the holder already
        // showed.
        switch (item.getInstallCode()){
            case "1"://1未签约2已签约3未部署4已部署
                tvState.setText("未签约");
                break;
            case "2":
                tvState.setText("已签约");
                break;
            case "3":
                tvState.setText("未部署");
                break;
            case "4":
                tvState.setText("已部署");
                break;
        }
        CheckBox cb = helper.getView(R.id.item_cb);
        // The old listener is removed before setChecked because a recycled holder still carries
        // the previous row's listener, which would otherwise fire and rewrite that row's
        // shareTypeCode.
        cb.setOnCheckedChangeListener(null);
        // Any code other than "0" counts as selected, and the contains check stops repeated binds
        // of the same row from adding its id twice.
        if (item.getShareTypeCode().equals("0")){
            cb.setChecked(false);//0不选中 1选中
        }else {
            if (!setlectList.contains(item.getId()+"")){
                setlectList.add(item.getId()+"");
            }
            cb.setChecked(true);
        }
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writing the code back into the item lets the row show the same state when it is
                // bound again after scrolling.
                item.setShareTypeCode(isChecked ? "1" : "0");
                if (isChecked){
                    setlectList.add(item.getId()+"");
                }else {
                    setlectList.remove(item.getId()+"");
                }
                // Without a registered listener, the selection changes stay inside this adapter.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClickListener(setlectList,helper.getAdapterPosition());
                }

            }
        });
    }

    public RecyclerViewOnItemClickListener onItemClickListener;
    public void setItemClickListener(RecyclerViewOnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public interface RecyclerViewOnItemClickListener {
        void onItemClickListener(List<String> setlectList,int position);
    }
}
