package com.zenbetec.ageny.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.index.IndexActivity;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Small steps the tests of this folder share: open, follow, click, hand a result back, read lists. */
final class Screens {
    private Screens() {
    }

    static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }

    static <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            i.putExtras(extras);
        }
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Starts the screen the given one asked for, checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        idle();
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) {
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing started", i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Taps the label at this position of a LabelsView (or any row group). */
    static void pick(Activity a, int id, int position) {
        click(((ViewGroup) a.findViewById(id)).getChildAt(position));
    }

    /** Hands the finished screen's result to the one that started it for a result. */
    static void handBack(Activity caller, Activity screen) {
        assertEquals(true, screen.isFinishing());
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int rows(RecyclerView r) {
        return r == null || r.getAdapter() == null ? -1 : r.getAdapter().getItemCount();
    }

    /** The RecyclerView with this id inside the first shown fragment of this class. */
    static RecyclerView list(FragmentActivity a, Class<? extends Fragment> cls, int id) {
        return in(a, cls, id);
    }

    /** The view with this id inside the first shown fragment of this class. */
    static <V extends View> V in(FragmentActivity a, Class<? extends Fragment> cls, int id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null && f.isAdded()) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    /** Opens the home screen as login does, which stores the device types and organization. */
    static void home() {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication());
        AppTestSupport.waitUntil(() -> !TextUtils.isEmpty(sp.getSP("dictdevicetype")) && !TextUtils.isEmpty(sp.getSP("organization")));
        AppTestSupport.closeUpdatePrompt(home);
    }

    /** A finger drag on a pull-to-refresh layout: up (dy < 0) loads more, down refreshes. */
    static void pull(View refresh, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = 10, y = 600;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * dy / 4f, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** Whether the OtherView state holding this text view (e.g. other_empty_text) is the one shown. */
    static boolean shows(View otherView, int stateTextId) {
        return otherView != null && ((View) otherView.findViewById(stateTextId).getParent()).getVisibility() == View.VISIBLE;
    }

    /** Signs in as another user, as after a logout (which empties the stored token). */
    static void signInAgain(String phone) {
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).putSP("token", "");
        AppTestSupport.signIn(phone);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
