/*
 * Adds a fixed-height header above each row whose letter differs from the row before, reading
 * letters from the adapter when it is an AZBaseAdapter. getItemOffsets reserves the space, and
 * onDraw paints a bar and the letter into it for each visible group start. Both use the same test,
 * so the reserved space and the drawing line up.
 */
package com.zenbetec.ageny.utils.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws a letter header above the first row of each letter group of an AZBaseAdapter.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    private final TitleAttributes attributes;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        paint.setTextSize(attributes.textSize);
    }

    private static String letter(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Any other adapter yields null, which turns off all headers.
        return adapter instanceof AZBaseAdapter ? ((AZBaseAdapter) adapter).getSortLetters(position) : null;
    }

    private static boolean startsGroup(RecyclerView parent, int position) {
        String l = letter(parent, position);
        // With letters A, A, B, positions 0 and 2 start groups. A row with a null letter never
        // does.
        return l != null && (position == 0 || !l.equals(letter(parent, position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top edge gets space, the header height. Other rows get none.
        outRect.set(0, position != RecyclerView.NO_POSITION && startsGroup(parent, position) ? attributes.itemHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !startsGroup(parent, position)) {
                continue;
            }
            // The header fills the reserved gap between the row's top and itemHeight above it.
            int bottom = child.getTop();
            int top = bottom - attributes.itemHeight;
            paint.setColor(attributes.backgroundColor);
            // The bar spans the list's width inside its horizontal padding.
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            paint.setColor(attributes.textColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // This centres the text vertically, since fm.top is negative. For example, height 48
            // with top -40 and bottom 10 puts the baseline at top + 39.
            float baseline = top + (attributes.itemHeight - fm.bottom - fm.top) / 2f;
            // The letter is not null here, because startsGroup has already passed.
            c.drawText(letter(parent, position), parent.getPaddingLeft() + attributes.textPadding, baseline, paint);
        }
    }

    /** Header height, colours and text size. */
    public static class TitleAttributes {

        /**
         * These pixel sizes are converted once in the constructor, from 24 dp, 15 dp and 14 sp.
         * The fields are package-private.
         */
        int itemHeight;
        int textPadding;
        float textSize;
        int textColor = 0xFF666666;
        int backgroundColor = 0xFFF2F2F2;

        public TitleAttributes(Context context) {
            itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
            textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
        }
    }
}
