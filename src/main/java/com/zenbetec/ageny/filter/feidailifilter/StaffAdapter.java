/*
 * Shows staff entries as rows built from the item_expandable_parent layout, with each row's next
 * marker hidden. A tap on a row's look view reports the row position, staff id and staff name to
 * the listener set through setOnItemBtnClickListener. The list is kept as the constructor received
 * it, and a null list shows no rows.
 */
package com.zenbetec.ageny.filter.feidailifilter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.OrganizationBean;

import java.util.List;

public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.ViewHolder> {

    public interface OnItemBtnClickListener {
        void onItembtnClick(int position, String id, String name);
    }

    /**
     * Must be set before the first look tap, because the click handler calls it without a null
     * check.
     */
    private OnItemBtnClickListener onItemBtnClickListener;

    private Context context;
    /**
     * Kept by reference, so later changes the caller makes to this list are what the adapter
     * reads.
     */
    private List<OrganizationBean.DataBean.ChildStaffListBean> staffMap;

    public StaffAdapter(Context context, List<OrganizationBean.DataBean.ChildStaffListBean> staffMap) {
        this.context = context;
        this.staffMap = staffMap;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_expandable_parent, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.tv_department.setText(staffMap.get(position).getStaffName());
        // Staff entries have no child level, so the next marker is hidden on every bind, including
        // recycled rows.
        viewHolder.tv_next.setVisibility(View.GONE);
        viewHolder.tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time to read both the id and the name from
                // the list.
                onItemBtnClickListener.onItembtnClick(position,staffMap.get(position).getStaffId(),staffMap.get(position).getStaffName());
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return staffMap == null ? 0 : staffMap.size();
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

        /**
         * Finds the three text views once per inflated row, so binding does not repeat the
         * lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_department;
        private TextView tv_look;
        private TextView tv_next;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_department = itemView.findViewById(R.id.tv_department);
            tv_look = itemView.findViewById(R.id.tv_look);
            tv_next = itemView.findViewById(R.id.tv_next);

        }
    }
}
