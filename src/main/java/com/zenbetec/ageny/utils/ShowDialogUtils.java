package com.zenbetec.ageny.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zenbetec.ageny.login.LoginActivity;

public class ShowDialogUtils {

    private static AlertDialog reLoginDialog;

    /**
     * For code "001009": the stored login is dropped and one dialog asks to log in again (two
     * parallel requests answering 001009 show it once). Confirming opens the login screen as a
     * new task.
     */
    public static void restLoginDialog(final Activity activity) {
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(activity);
        sp.putSP("token", "");
        sp.putSP("organization", "");
        if (reLoginDialog != null && reLoginDialog.isShowing() && reLoginDialog.getOwnerActivity() == activity) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        reLoginDialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("登录已失效，请重新登录")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    reLoginDialog = null;
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                })
                .create();
        reLoginDialog.setOwnerActivity(activity);
        reLoginDialog.show();
    }

    /** A short message that closes itself after 800 ms, before a caller that finishes 1 s later. */
    public static void showdialog(Activity activity, String msg) {
        if (activity.isFinishing()) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(msg).create();
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // The window is already gone.
                }
            }
        }, 800);
    }
}
