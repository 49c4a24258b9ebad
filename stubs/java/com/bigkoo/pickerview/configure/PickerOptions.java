// Stand-in for the Android-PickerView library: the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    public String titleText = "";
    public String cancelText = "取消";
    public String submitText = "确定";
    public int dividerColor = Color.parseColor("#D5D5D5");
    public int textColorCenter = Color.parseColor("#2A2A2A");
    public int contentTextSize = 18;
    public int layoutRes;
    public CustomListener customListener;
    /**
     * Left null here, while the library's PickerOptions defaults it to showing year, month and day
     * only.
     */
    public boolean[] type;
    public String[] labels;
}
