package com.zenbetec.ageny;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbetec.ageny.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in for the tests and waits for the app's answers on the main thread. */
public final class AppTestSupport {

    private static BackendServer server;

    private AppTestSupport() {
    }

    /** The backend stand-in on a loopback port, with its data reloaded; the app is pointed at it. */
    public static synchronized BackendServer backend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        server.reset();
        System.setProperty("ageny.baseUrl", server.url());
        // A test that ended right after a click left ButterKnife's one-click-at-a-time flag off
        // (its re-enable runnable died with that test's looper): turn it back on.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        return server;
    }

    /**
     * Signs in through the login screen with the SMS code the stand-in sends, as a user would: code
     * login takes every user type (password login refuses PL).
     */
    public static void signIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        closeUpdatePrompt(login);
        login.findViewById(R.id.bt_code_login).performClick();
        ((EditText) login.findViewById(R.id.et_tel)).setText(phone);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.bt_getcode).performClick();
        waitUntil(() -> server.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.et_vercode)).setText(server.smsCode(phone));
        login.findViewById(R.id.bt_login).performClick();
        waitUntil(login::isFinishing);
    }

    /**
     * Waits for the update prompt this screen shows after its version check (data.json offers a
     * newer version) and closes it, so that it cannot pop up over a later step of the test.
     */
    public static void closeUpdatePrompt(Activity screen) {
        waitUntil(() -> updatePrompt(screen) != null);
        updatePrompt(screen).dismiss();
    }

    private static Dialog updatePrompt(Activity screen) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c != screen && c instanceof ContextWrapper) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c == screen && d.isShowing() && d instanceof AlertDialog
                    && "是否升级到最新版本？".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                return d;
            }
        }
        return null;
    }

    /** The words a view shows: the texts of the visible TextViews in it, in order. */
    public static String shown(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** What the row holding this value shows, caption and value together. */
    public static String line(View root, int valueId) {
        return shown((View) root.findViewById(valueId).getParent());
    }

    /** Runs the main looper until the condition holds: the io thread answers, the main thread shows it. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 20 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
