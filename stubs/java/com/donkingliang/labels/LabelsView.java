// Stand-in for the LabelsView library: a wrapping flow of TextView labels in the library's
// default single-selection mode (a tap selects a label, a second tap clears it).
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Label text size, padding, colours, background and the 8dp gap between labels and rows are fixed
 * here, and XML attributes are not read; the LabelsView library takes these from its own labels
 * attributes.
 */
public class LabelsView extends ViewGroup {

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private static final int ACCENT = Color.parseColor("#24AD9D");
    private static final int PLAIN = Color.parseColor("#666666");

    private final int gap;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectChangeListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final T data = labels.get(i);
            final TextView label = new TextView(getContext());
            final int position = i;
            label.setGravity(Gravity.CENTER);
            label.setTextSize(14);
            label.setPadding(gap * 2, gap, gap * 2, gap);
            label.setTag(data);
            label.setText(provider == null ? String.valueOf(data) : provider.getLabelText(label, i, data));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLabelTapped(label, position);
                }
            });
            paint(label, false);
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    /** Selects the first given position and clears the rest (callers pass one). */
    public void setSelects(int... positions) {
        int want = positions.length > 0 && positions[0] < getChildCount() ? positions[0] : -1;
        for (int i = 0; i < getChildCount(); i++) {
            if (i != want) {
                setSelected(i, false);
            }
        }
        if (want >= 0) {
            setSelected(want, true);
        }
    }

    private void onLabelTapped(TextView label, int position) {
        if (clickListener != null) {
            clickListener.onLabelClick(label, label.getTag(), position);
        }
        if (label.isSelected()) {
            setSelected(position, false);
            return;
        }
        // As the library does: the old selection is cleared before the new one is set.
        for (int i = 0; i < getChildCount(); i++) {
            if (i != position) {
                setSelected(i, false);
            }
        }
        setSelected(position, true);
    }

    private void setSelected(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        if (label.isSelected() == select) {
            return;
        }
        paint(label, select);
        if (selectChangeListener != null) {
            selectChangeListener.onLabelSelectChange(label, label.getTag(), select, position);
        }
    }

    private void paint(TextView label, boolean select) {
        label.setSelected(select);
        label.setTextColor(select ? Color.WHITE : PLAIN);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(gap / 2f);
        bg.setColor(select ? ACCENT : Color.WHITE);
        bg.setStroke(Math.max(1, gap / 8), select ? ACCENT : Color.parseColor("#DDDDDD"));
        label.setBackground(bg);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int avail = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (bounded && x > 0 && x + w > avail) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += w + gap;
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, h);
        }
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int avail = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > avail) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
