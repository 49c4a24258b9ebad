// Stand-in for the TickSeekBar library: the platform SeekBar (0..100) with tick marks drawn every
// tenth of its range, reporting moves through OnSeekChangeListener.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TickSeekBar extends SeekBar {

    /**
     * Tick count and colour are fixed in this stub, which always draws 11 ticks in one colour,
     * while the library's TickSeekBar takes them from its tsb_ XML attributes.
     */
    private static final int TICKS = 11;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekChangeListener listener;

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(Color.parseColor("#24AD9D"));
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onSeeking(new SeekParams(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(TickSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(TickSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        float radius = getResources().getDisplayMetrics().density * 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < TICKS; i++) {
            canvas.drawCircle(left + width * i / (float) (TICKS - 1), y, radius, tickPaint);
        }
    }
}
