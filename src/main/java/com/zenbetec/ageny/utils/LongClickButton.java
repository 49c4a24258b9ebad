/*
 * Repeats an action while the button is held. The long-click listener starts a Runnable that
 * reposts itself, and a touch up or cancel stops it by clearing the repeating flag and removing
 * the queued callback. Both steps are needed, so a run already queued still ends.
 */
package com.zenbetec.ageny.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * A button that, held down past a long press, repeats its action every 100 ms until released.
 * A plain tap stays a click.
 */
public class LongClickButton extends Button {

    private static final long INTERVAL = 100;
    private LongClickRepeatListener repeatListener;
    private boolean repeating;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // The conditions are checked again on every tick, so the loop also stops once the
            // press is lost or when no listener is set.
            if (repeating && isPressed() && repeatListener != null) {
                repeatListener.repeatAction();
                postDelayed(this, INTERVAL);
            }
        }
    };

    public LongClickButton(Context context) {
        this(context, null);
    }

    public LongClickButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LongClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnLongClickListener(v -> {
            repeating = true;
            // The first repeat runs as soon as the UI thread reaches it, right at the long press.
            // Later repeats follow every INTERVAL.
            post(repeat);
            // Returning true consumes the long click, so no ordinary click fires when the finger
            // lifts.
            return true;
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            repeating = false;
            removeCallbacks(repeat);
        }
        // The event still reaches Button, so pressed state and long-press detection keep working.
        return super.onTouchEvent(event);
    }

    public void setLongClickRepeatListener(LongClickRepeatListener listener) {
        this.repeatListener = listener;
    }

    public interface LongClickRepeatListener {
        void repeatAction();
    }
}
