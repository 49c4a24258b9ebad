// Stand-in for the Android-PickerView library: a bottom dialog showing the app's own layout
// (setLayoutRes), with a wheel for each field chosen by setType (year, month, day, hour, minute,
// second) placed in the layout's view with id "timepicker". Wheels start at the current time;
// returnData() reports the chosen date.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start = Calendar.getInstance();
    private final View root;

    public TimePickerView(PickerOptions options) {
        super(options);
        root = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        int id = options.context.getResources().getIdentifier("timepicker", "id", options.context.getPackageName());
        ViewGroup holder = root.findViewById(id);
        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            // Reads type and labels with no fallback, so the builder's setType and setLabel must
            // both have been called; the library falls back to default wheels and default unit
            // labels.
            if (!options.type[i]) {
                continue;
            }
            wheels[i] = newWheel();
            row.addView(wheels[i], new LinearLayout.LayoutParams(-2, -2));
            TextView label = new TextView(options.context);
            label.setText(options.labels[i]);
            label.setTextColor(options.textColorCenter);
            label.setTextSize(options.contentTextSize);
            row.addView(label);
        }
        holder.addView(row, new ViewGroup.LayoutParams(-1, -2));
        range(0, 1900, 2100, start.get(Calendar.YEAR));
        range(1, 1, 12, start.get(Calendar.MONTH) + 1);
        range(3, 0, 23, start.get(Calendar.HOUR_OF_DAY));
        range(4, 0, 59, start.get(Calendar.MINUTE));
        range(5, 0, 59, start.get(Calendar.SECOND));
        updateDays(start.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener daysFollow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays(wheels[2] == null ? 1 : wheels[2].getValue());
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(daysFollow);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(daysFollow);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(root);
        }
        setContent(root);
    }

    private void range(int index, int min, int max, int value) {
        if (wheels[index] != null) {
            wheels[index].setMinValue(min);
            wheels[index].setMaxValue(max);
            wheels[index].setValue(value);
        }
    }

    private void updateDays(int day) {
        Calendar c = chosen(false);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        range(2, 1, days, Math.min(day, days));
    }

    /** The wheels' date; the day is kept within the chosen month. */
    private Calendar chosen(boolean withDay) {
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.MILLISECOND, 0);
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                c.set(FIELDS[i], i == 1 ? wheels[i].getValue() - 1 : wheels[i].getValue());
            }
        }
        if (withDay) {
            if (wheels[2] != null) {
                day = wheels[2].getValue();
            }
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return c;
    }

    /** Reports the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen(true).getTime(), root);
        }
    }
}
