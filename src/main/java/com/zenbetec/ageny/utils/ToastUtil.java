package com.zenbetec.ageny.utils;

import android.content.Context;
import android.widget.Toast;

import com.zenbetec.ageny.App;

public class ToastUtil {

    /** A short toast; a null or empty text (a missing server msg) shows nothing. */
    public static void showShortToast(String msg) {
        if (msg == null || msg.isEmpty() || App.context == null) {
            return;
        }
        Toast.makeText(App.context, msg, Toast.LENGTH_SHORT).show();
    }

    /** A short toast placed by gravity (Gravity.CENTER). */
    public static void showToast(Context context, String msg, int gravity) {
        if (msg == null || msg.isEmpty()) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
