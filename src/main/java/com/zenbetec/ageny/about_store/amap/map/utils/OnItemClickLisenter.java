/*
 * Callback that reports a clicked item by its int position only.
 */
package com.zenbetec.ageny.about_store.amap.map.utils;

public interface OnItemClickLisenter {
    void onItemClick(int position);
}
