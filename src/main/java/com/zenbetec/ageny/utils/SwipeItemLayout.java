/*
 * Slides a row's content left by an offset clamped between 0 and the menu's width, and lays the
 * menu out just past the content's right edge so the two move together. The nested listener,
 * attached to a RecyclerView, picks the row under a down event and takes over once a mostly
 * horizontal move passes the touch slop. It then feeds the drag into that row's offset and, on
 * release, snaps the row open or shut. It remembers the row it opened and closes it when a touch
 * starts elsewhere.
 */
package com.zenbetec.ageny.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row that slides left to reveal a menu (e.g. a delete button). Its first child is the
 * content, its second the menu, laid out to the right of the content. The list drives it through
 * OnSwipeItemTouchListener.
 */
public class SwipeItemLayout extends FrameLayout {

    /**
     * This is the number of pixels the content is shifted left: 0 when closed, menuWidth() when
     * fully open.
     */
    private int offset;

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int menuWidth() {
        // The width is the measured one, so before the first measure it is 0 and every offset
        // clamps to 0.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    void setOffset(int value) {
        // For example, with a 200 px menu, 260 becomes 200 and -30 becomes 0. requestLayout then
        // moves the children in onLayout.
        offset = Math.max(0, Math.min(value, menuWidth()));
        requestLayout();
    }

    int getOffset() {
        return offset;
    }

    public void open() {
        setOffset(menuWidth());
    }

    public void close() {
        setOffset(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The content keeps the full width and only moves left.
            content.layout(-offset, 0, width - offset, content.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // The menu starts at width minus offset, off the right edge when closed. With width
            // 1080, a 200 px menu and offset 200, it spans 880 to 1080.
            menu.layout(width - offset, 0, width - offset + menu.getMeasuredWidth(), b - t);
        }
    }

    /** Lets the rows of a RecyclerView be swiped open; one row is open at a time. */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout target;
        private SwipeItemLayout opened;
        private float downX, downY;
        private int startOffset;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    // Only a row that is itself a SwipeItemLayout can be swiped. Any other row
                    // leaves target null, and the listener stays passive.
                    target = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // A touch on another row or on empty space closes the open row first, so at
                    // most one row stays open.
                    if (opened != null && opened != target) {
                        opened.close();
                        opened = null;
                    }
                    // Dragging continues from the row's current offset, so a half-open row does
                    // not jump.
                    startOffset = target == null ? 0 : target.getOffset();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = downX - e.getX(), dy = downY - e.getY();
                    // For example, with a 16 px slop, a move of dx 20 and dy 5 starts a drag.
                    // Mostly vertical moves stay with the list's scrolling.
                    if (target != null && !dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    break;
            }
            // Returning true sends the rest of this gesture to onTouchEvent.
            return dragging;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (target == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left makes downX minus x positive and opens the row further.
                    target.setOffset(startOffset + (int) (downX - e.getX()));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // With a 200 px menu, an offset of 101 snaps open and 100 snaps shut.
                    if (target.getOffset() * 2 > target.menuWidth()) {
                        target.open();
                        opened = target;
                    } else {
                        target.close();
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
