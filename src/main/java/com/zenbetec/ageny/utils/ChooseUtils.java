/*
 * Shows a single-column option picker from the bigkoo pickerview library over an activity and
 * writes the chosen string into the given TextView.
 */
package com.zenbetec.ageny.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class ChooseUtils {


    /* 非联动的 选择 */
    public static void initNoLinkOptionsPicker(Activity mContext, List<String> list, String pickerName, TextView tvType) {
        BaseUtils.hideInput(mContext);
        final List<String> mList = list;
        final TextView textView = tvType;
        OptionsPickerView NoLinkOptionsPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                // options1 indexes mList, the same list given to the picker below, so the chosen
                // index maps straight to its string.
                textView.setText(mList.get(options1));

            }
        }).build();
        // Passing null for the second and third columns leaves one column, so option2 and options3
        // are not read.
        NoLinkOptionsPicker.setNPicker(mList, null, null);
        NoLinkOptionsPicker.setTitleText(pickerName);
        // Preselects the first entry every time the picker opens, not the text currently shown.
        NoLinkOptionsPicker.setSelectOptions(0);
        NoLinkOptionsPicker.show();

    }



}
