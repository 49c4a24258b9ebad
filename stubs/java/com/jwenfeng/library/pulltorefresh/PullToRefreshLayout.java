// Stand-in for the PullToRefreshLayout library: a FrameLayout around one scrolling child. Pulling
// down at the top calls refresh(); pulling up at the bottom, or scrolling a RecyclerView child to
// its end, calls loadMore() while load-more is enabled. A text line shows the running state.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A single state (idle, refreshing, loading) gates both actions. Each action starts only from idle
 * while enabled, and stays busy until finishRefresh() or finishLoadMore(). A vertical drag past
 * the touch slop is intercepted only at an edge the content can't scroll past. The drag moves the
 * content by half the distance, and a release past 48dp starts the matching action.
 */
public class PullToRefreshLayout extends FrameLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private BaseRefreshListener listener;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private int state = IDLE;
    private View content;
    private TextView header, footer;
    private final int touchSlop;
    private final int threshold;
    private float downY;
    private int dragDir; // 1 pulling down, -1 pulling up, 0 none

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (48 * getResources().getDisplayMetrics().density);
    }

    /** The first child (from the layout) is the scrolling content; the state lines come after it. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null) {
            setContent(child);
        }
    }

    private void setContent(View child) {
        content = child;
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Scrolling a RecyclerView down to its last item starts load-more with no pull
                    // gesture, still subject to the idle and enabled checks.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
        header = makeLabel(Gravity.TOP);
        footer = makeLabel(Gravity.BOTTOM);
    }

    private TextView makeLabel(int gravity) {
        TextView label = new TextView(getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.parseColor("#999999"));
        label.setTextSize(13);
        label.setBackgroundColor(Color.parseColor("#F5F5F5"));
        int pad = threshold / 4;
        label.setPadding(pad, pad, pad, pad);
        label.setVisibility(GONE);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return label;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Shows the refreshing state at once and calls refresh() on the listener set so far. */
    public void autoRefresh() {
        startRefresh();
    }

    public void finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            show(header, null);
        }
    }

    public void finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            show(footer, null);
        }
    }

    private void startRefresh() {
        if (state != IDLE || !canRefresh) {
            return;
        }
        state = REFRESHING;
        show(header, "正在刷新...");
        if (listener != null) {
            listener.refresh();
        }
    }

    private void startLoadMore() {
        if (state != IDLE || !canLoadMore) {
            return;
        }
        state = LOADING;
        show(footer, "正在加载...");
        if (listener != null) {
            listener.loadMore();
        }
    }

    private void show(TextView label, String text) {
        if (label != null) {
            label.setText(text);
            label.setVisibility(text == null ? GONE : VISIBLE);
            if (text != null) {
                label.bringToFront();
            }
        }
    }

    private int pullDirection(float dy) {
        if (state != IDLE || content == null || Math.abs(dy) < touchSlop) {
            return 0;
        }
        if (dy > 0 && canRefresh && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && canLoadMore && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDir = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragDir = pullDirection(ev.getY() - downY);
                return dragDir != 0;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDir = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDir == 0) {
                    dragDir = pullDirection(dy);
                }
                if (dragDir != 0 && content != null) {
                    content.setTranslationY(dragDir > 0 ? Math.max(0, dy) / 2 : Math.min(0, dy) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                // A cancel, or a release short of the threshold, only snaps the content back. For
                // example, with density 2 the threshold is 96px, so a 60px pull does nothing.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= threshold) {
                    if (dragDir > 0) {
                        startRefresh();
                    } else if (dragDir < 0) {
                        startLoadMore();
                    }
                }
                dragDir = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
