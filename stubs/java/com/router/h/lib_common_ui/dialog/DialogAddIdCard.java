// Stand-in for the maker's private lib_common_ui module (rebuilt from its callers): a dialog
// showing the holder's name with a field for the ID card number; confirm passes the number and
// the dialog to the listener, which closes it when done.
package com.router.h.lib_common_ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a dialog with the name, a number field and a confirm button. The trimmed number and the
 * dialog go to the one static listener, which closes the dialog; the dialog stays open otherwise.
 */
public class DialogAddIdCard {

    public interface OnSureClickListener {
        void onSureClick(String carNo, AlertDialog builder);
    }

    private static OnSureClickListener onSureClickListener;

    private DialogAddIdCard() {
    }

    public static void setOnSureClickListener(OnSureClickListener listener) {
        onSureClickListener = listener;
    }

    public static void restLoginDialog(final Activity activity, String holderName) {
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView name = new TextView(activity);
        name.setText("姓名：" + (holderName == null ? "" : holderName));
        name.setTextColor(Color.parseColor("#333333"));
        name.setTextSize(15);
        layout.addView(name);
        final EditText cardNo = new EditText(activity);
        cardNo.setHint("请输入身份证号");
        cardNo.setInputType(InputType.TYPE_CLASS_TEXT);
        layout.addView(cardNo);
        Button sure = new Button(activity);
        sure.setText("确定");
        layout.addView(sure);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("填写身份证号").setView(layout).create();
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = cardNo.getText().toString().trim();
                if (onSureClickListener != null) {
                    onSureClickListener.onSureClick(number, dialog);
                }
            }
        });
        dialog.show();
    }
}
