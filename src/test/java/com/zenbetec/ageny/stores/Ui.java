package com.zenbetec.ageny.stores;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Small view helpers for the store tests: rows, texts, menus, pickers, started screens. */
final class Ui {
    private Ui() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> c, Intent in) {
        return Robolectric.buildActivity(c, in.setClassName("com.zenbetec.ageny", c.getName())).setup().get();
    }

    static <T extends Activity> T start(Class<T> c, String... extras) {
        return started(c, extras).get();
    }

    /** The started screen's controller, to re-create it as a rotation does. */
    static <T extends Activity> ActivityController<T> started(Class<T> c, String... extras) {
        Intent in = new Intent().setClassName("com.zenbetec.ageny", c.getName());
        for (int i = 0; i < extras.length; i += 2) {
            in.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(c, in).setup();
    }

    static void sp(String key, String value) {
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).putSP(key, value);
    }

    static String sp(String key) {
        return SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getSP(key);
    }

    /** Lays the list out tall enough to bind every row and returns the row views. */
    static List<View> rows(RecyclerView rv) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 60000);
        List<View> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            l.add(rv.getChildAt(i));
        }
        return l;
    }

    /** Waits for a non-empty list in the view with this id and returns the row views. */
    static List<View> loaded(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        com.zenbetec.ageny.AppTestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rows(rv);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static List<String> texts(List<View> rows, int id) {
        List<String> l = new ArrayList<>();
        for (View row : rows) {
            l.add(text(row, id));
        }
        return l;
    }

    static boolean state(View root, int id) {
        View v = root.findViewById(id);
        return v != null && v.isShown();
    }

    static boolean empty(View root) {
        return state(root, R.id.other_empty_text);
    }

    /** The latest dialog's content view. */
    static View dialog() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    /** The labels of the bottom menu (DialogBottomList) now shown. */
    static List<String> menu() {
        return texts(rows(dialog().findViewById(R.id.dialog_recycler)), R.id.item_dialog_text);
    }

    /** Taps the bottom-menu item with this label. */
    static void menu(String label) {
        List<String> labels = menu();
        if (!labels.contains(label)) {
            throw new AssertionError(label + " not in " + labels);
        }
        rows(dialog().findViewById(R.id.dialog_recycler)).get(labels.indexOf(label)).performClick();
        idle();
    }

    /** Taps a picker field of the store form until it opens: while the dictionaries load, a tap only shows a toast. */
    static void openPicker(View field) {
        com.zenbetec.ageny.AppTestSupport.waitUntil(() -> {
            int toasts = ShadowToast.shownToastCount();
            field.performClick();
            return ShadowToast.shownToastCount() == toasts;
        });
    }

    /** Turns the shown picker's wheels to these positions and confirms. */
    static void pick(int... positions) {
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, wheels);
        for (int i = 0; i < positions.length; i++) {
            wheels.get(i).setValue(positions[i]);
        }
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        idle();
    }

    static void collectWheels(View v, List<NumberPicker> out) {
        collect(v, out);
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A user's drag on the refresh layout: up at the list's end loads more, down at its top refreshes. */
    static void pull(View refresh, boolean up) {
        RecyclerView rv = refresh.findViewById(R.id.recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 400);
        if (up) {
            rv.scrollBy(0, 100000);
        }
        long t = android.os.SystemClock.uptimeMillis();
        float[] ys = up ? new float[]{600, 560, 100, 100} : new float[]{100, 140, 600, 600};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    /** The view of the page fragment of this class (both tab screens hold one of each). */
    static View page(android.support.v4.app.FragmentActivity a, Class<?> c) {
        idle();
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** The screen the caller started next (its class is checked). */
    static Intent next(Activity caller, Class<?> expected) {
        idle();
        Intent next = shadowOf(caller).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        }
        return next;
    }

    /** Starts the screen the caller just opened, with the intent it used. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity caller, Class<T> expected) {
        return Robolectric.buildActivity(expected, next(caller, expected)).setup().get();
    }
}
