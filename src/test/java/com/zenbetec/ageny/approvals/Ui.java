package com.zenbetec.ageny.approvals;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the approval tests share: open and follow screens, find tab lists, tap rows and dialogs, scan. */
final class Ui {
    private Ui() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The screen the given one started next (class checked), without starting it. */
    static Intent next(Activity from, Class<?> cls) {
        idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " not started", i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, next(from, cls)).setup().get();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static void sp(String key, String value) {
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).putSP(key, value);
    }

    static String sp(String key) {
        return SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).getSP(key);
    }

    /** The fragment of this class shown in the activity's tabs. */
    static Fragment tab(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == cls && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no tab " + cls.getName());
    }

    /** The tab's list once it has answered with this many rows. */
    static RecyclerView list(FragmentActivity a, Class<? extends Fragment> cls, int count) {
        View root = tab(a, cls).getView();
        AppTestSupport.waitUntil(() -> {
            RecyclerView rv = root.findViewById(R.id.recycler);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == count
                    && (count > 0 || empty(root));
        });
        return root.findViewById(R.id.recycler);
    }

    /** Whether the OtherView inside this view shows its empty state. */
    static boolean empty(View root) {
        View v = root.findViewById(R.id.other_empty_text);
        return v != null && v.isShown();
    }

    /** The row view at a position, laid out on demand. */
    static View row(RecyclerView rv, int pos) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The texts of view `id` in every row of the list. */
    static List<String> texts(RecyclerView rv, int id) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            l.add(text(row(rv, i), id));
        }
        return l;
    }

    /** The view with this id in the latest dialog shown. */
    static <V extends View> V dialog(int id) {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        V v = d.findViewById(id);
        assertNotNull("no view in dialog", v);
        return v;
    }

    /** Taps the bottom-menu (DialogBottomList) item with this label. */
    static void menu(String label) {
        RecyclerView rv = dialog(R.id.dialog_recycler);
        List<String> labels = texts(rv, R.id.item_dialog_text);
        click(row(rv, labels.indexOf(label)));
    }

    /** A finger drag on a pull-to-refresh layout: up (dy < 0) loads more, down refreshes. */
    static void pull(View refresh, int dy) {
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 1800);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        for (int i = 1; i <= 4; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, 600 + i * dy / 4f, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 600 + dy, 0));
        idle();
    }

    static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Feeds a decoded text to the scanner screen's capture fragment. */
    static void scan(FragmentActivity scanner, String text) {
        for (Fragment f : scanner.getSupportFragmentManager().getFragments()) {
            if (f instanceof CaptureFragment) {
                ((CaptureFragment) f).handleDecode(text);
                return;
            }
        }
        throw new AssertionError("no capture fragment");
    }
}
