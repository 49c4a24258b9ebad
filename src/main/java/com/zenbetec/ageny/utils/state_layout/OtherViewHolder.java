package com.zenbetec.ageny.utils.state_layout;

import android.content.Context;

/**
 * Made by the base screens for their OtherView; holds what the retry button does.
 */
public class OtherViewHolder {

    private final Context context;
    private RetryBtnListener listener;

    public OtherViewHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setOnListener(RetryBtnListener listener) {
        this.listener = listener;
    }

    /** Called by the retry view's button. */
    void retry() {
        if (listener != null) {
            listener.onListener();
        }
    }

    public interface RetryBtnListener {
        void onListener();
    }
}
