/*
 * Shows departments as rows built from the item_expandable_parent layout. It reports taps through
 * two separate callbacks. A tap on the whole row goes to OnItemClickListener, and a tap on the
 * row's look view goes to OnItemBtnClickListener. Both receive a position, a department id and a
 * department name. Before calling out, both click handlers write the shared id and name fields, so
 * those fields always hold the most recently tapped department.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TreesAdapter extends RecyclerView.Adapter<TreesAdapter.ViewHolder> {
    /**
     * Separate from the row-tap callback, so callers can react one way to a look tap and another
     * way to a plain row tap.
     */
    public interface OnItemBtnClickListener {
        void onItembtnClick(int position, String id, String name);
    }

    private OnItemBtnClickListener onItemBtnClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, String id, String name);
    }

    private OnItemClickListener onItemClickListener;

    private Context context;
    /**
     * The constructor replaces the initial empty list; if null is passed, getItemCount reports
     * zero rows.
     */
    private List<OrganizationBean.DataBean.DeptVoBean> deptVoBeanList = new ArrayList<>();
    private HashMap<String, List<OrganizationBean.DataBean.ChildStaffListBean>> staffMap;

    public TreesAdapter(Context context, List<OrganizationBean.DataBean.DeptVoBean> deptVoBeanList, HashMap<String, List<OrganizationBean.DataBean.ChildStaffListBean>> staffMap) {
        this.context = context;
        this.deptVoBeanList = deptVoBeanList;
        this.staffMap = staffMap;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_expandable_parent, viewGroup, false);
        return new ViewHolder(view);
    }
    /**
     * Shared by every row: each tap overwrites both, so they hold only the last tapped
     * department's values.
     */
    String id = "";
    String name = "";

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        viewHolder.tv_department.setText(deptVoBeanList.get(position).getDeptName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and name come from the holder's adapter position at tap time, while the
                // position passed to the listener is the one captured at bind time.
                id = deptVoBeanList.get(viewHolder.getAdapterPosition()).getDeptId();
                name = deptVoBeanList.get(viewHolder.getAdapterPosition()).getDeptName();
                // onItemClickListener must be set before any row is tapped, because it is called
                // without a null check.
                onItemClickListener.onItemClick(position, id, name);
            }
        });
        viewHolder.tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id = deptVoBeanList.get(viewHolder.getAdapterPosition()).getDeptId();
                name = deptVoBeanList.get(viewHolder.getAdapterPosition()).getDeptName();
                // Same rule for the look tap: setOnItemBtnClickListener must be called before the
                // first tap.
                onItemBtnClickListener.onItembtnClick(position, id, name);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return deptVoBeanList == null ? 0 : deptVoBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemBtnClickListener(OnItemBtnClickListener onItemBtnClickListener) {
        this.onItemBtnClickListener = onItemBtnClickListener;
    }

    /**
     * Finds the three text views once per inflated row, so each bind reuses them.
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
