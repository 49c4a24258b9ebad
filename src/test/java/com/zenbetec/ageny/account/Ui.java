/*
 * Static helpers that drive Robolectric activities from tests. `start` builds an activity from an
 * explicit intent and runs its lifecycle through `setup`. `tap` and `rows` idle the main looper
 * around each action, so work posted by a click or a layout has run before the next check.
 * `toast`, `rows(Activity, int, int)` and `next` poll through `AppTestSupport.waitUntil` instead
 * of sleeping. `next`, `follow` and `drain` share the per-activity queue of started intents:
 * `next` consumes one intent, `follow` builds a screen from it, and `drain` empties the queue.
 */
package com.zenbetec.ageny.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** View helpers for the account tests: start, type, tap, rows, started screens. */
final class Ui {
    private Ui() {
    }

    /**
     * Runs the tasks queued on the main looper now, so handler posts and callbacks have happened
     * before the caller reads any state.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * `extras` are read as key, value pairs; for example, `start(C.class, "id", "7")` puts the
     * extra `id=7`. An odd count throws `ArrayIndexOutOfBoundsException` when it reads the value
     * after the last key.
     */
    static <T extends Activity> T start(Class<T> c, String... extras) {
        Intent in = new Intent().setClassName("com.zenbetec.ageny", c.getName());
        for (int i = 0; i < extras.length; i += 2) {
            in.putExtra(extras[i], extras[i + 1]);
        }
        // `setup` drives create, start, resume and visible, so the returned activity has its views
        // attached and ready to find.
        return Robolectric.buildActivity(c, in).setup().get();
    }

    /**
     * Reads through the app's own `SharedPreferencesUtil` on the test application, so values match
     * what the screens themselves store.
     */
    static String sp(String key) {
        return SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getSP(key);
    }

    static void sp(String key, String value) {
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).putSP(key, value);
    }

    static View v(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * The id must name a `TextView` or a subclass under `root`; otherwise the cast fails, or
     * `findViewById` returns null and the call throws.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    static void type(Activity a, int id, String s) {
        type(a.getWindow().getDecorView(), id, s);
    }

    /**
     * Idling first lets pending binds or dialog shows finish, so the click hits the current views;
     * idling after runs what the click posted.
     */
    static void tap(View v) {
        idle();
        v.performClick();
        idle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Waits until the latest toast says this. */
    static void toast(String expected) {
        // `expected` is the receiver of `equals`, so a null latest toast simply makes the
        // condition false and the wait goes on.
        AppTestSupport.waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lays the list out tall enough to bind every row and returns the row views. */
    static List<View> rows(RecyclerView rv) {
        idle();
        // An exact 1080 by 60000 pixel layout gives the list enough height to create a child for
        // every item, so the children are read in layout order rather than only those on screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 60000);
        List<View> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            l.add(rv.getChildAt(i));
        }
        return l;
    }

    /** Waits until the list shows n rows. */
    static List<View> rows(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        // The adapter is checked for null first because screens may set it only after their data
        // arrives.
        AppTestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
        return rows(rv);
    }

    /** A user's pull up at the end of the list (load more). */
    static void pullUp(Activity a, int refreshId, int listId) {
        // An 800-pixel-high layout is shorter than the content, and scrolling by 100000 clamps at
        // the end, so the list sits at its last row before the drag.
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 800);
        rv.scrollBy(0, 100000);
        View refresh = a.findViewById(refreshId);
        long t = SystemClock.uptimeMillis();
        // The touch sequence is: down at y 600, move to 560, move to 100, then up at 100.
        // Dispatched to the refresh container 20 ms apart (t, t+20, t+40, t+60), this is a
        // 500-pixel upward drag.
        float[] ys = {600, 560, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            // Each event is returned to the `MotionEvent` pool once dispatched.
            e.recycle();
        }
    }

    /** The screen the caller started next, once it has started one (its class is checked). */
    static Intent next(Activity caller, Class<?> expected) {
        // The peek waits without consuming, and the following `getNextStartedActivity` removes the
        // intent, so a later `next` sees the intent after it.
        AppTestSupport.waitUntil(() -> shadowOf(caller).peekNextStartedActivity() != null);
        Intent next = shadowOf(caller).getNextStartedActivity();
        // Compares the component's class name, and throws `AssertionError` with the intent found
        // when the class differs.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        return next;
    }

    /** Starts the screen the caller just opened, with the intent it used. */
    static <T extends Activity> T follow(Activity caller, Class<T> expected) {
        return Robolectric.buildActivity(expected, next(caller, expected)).setup().get();
    }

    /** Drops what the caller has started so far. */
    static void drain(Activity caller) {
        idle();
        // Each call removes one started intent, and idling between calls lets any start posted
        // meanwhile join the queue before it is checked again.
        while (shadowOf(caller).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** Types the ID number into the shown ID-card dialog and confirms. */
    static void idNumber(String number) {
        View root = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        // Takes the first `EditText` in depth-first order and treats its next sibling in the same
        // parent as the confirm button.
        EditText field = find(root, EditText.class);
        field.setText(number);
        ViewGroup form = (ViewGroup) field.getParent();
        tap(form.getChildAt(form.indexOfChild(field) + 1));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type) {
        // Pre-order, depth-first search: the root itself counts as a match, and the result is null
        // when no view of that type exists.
        if (type.isInstance(v)) {
            return (T) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The floating help button the ChatView put over the screen. */
    static View helpButton(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // Returns the last child of the content frame, which is the help button only if it was
        // added after the screen's own layout.
        return content.getChildAt(content.getChildCount() - 1);
    }
}
