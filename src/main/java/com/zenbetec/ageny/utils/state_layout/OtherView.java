/*
 * Adds four hidden state views once, after the XML content, and switches among them by a state
 * number. Each view is inflated from its own layout and appended, so it draws over the content.
 * Showing the content just hides all four state views.
 */
package com.zenbetec.ageny.utils.state_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenbetec.ageny.R;

/**
 * Shows a screen's content or one of the states loading, empty, retry (whose button calls the
 * holder's listener) and input error, laid over the content. The content is the view's own child
 * in XML, if any.
 */
public class OtherView extends FrameLayout {

    private View loadingView, emptyView, retryView, inputErrorView;
    private OtherViewHolder holder;

    public OtherView(Context context) {
        super(context);
    }

    public OtherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The state views are built after the XML children are added, so they come later in child
        // order and draw on top.
        ensureStates();
    }

    private void ensureStates() {
        // This makes creation happen once, whether it is first reached here or from a show call on
        // a view built in code.
        if (loadingView != null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        loadingView = add(inflater, R.layout.other_view_loading);
        emptyView = add(inflater, R.layout.other_view_empty);
        retryView = add(inflater, R.layout.other_view_retry);
        inputErrorView = add(inflater, R.layout.other_view_input_error);
        // The retry layout has to contain other_retry_btn. The click does nothing until a holder
        // is set.
        retryView.findViewById(R.id.other_retry_btn).setOnClickListener(v -> {
            if (holder != null) {
                holder.retry();
            }
        });
    }

    private View add(LayoutInflater inflater, int layout) {
        // The view is inflated with this as parent but not attached, so its layout params come
        // from the layout file.
        View v = inflater.inflate(layout, this, false);
        v.setVisibility(GONE);
        addView(v);
        return v;
    }

    public void setHolder(OtherViewHolder holder) {
        this.holder = holder;
    }

    /** 0 content, 1 loading, 2 empty, 3 retry, 4 input error. */
    private void show(int state) {
        ensureStates();
        // Any state outside 1 to 4, including 0, hides all four views, and only the content shows.
        loadingView.setVisibility(state == 1 ? VISIBLE : GONE);
        emptyView.setVisibility(state == 2 ? VISIBLE : GONE);
        retryView.setVisibility(state == 3 ? VISIBLE : GONE);
        inputErrorView.setVisibility(state == 4 ? VISIBLE : GONE);
    }

    public void showLoadingView() {
        show(1);
    }

    public void showContentView() {
        show(0);
    }

    public void showEmptyView() {
        show(2);
    }

    public void showRetryView() {
        show(3);
    }

    public void showInputError() {
        show(4);
    }
}
