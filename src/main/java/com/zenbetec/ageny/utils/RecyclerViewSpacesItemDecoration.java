/*
 * Gives every RecyclerView item the same four pixel margins, read by fixed keys from a caller's
 * map.
 */
package com.zenbetec.ageny.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;

/**
 * Spacing around each item, in px, from the keys top_decoration, bottom_decoration,
 * left_decoration and right_decoration.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Map<String, Integer> spaces;

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> spaces) {
        // The map is stored as given, so later changes to it show up on the next layout.
        this.spaces = spaces;
    }

    /**
     * A missing key counts as 0, so a map holding only top_decoration gives items just a top gap.
     */
    private int get(String key) {
        Integer v = spaces.get(key);
        return v == null ? 0 : v;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets of neighbouring items add up: top 10 and bottom 10 put rows 20 px apart.
        outRect.top = get("top_decoration");
        outRect.bottom = get("bottom_decoration");
        outRect.left = get("left_decoration");
        outRect.right = get("right_decoration");
    }
}
