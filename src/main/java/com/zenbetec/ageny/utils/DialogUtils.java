package com.zenbetec.ageny.utils;

import android.app.Activity;
import android.app.Dialog;

import com.zenbetec.ageny.R;

public class DialogUtils {

    /** Shows a progress dialog over the activity and returns it for closeDialog. */
    public static Dialog showDialog_progressbar(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.progress_dialog);
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /** Closes the dialog; null or an already closed dialog is fine. */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // Its activity has already gone.
            }
        }
    }
}
