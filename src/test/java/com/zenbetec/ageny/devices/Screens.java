/*
 * Helpers that drive Robolectric activities for the device tests. start and follow build each
 * screen through setup(), so it has been created, started and resumed before it is returned.
 * follow and scan read the intents a caller recorded, so they must run after the action that
 * launches the next screen. forgetStarted empties the record of started activities so that later
 * reads see only new launches. click and idle run the main looper so that posted work finishes
 * before assertions, and row forces a layout so list rows can be read.
 */
package com.zenbetec.ageny.devices;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.zenbetec.ageny.AppTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** Small helpers for the device tests: start screens, read rows, click, scan. */
final class Screens {

    private Screens() {
    }

    static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        // Clearing the record first means later reads of started intents see only what this screen
        // launches, not leftovers from earlier steps.
        forgetStarted();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            i.putExtras(extras);
        }
        // setup() runs the create, start, resume and visible steps, so the activity's views exist
        // when it is returned.
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Drops the screens started so far (the record is shared by all activities). */
    static void forgetStarted() {
        // Each call removes and returns the oldest recorded intent, so calling until null empties
        // the queue; the loop body has nothing else to do.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** Starts the screen the caller started last, with the caller's intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity caller, Class<T> cls) {
        Intent next = shadowOf(caller).getNextStartedActivity();
        // A null intent or a different component fails with both names in the message; the null
        // check comes first, so a null intent is never dereferenced.
        if (next == null || !cls.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getName() + " but started " + next);
        }
        // The recorded intent is reused, so the new screen gets exactly the extras the caller put
        // in.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /**
     * Arguments are read as key, value pairs: extras("type", "3", "from", "sl") gives type=3 and
     * from=sl.
     */
    static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        // The condition i + 1 < length drops a trailing key that has no value, so three arguments
        // store only the first pair.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }

    static void click(View v) {
        // Idling before the click settles pending posts; idling after lets the work the click
        // posted run before the caller asserts.
        idle();
        v.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        // A missing id gives a NullPointerException and a non-TextView gives a ClassCastException,
        // either of which fails the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView rv) {
        // -1 marks a list whose adapter is not set yet, so a wait for count == 0 cannot match an
        // unloaded list.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The row view at a position, laid out on demand. */
    static View row(RecyclerView rv, int pos) {
        // An exact 1080 by 20000 pixel box is tall enough that the leading rows get bound holders.
        // findViewHolderForAdapterPosition only finds laid-out rows, so a position below that
        // height returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            throw new AssertionError("no row " + pos);
        }
        return h.itemView;
    }

    static void grantCamera() {
        // Both permissions are granted up front, so the checks for camera and storage access pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs the scanner the caller opened, feeds it the text and hands its answer back. */
    static void scan(Activity caller, String text) {
        ShadowActivity.IntentForResult req = shadowOf(caller).getNextStartedActivityForResult();
        if (req == null) {
            throw new AssertionError("no scanner started");
        }
        // The scanner launch is also kept in the plain started list; popping it here keeps a later
        // follow from seeing the scanner.
        shadowOf(caller).getNextStartedActivity();
        // The class comes from the intent's component, so whatever activity the caller opened for
        // a result is built.
        FragmentActivity scanner = (FragmentActivity) Robolectric.buildActivity(
                classOf(req.intent), req.intent).setup().get();
        for (Fragment f : scanner.getSupportFragmentManager().getFragments()) {
            // Every CaptureFragment attached to the scanner gets the text through handleDecode,
            // standing in for a camera read.
            if (f instanceof CaptureFragment) {
                ((CaptureFragment) f).handleDecode(text);
            }
        }
        // receiveResult delivers the scanner's result code and intent to the caller under the
        // original request, and the idle that follows runs the caller's follow-up work.
        shadowOf(caller).receiveResult(req.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent i) {
        try {
            // A class that cannot be found becomes an AssertionError, so callers need no checked
            // exception.
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void waitUntil(java.util.function.BooleanSupplier c) {
        AppTestSupport.waitUntil(c);
    }
}
