// Stand-in for the Android-PickerView library: a bottom dialog with one to three wheels, linked
// (setPicker: each wheel lists the children of the item chosen on its left) or independent
// (setNPicker). Items show as String.valueOf(item); confirm reports the three positions.
package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final TextView title;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = barText(options.cancelText, Gravity.START);
        title = barText(options.titleText, Gravity.CENTER);
        final TextView submit = barText(options.submitText, Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 2));
        bar.addView(submit, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar);
        View line = new View(options.context);
        line.setBackgroundColor(options.dividerColor);
        root.addView(line, new LinearLayout.LayoutParams(-1, 1));
        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = newWheel();
            wheels[i].setVisibility(View.GONE);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (linked && level < 2) {
                        relink(level + 1);
                    }
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1));
        }
        root.addView(row);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (OptionsPickerView.this.options.cancelListener != null) {
                    OptionsPickerView.this.options.cancelListener.onClick(v);
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (OptionsPickerView.this.options.optionsSelectListener != null) {
                    OptionsPickerView.this.options.optionsSelectListener.onOptionsSelect(
                            position(0), position(1), position(2), v);
                }
            }
        });
        setContent(root);
    }

    private TextView barText(String text, int gravity) {
        TextView view = new TextView(options.context);
        int pad = (int) (14 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(gravity);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor(gravity == Gravity.CENTER ? "#333333" : "#24AD9D"));
        view.setText(text);
        return view;
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items2 = options2Items;
        items3 = options3Items;
        fill(0, options1Items);
        relink(1);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        fill(0, options1Items);
        fill(1, options2Items);
        fill(2, options3Items);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /**
     * Positions are applied at once and not remembered, so a call before setPicker or setNPicker,
     * or a position outside a wheel's range, has no effect, and a later setPicker puts the wheels
     * back to 0; the library stores the positions and reapplies them after setPicker.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        select(0, option1);
        if (linked) {
            relink(1);
        }
        select(1, option2);
        if (linked) {
            relink(2);
        }
        select(2, option3);
    }

    /** Refills the wheel at level (and the ones after it) from the choice on its left. */
    private void relink(int level) {
        for (int i = level; i < 3; i++) {
            List<?> list = null;
            int p1 = position(0);
            if (i == 1 && items2 != null && p1 < items2.size()) {
                list = items2.get(p1);
            } else if (i == 2 && items3 != null && p1 < items3.size()) {
                List<List<T>> second = items3.get(p1);
                int p2 = position(1);
                list = second != null && p2 < second.size() ? second.get(p2) : null;
            }
            fill(i, list);
        }
    }

    private void fill(int level, List<?> items) {
        NumberPicker wheel = wheels[level];
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // The library shows an item that implements its IPickerViewData through
            // getPickerViewText(); here every item goes through String.valueOf.
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        // Every refill puts the wheel back at position 0, so in linked mode, moving a wheel resets
        // the wheels to its right; by default the library keeps their previous position, clamped
        // to the new list's size.
        wheel.setValue(0);
        wheel.setVisibility(View.VISIBLE);
    }

    private void select(int level, int position) {
        NumberPicker wheel = wheels[level];
        if (wheel.getVisibility() == View.VISIBLE && position >= 0 && position <= wheel.getMaxValue()) {
            wheel.setValue(position);
        }
    }

    private int position(int level) {
        return wheels[level].getVisibility() == View.VISIBLE ? wheels[level].getValue() : 0;
    }
}
