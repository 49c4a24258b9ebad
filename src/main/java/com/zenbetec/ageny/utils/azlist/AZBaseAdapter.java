/*
 * Base class for RecyclerView adapters whose rows each carry a group letter. It answers the letter
 * and position lookups that AZTitleDecoration uses to find group starts, and leaves views to
 * subclasses.
 */
package com.zenbetec.ageny.utils.azlist;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/** An adapter over letter-sorted entries. */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        this.mDataList = dataList;
    }

    /** The position of the first entry under the letter, or -1. */
    public int getSortLettersFirstPosition(String letter) {
        if (mDataList == null) {
            return -1;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            // This is a scan from the top, so with letters A, A, B, B a query for B returns 2. A
            // null letter never matches.
            if (letter != null && letter.equals(mDataList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }

    public String getSortLetters(int position) {
        // Out-of-range positions return null, which the header decoration treats as having no
        // group.
        if (mDataList == null || position < 0 || position >= mDataList.size()) {
            return null;
        }
        return mDataList.get(position).getSortLetters();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
