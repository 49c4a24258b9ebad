// Stand-in for the maker's private lib_common_ui module (rebuilt from its callers): a small
// floating "帮助" (help) button over the activity's content; a tap calls the item listener.
package com.router.h.lib_common_ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * show() adds a 48dp round button at the bottom right of the activity's content, at most once
 * until destory() removes it. Taps reach whichever listener is set at that moment.
 */
public class ChatView {

    public interface OnItemClickListener {
        void onClick();
    }

    private final Activity activity;
    private TextView button;
    private OnItemClickListener listener;

    public ChatView(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (button != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        float density = activity.getResources().getDisplayMetrics().density;
        int size = (int) (48 * density);
        button = new TextView(activity);
        button.setText("帮助");
        button.setTextColor(Color.WHITE);
        button.setTextSize(13);
        button.setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#24AD9D"));
        button.setBackground(circle);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        params.setMargins(0, 0, (int) (16 * density), (int) (96 * density));
        content.addView(button, params);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Removes the button again. */
    public void destory() {
        if (button != null && button.getParent() instanceof ViewGroup) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
        button = null;
    }
}
