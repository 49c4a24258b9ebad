package com.zenbetec.ageny.deploy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.zenbetec.ageny.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Small view helpers for this folder's tests: rows of a list, texts, scans, pulls. */
final class Ui {
    private Ui() {
    }

    /** Drops the record of screens started so far (e.g. the home screen the sign-in opened). */
    static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out tall enough to bind every row and returns the row views. */
    static List<View> rows(RecyclerView rv) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        List<View> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            l.add(rv.getChildAt(i));
        }
        return l;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** All texts of the row views' given id, in order. */
    static List<String> texts(RecyclerView rv, int id) {
        List<String> l = new ArrayList<>();
        for (View row : rows(rv)) {
            l.add(text(row, id));
        }
        return l;
    }

    /** Whether the OtherView state shown is the one holding this view (other_empty_text, other_retry_btn). */
    static boolean state(View root, int id) {
        View v = root.findViewById(id);
        return v != null && ((View) v.getParent()).getVisibility() == View.VISIBLE;
    }

    static boolean empty(View root) {
        return state(root, R.id.other_empty_text);
    }

    static boolean retry(View root) {
        return state(root, R.id.other_retry_btn);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The scanner the caller just opened decodes text; its result goes back to the caller. */
    static void scan(Activity caller, String text) {
        Intent open = shadowOf(caller).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> c = (Class<? extends FragmentActivity>) classOf(open);
        FragmentActivity scanner = Robolectric.buildActivity(c, open).setup().get();
        fragment(scanner, CaptureFragment.class).handleDecode(text);
        shadowOf(caller).receiveResult(open, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen the caller just opened, with the intent it used. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity caller, Class<T> expected) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** A user's pull up at the end of the list (load more). */
    static void pullUp(View refresh, RecyclerView rv) {
        rv.scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        float[] ys = {600, 560, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
