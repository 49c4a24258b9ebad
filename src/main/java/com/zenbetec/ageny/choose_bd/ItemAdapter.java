/*
 * Binds the sorted, letter-tagged agent entries to rows showing name, level and a masked phone
 * number; the data list and the letter lookup used by the side bar come from AZBaseAdapter. Clicks
 * are reported through OnItemClickListener with the row's current position, which the activity
 * uses to index the same list.
 */
package com.zenbetec.ageny.choose_bd;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.BDBean;
import com.zenbetec.ageny.utils.HideUtil;
import com.zenbetec.ageny.utils.azlist.AZBaseAdapter;
import com.zenbetec.ageny.utils.azlist.AZItemEntity;

import java.util.List;

public class ItemAdapter extends AZBaseAdapter<BDBean.DataBean, ItemAdapter.ItemHolder> {
    // 使用接口回调item的点击事件
    private OnItemClickListener mOnItemClickListener;

    public ItemAdapter(List<AZItemEntity<BDBean.DataBean>> list) {
        super(list);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {

        holder.mTextName.setText(mDataList.get(position).getValue().getAgentName());
        // The level is appended to "" so the text is set as a string.
        holder.mTextLevel.setText(mDataList.get(position).getValue().getAgentLevel()+"");
        holder.mTextTel.setText(HideUtil.hideMobile(mDataList.get(position).getValue().getAgentPhone()));
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured during binding, so
                    // it stays correct if rows have moved since then.
                    int pos = holder.getLayoutPosition();
                    // Passes the name TextView, not the whole row, as the clicked view.
                    mOnItemClickListener.onItemClick(holder.mTextName, pos);
                }
            });
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        TextView mTextName, mTextTel, mTextLevel;

        ItemHolder(View itemView) {
            super(itemView);
            mTextName = itemView.findViewById(R.id.text_item_name);
            mTextTel = itemView.findViewById(R.id.text_item_tel);
            mTextLevel = itemView.findViewById(R.id.text_item_level);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    // 对item点击事件进行监听
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
