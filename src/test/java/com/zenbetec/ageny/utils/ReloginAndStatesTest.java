/*
 * Drives two shared utilities from plain Robolectric activities. The first test calls
 * ShowDialogUtils.restLoginDialog several times and checks four things through shared preferences
 * and Robolectric's record of shown dialogs: the saved credentials are wiped, a repeat call on the
 * same live screen adds no dialog, a new screen gets its own, and the positive button starts
 * LoginActivity as a fresh task. The second inflates a real layout holding an OtherView and
 * attaches an OtherViewHolder. It then uses assertShown to check that each show call leaves
 * exactly one state text visible and that the retry button runs the holder's listener.
 */
package com.zenbetec.ageny.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.login.LoginActivity;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 001009 re-login path and the list screens' OtherView states. */
@RunWith(RobolectricTestRunner.class)
public class ReloginAndStatesTest {

    @Test
    public void expiredLoginClearsTheTokenShowsOneDialogAndConfirmOpensLoginAsANewTask() {
        // setup() takes the activity through create, start and resume, so it is showing when a
        // dialog is built on it.
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(first);
        // Seeding non-empty values lets the later reads prove that the dialog call cleared them.
        sp.putSP("token", "t1");
        sp.putSP("organization", "org");
        // Two parallel requests of one screen both answer 001009.
        ShowDialogUtils.restLoginDialog(first);
        // A second call on the same live activity must not stack another dialog, so the count
        // below stays at one.
        ShowDialogUtils.restLoginDialog(first);
        assertEquals("", sp.getSP("token"));
        assertEquals("", sp.getSP("organization"));
        // ShadowDialog records every dialog shown during the test, not only those still open, so
        // this counts total shows.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The screen that showed it is gone; the next screen's 001009 must still ask.
        first.finish();
        // Once the first screen is finished, a call for a new activity must show a fresh dialog,
        // bringing the running total to two.
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        ShowDialogUtils.restLoginDialog(second);
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Whatever the click posts to the main looper, such as the dismissal and the activity
        // start, runs here before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Masking with both flags checks that both are set and tolerates any other flags the
        // utility adds.
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(task, next.getFlags() & task);
    }

    @Test
    public void otherViewShowsOneStateAtATimeAndRetryCallsTheHoldersListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // activity_apply_to_body is a real screen layout containing the OtherView, so the state
        // views are inflated as in the app.
        View screen = activity.getLayoutInflater().inflate(R.layout.activity_apply_to_body, null);
        activity.setContentView(screen);
        OtherView otherView = screen.findViewById(R.id.otherview);
        // The test treats the first child as the wrapped screen content and keeps it so it can
        // check that the content state shows it again.
        View content = ((ViewGroup) otherView).getChildAt(0);
        // As a list screen does: holder from the base class, listener reloads.
        OtherViewHolder holder = new OtherViewHolder(activity);
        otherView.setHolder(holder);
        // A one-element array lets the lambda change the counter, since captured locals must be
        // effectively final.
        int[] retries = {0};
        holder.setOnListener(() -> {
            retries[0]++;
            // The listener switches to loading itself, as a reload would, so the check after the
            // click expects loading rather than retry.
            otherView.showLoadingView();
        });

        otherView.showLoadingView();
        assertShown(activity, R.id.other_loading_text);
        otherView.showRetryView();
        assertShown(activity, R.id.other_retry_text);
        activity.findViewById(R.id.other_retry_btn).performClick();
        assertEquals(1, retries[0]);
        assertShown(activity, R.id.other_loading_text);
        otherView.showEmptyView();
        assertShown(activity, R.id.other_empty_text);
        otherView.showInputError();
        assertShown(activity, R.id.other_input_error_text);
        otherView.showContentView();
        // Zero matches no id, so in the content state every one of the four state texts must be
        // hidden.
        assertShown(activity, 0);
        assertTrue(content.isShown());
    }

    /** Exactly the state view holding this text is shown (none for 0). */
    private static void assertShown(Activity activity, int text) {
        // Every check covers all four state texts, so a stale state left visible also fails.
        int[] states = {R.id.other_loading_text, R.id.other_empty_text, R.id.other_retry_text,
                R.id.other_input_error_text};
        for (int id : states) {
            // The resource entry name is the failure message, so a mismatch names the view;
            // isShown also needs every ancestor visible, so a hidden state container counts as not
            // shown.
            assertEquals(activity.getResources().getResourceEntryName(id), id == text,
                    activity.findViewById(id).isShown());
        }
    }
}
