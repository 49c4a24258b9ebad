package com.zenbetec.ageny.deploy;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.coil_manage.CoilManageActivity;
import com.zenbetec.ageny.filter.filter_mypack.FilterMyPackActivity;
import com.zenbetec.ageny.login.LoginActivity;
import com.zenbetec.ageny.mypack.MyPackActivity;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.supplement_twelve.SupplementTwelveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules and error paths under G1-G10: expired session, network errors and retry, paging, filters, empty lists. */
@RunWith(RobolectricTestRunner.class)
public class FaultsTest {
    /**
     * Handle returned by AppTestSupport.backend(); tests reset it, and read its url to restore the
     * base address.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
        Ui.forgetStarted();
    }

    /** Lets ButterKnife's click debounce re-enable itself before the next test. */
    @After
    public void tearDown() {
        Ui.idle();
    }

    /**
     * Runs the pack filter round trip: opens the filter screen from the intent the list started,
     * types the number, submits, and delivers the filter's result code and intent back to the list
     * as its activity result.
     */
    private static void filterPack(MyPackActivity a, String num) {
        // Idles first so the filter button click is not ignored when it follows closely on an
        // earlier click.
        Ui.idle();
        a.findViewById(R.id.bt_filter).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        FilterMyPackActivity f = Robolectric.buildActivity(FilterMyPackActivity.class, open).setup().get();
        ((EditText) f.findViewById(R.id.num)).setText(num);
        f.findViewById(R.id.filter_bt_submit).performClick();
        shadowOf(a).receiveResult(open, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
    }

    /** The re-login dialog, if it is the latest dialog and showing. */
    private static AlertDialog reLogin() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // String.valueOf turns the shadow's message into text, so a null message compares as the
        // string null instead of throwing; a different latest dialog, or one no longer showing,
        // gives null.
        return d != null && d.isShowing() && "登录已失效，请重新登录".equals(String.valueOf(shadowOf(d).getMessage())) ? d : null;
    }

    /** 001009 on a list load and on a write opens the re-login dialog, whose button leads to the login screen. */
    @Test
    public void expiredSessionAsksToLogInAgain() throws Exception {
        // Opens cable management for CL000014 and waits for its store label, so the reset below
        // happens only after the first load succeeded.
        Intent in = new Intent().setClassName("com.zenbetec.ageny", CoilManageActivity.class.getName()).putExtra("deviceId", "CL000014");
        CoilManageActivity m = Robolectric.buildActivity(CoilManageActivity.class, in).setup().get();
        AppTestSupport.waitUntil(() -> Ui.text(m.getWindow().getDecorView(), R.id.store_name).equals("门店名称：星巴克(徐汇店)"));
        // From here the test expects the backend to answer with the expired-session code, so the
        // next click's request reaches the re-login path.
        server.reset();
        m.findViewById(R.id.bt_back).performClick();
        AppTestSupport.waitUntil(() -> reLogin() != null);
        AlertDialog d = reLogin();
        // The dialog appears over the current screen without finishing the activity.
        assertFalse(m.isFinishing());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());

        MyPackActivity p = Robolectric.buildActivity(MyPackActivity.class).setup().get();
        // Waits for a new dialog, not the one already handled, which shows that the list load also
        // reached the expired-session path.
        AppTestSupport.waitUntil(() -> reLogin() != null && reLogin() != d);
        // No rows are bound, because the load failed.
        assertEquals(0, ((RecyclerView) p.findViewById(R.id.recycler)).getChildCount());
    }

    /** A network error shows the retry view (list) or closes the progress dialog (refill); retry reloads. */
    @Test
    public void networkErrorsShowRetryAndCloseDialogs() {
        // Fetches device data while the backend is still reachable and serializes it with Gson,
        // because the refill screen takes that JSON as an extra.
        String json = new Gson().toJson(RetrofitClient.getInstance().getApi().getDeviceManageDeviceData("S12000012", "").blockingFirst());
        System.setProperty("ageny.baseUrl", "http://127.0.0.1:1/");
        MyPackActivity p = Robolectric.buildActivity(MyPackActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> Ui.retry(p.getWindow().getDecorView()));
        Intent in = new Intent().setClassName("com.zenbetec.ageny", SupplementTwelveActivity.class.getName()).putExtra("json", json).putExtra("deviceid", "S12000012");
        SupplementTwelveActivity t = Robolectric.buildActivity(SupplementTwelveActivity.class, in).setup().get();
        t.findViewById(R.id.bt_supplement).performClick();
        Ui.idle();
        t.findViewById(R.id.bt_supplement).performClick();
        // The latest dialog right after the click is taken as the refill progress dialog, which
        // must be showing now and close once the request fails.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        AppTestSupport.waitUntil(() -> !progress.isShowing());

        // Restores the backend address before the retry click, so the reload succeeds with a first
        // page of 10.
        System.setProperty("ageny.baseUrl", server.url());
        p.findViewById(R.id.other_retry_btn).performClick();
        RecyclerView rv = p.findViewById(R.id.recycler);
        AppTestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        assertFalse(Ui.retry(p.getWindow().getDecorView()));
    }

    /** My pack: load more fetches page 2, then says there is no more; a new filter starts from page 1; no match shows the empty view. */
    @Test
    public void myPackPagingFilterAndEmpty() {
        MyPackActivity a = Robolectric.buildActivity(MyPackActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler);
        AppTestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        Ui.pullUp(a.findViewById(R.id.refresh), rv);
        // Page 2 adds 4 rows to the first 10, giving 14.
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 14);
        Ui.pullUp(a.findViewById(R.id.refresh), rv);
        // The next pull finds no more data and is answered with the no-more toast.
        AppTestSupport.waitUntil(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // Filter value 0 restarts paging, so the count drops back to 10 instead of growing from
        // 14.
        filterPack(a, "0");
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        Ui.pullUp(a.findViewById(R.id.refresh), rv);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 14);
        // A value that no pack matches leaves the list with nothing to show, which switches the
        // screen to the empty state view.
        filterPack(a, "NONE");
        AppTestSupport.waitUntil(() -> Ui.empty(a.getWindow().getDecorView()));
    }
}
