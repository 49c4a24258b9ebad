/*
 * Static helpers that let the tests here act on views and read them back without a real device.
 * They cover the main looper, started-activity records, list rows laid out by hand, dialog rows,
 * scanner decodes and a scripted drag gesture. Most helpers idle the main looper before or after
 * acting, so posted work has finished when the caller asserts.
 */
package com.zenbetec.ageny.allot;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.zenbetec.ageny.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Small view helpers for this folder's tests: rows, texts, dialogs, scans, next screens. */
final class Ui {
    /**
     * Never instantiated; every member is static.
     */
    private Ui() {
    }

    /**
     * Runs every task queued on the main looper now, instead of waiting on real time.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drops the record of screens started so far (e.g. the home screen the sign-in opened). */
    static void forgetStarted() {
        // Each getNextStartedActivity call removes one record. Idling between calls also drains
        // starts that queued work posts late, and the loop stops at the first null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            idle();
        }
    }

    static void grantCamera() {
        // Robolectric's application shadow then reports these three permissions as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The decor view covers the activity's whole window, including fragment views inside it.
     */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        // Throws if the id is absent or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out tall enough to bind every row and returns the row views. */
    static List<View> rows(RecyclerView rv) {
        // Measuring at an exact 1080 by 30000 px makes RecyclerView bind rows up to that height.
        // Only attached children are returned, so rows beyond it are left out.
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

    static List<String> texts(RecyclerView rv, int id) {
        List<String> l = new ArrayList<>();
        for (View row : rows(rv)) {
            l.add(text(row, id));
        }
        return l;
    }

    static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /** Whether the OtherView state shown is the one holding this view (other_empty_text, other_retry_btn). */
    static boolean state(View root, int id) {
        View v = root.findViewById(id);
        // It checks the parent's visibility rather than the view's own. A missing view yields
        // false.
        return v != null && ((View) v.getParent()).getVisibility() == View.VISIBLE;
    }

    /** Taps the row with this text in the latest bottom list dialog. */
    static void chooseInDialog(String label) {
        // The match is on the exact row text. The looper is idled after the click so the dialog's
        // handler runs before returning.
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.dialog_recycler);
        for (View row : rows(rv)) {
            if (label.equals(text(row, R.id.item_dialog_text))) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        // Idling first lets pending fragment transactions commit, so newly added fragments are
        // found.
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    static void decode(FragmentActivity scanner, String text) {
        // Hands the text to the scanner fragment as if the camera had decoded it.
        fragment(scanner, CaptureFragment.class).handleDecode(text);
        idle();
    }

    /** Starts the screen the caller just opened, with the intent it used. */
    static <T extends Activity> T follow(Activity caller, Class<T> expected) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        // This consumes the record. Both a missing start and a different class throw, with "null"
        // in the message when nothing started.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        // The caller's intent is reused so the new screen gets the same extras.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** A user's pull up at the end of the list (load more). */
    static void pullUp(View refresh, RecyclerView rv) {
        // Scrolling far past any real length leaves the list at its last row.
        rv.scrollBy(0, 100000);
        long t = android.os.SystemClock.uptimeMillis();
        // A downward press at y 600, then moves to 560 and 100 at 20 ms steps, gives an upward
        // drag of 500 px at x 100.
        float[] ys = {600, 560, 100, 100};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    static String nextClass(Activity caller) {
        // Peeks, so the record stays for a later getNextStartedActivity.
        Intent next = shadowOf(caller).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
