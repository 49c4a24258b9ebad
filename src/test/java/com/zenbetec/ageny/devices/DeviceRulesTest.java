/*
 * Robolectric checks of refusals and failure paths for device jobs, against the test backend kept
 * in server. Some failures come from the backend refusing a request, with its reason shown as a
 * toast. Others come from pointing the ageny.baseUrl system property at a loopback port with no
 * listener, then restoring server.url() before retry. The tests assert what the screen shows, that
 * no next activity was started, or that the activity stays open. Each test signs in on its own
 * because the user differs between tests, and one test never signs in.
 */
package com.zenbetec.ageny.devices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.DeviceToLW.DeviceToLWActivity;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.batch_back.BatchBackActivity;
import com.zenbetec.ageny.device_bills.DeviceBillsActivity;
import com.zenbetec.ageny.device_bills.fragment.device_apply.Fragment_Device_Apply;
import com.zenbetec.ageny.device_lose.DeviceLoseActivity;
import com.zenbetec.ageny.device_lw.DeviceEditActivity;
import com.zenbetec.ageny.device_manage.DeviceManageActivity;
import com.zenbetec.ageny.device_scan.DeviceScanActivity;
import com.zenbetec.ageny.login.LoginActivity;
import com.zenbetec.ageny.single_back.SingleBackActivity;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.warehouse.apply_to_body.first.ApplyToBodyActivity;
import com.zenbetec.ageny.warehouse.apply_to_body.seconde.ApplySureActivity;
import com.zenbetec.ageny.warehouse.back_warehouse.DeviceBackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

import static com.zenbetec.ageny.devices.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules, refusals and error paths the device jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRulesTest {

    /**
     * Kept so a test can point ageny.baseUrl back at the live backend after forcing a connection
     * failure.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.backend();
    }

    static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Visibility is read from the parent of stateChild, so the result reflects the container that
     * holds it; the child's own visibility is not checked.
     */
    static boolean shown(View root, int stateChild) {
        return ((View) root.findViewById(stateChild).getParent()).getVisibility() == View.VISIBLE;
    }

    @Test
    public void refusedRequestsShowTheServersReason() {
        AppTestSupport.signIn("13800000001");
        // Type 3 request to warehouse W2. The first row's item_jia is tapped three times before
        // submitting, and the confirm screen's request is then refused for stock.
        ApplyToBodyActivity a = start(ApplyToBodyActivity.class, extras("type", "3", "bdid", "W2", "obj", "广州分仓"));
        RecyclerView rv = a.findViewById(R.id.recycler);
        waitUntil(() -> count(rv) == 7);
        for (int i = 0; i < 3; i++) click(row(rv, 0).findViewById(R.id.item_jia));
        click(a.findViewById(R.id.bt_submit));
        ApplySureActivity sure = follow(a, ApplySureActivity.class);
        click(sure.findViewById(R.id.bt_sure));
        waitToast("6口机柜库存不足");
        // The refusal leaves the confirm screen in place, so no further activity has been started
        // from it.
        assertNull(shadowOf(sure).getNextStartedActivity());

        grantCamera();
        DeviceScanActivity scan = CabinetJobsTest.scanFromCentre("S12000001", DeviceScanActivity.class);
        // Popping slot index 1 of the same panel is refused with the server's text.
        click(row(scan.findViewById(R.id.recycler12), 1).findViewById(R.id.item_container));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_pop));
        waitToast("该槽位没有充电宝");

        // X404 is unknown to the backend. The screen finishes itself and leaves the server's
        // reason as the latest toast.
        SingleBackActivity single = start(SingleBackActivity.class, extras("deviceid", "X404", "storeid", "1000"));
        waitUntil(single::isFinishing);
        assertEquals("没有该设备", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLossAwaitingApprovalCannotBeDeclaredAgain() {
        AppTestSupport.signIn("13800000002");
        // The same declaration runs twice for the one listed line. The first succeeds, and the
        // second is refused because the earlier one is still awaiting approval.
        for (String expected : new String[]{"申报成功", "该设备的遗失申报正在审批"}) {
            DeviceLoseActivity a = start(DeviceLoseActivity.class, null);
            RecyclerView line = a.findViewById(R.id.recycler_line);
            waitUntil(() -> count(line) == 1);
            assertEquals(View.GONE, a.findViewById(R.id.view_6kong).getVisibility());
            click(row(line, 0));
            row(line, 0);
            click(a.findViewById(R.id.bt_sure_lose));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes));
            waitToast(expected);
        }
    }

    @Test
    public void nothingIsSentWithoutAChoice() {
        AppTestSupport.signIn("13800000001");
        DeviceLoseActivity lose = start(DeviceLoseActivity.class, null);
        // Each screen is confirmed with nothing picked: the loss screen needs a device, the link
        // screen a cabinet, the batch screen a line. Each prompt is asserted right after the click
        // with no wait, so it is shown before any request, and none of the three screens finishes.
        waitUntil(() -> count(lose.findViewById(R.id.recycler_bao)) == 2);
        click(lose.findViewById(R.id.bt_sure_lose));
        assertEquals("请选择设备", ShadowToast.getTextOfLatestToast());
        DeviceToLWActivity link = start(DeviceToLWActivity.class, extras("storeid", "1000", "deviceid", "S12000001", "place", "yi"));
        waitUntil(() -> count(link.findViewById(R.id.recycler)) == 1);
        click(link.findViewById(R.id.bt_sure));
        assertEquals("请选择柜机", ShadowToast.getTextOfLatestToast());
        BatchBackActivity batch = start(BatchBackActivity.class, extras("storeid", "1000"));
        waitUntil(() -> count(batch.findViewById(R.id.recycler)) == 1);
        click(batch.findViewById(R.id.bt_sure));
        assertEquals("请选择充电线", ShadowToast.getTextOfLatestToast());
        assertFalse(lose.isFinishing() || link.isFinishing() || batch.isFinishing());
    }

    /** A link list reloaded by retry after a failed link shows no choice, and confirm asks for one again. */
    @Test
    public void aReloadedLinkListNeedsANewChoice() {
        AppTestSupport.signIn("13800000001");
        DeviceToLWActivity link = start(DeviceToLWActivity.class, extras("storeid", "1000", "deviceid", "S12000001", "place", "yi"));
        RecyclerView rv = link.findViewById(R.id.recycler);
        waitUntil(() -> count(rv) == 1);
        click(row(rv, 0));
        row(rv, 0);
        // Port 1 on loopback has no listener, so the link request fails and the retry button
        // appears. The URL is restored before retry so the reload succeeds.
        System.setProperty("ageny.baseUrl", "http://127.0.0.1:1/");
        click(link.findViewById(R.id.bt_sure));
        waitUntil(() -> link.findViewById(R.id.other_retry_btn).isShown());
        System.setProperty("ageny.baseUrl", server.url());
        // The old adapter marks the reload: the wait ends once retry has installed a new adapter.
        // Confirming afterwards must ask for a cabinet instead of reusing the earlier pick.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        click(link.findViewById(R.id.other_retry_btn));
        waitUntil(() -> rv.getAdapter() != before);
        click(link.findViewById(R.id.bt_sure));
        assertEquals("请选择柜机", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(link).getNextStartedActivity());
    }

    @Test
    public void aCabinetTakesOnlyScannedDevicesOfItsOwnStore() {
        AppTestSupport.signIn("13800000001");
        grantCamera();
        // Editing cabinet LWA000004 of store 1000, three scans give three outcomes. A device of
        // another store is refused by the server. A URL not in the accepted form is refused at
        // once, as the assert has no wait. A charging line is added as the only row with its type
        // label.
        DeviceEditActivity a = start(DeviceEditActivity.class, extras("jiguiId", "LWA000004", "advance", "AD0000",
                "deviceType", "POWER_LW_A", "storeId", "1000"));
        RecyclerView rv = a.findViewById(R.id.edit_list);
        click(a.findViewById(R.id.saoyisao));
        scan(a, "https://www.vendor.example/rent?id=S6000007");
        waitToast("非当前门店设备，不能操作");
        click(a.findViewById(R.id.saoyisao));
        scan(a, "https://elsewhere.example/S6000000");
        assertEquals("请扫描正确二维码", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.saoyisao));
        scan(a, "https://line.vendor.example/CL000003");
        waitUntil(() -> count(rv) == 1);
        assertEquals("充电线", text(row(rv, 0), R.id.item_device_type));
    }

    static void pull(PullToRefreshLayout p, float fromY, float toY) {
        // Down, move and up are sent at x 10, with event times 10 ms apart from one uptimeMillis
        // base. A fromY greater than toY drags upward to load more; a smaller one drags downward
        // to refresh.
        long t = SystemClock.uptimeMillis();
        p.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        p.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, toY, 0));
        p.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void billsPageOnPullUpAndStopAtTheEnd() {
        AppTestSupport.signIn("13800000001");
        DeviceBillsActivity a = start(DeviceBillsActivity.class, null);
        // The apply-list page is taken from whichever attached fragment is a
        // Fragment_Device_Apply. page stays null if there is none.
        View page = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_Device_Apply) page = f.getView();
        }
        RecyclerView rv = page.findViewById(R.id.recycler);
        PullToRefreshLayout refresh = page.findViewById(R.id.refresh);
        // Pages hold ten rows, so two pull-ups grow the list to 20 and then 30. The main looper is
        // advanced 600 ms between pulls.
        waitUntil(() -> count(rv) == 10);
        for (int n : new int[]{20, 30}) {
            row(rv, 0);
            pull(refresh, 600, 100);
            waitUntil(() -> count(rv) == n);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        // A third pull-up finds no more data: the toast appears and the count stays 30. Row 10 is
        // the first item of the second page.
        row(rv, 0);
        pull(refresh, 600, 100);
        waitToast("没有更多数据");
        assertEquals(30, count(rv));
        assertEquals("设备编号：LWA000019", text(row(rv, 10), R.id.item_device_id));
        row(rv, 0);
        // Pulling down reloads the list back to its first page of ten.
        pull(refresh, 100, 600);
        waitUntil(() -> count(rv) == 10);
    }

    @Test
    public void anExpiredLoginAsksToSignInAgain() {
        AppTestSupport.signIn("13800000001");
        // Overwriting the stored token makes the next request come back as expired. The alert's
        // positive button then starts the login screen.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).putSP("token", "expired");
        DeviceManageActivity manage = start(DeviceManageActivity.class, null);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());

        // The token is set again before the bills screen, and the new dialog must differ from d.
        // Afterwards the stored token is empty, so the expiry handling cleared it.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).putSP("token", "expired");
        DeviceBillsActivity bills = start(DeviceBillsActivity.class, null);
        waitUntil(() -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog().isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof AlertDialog);
        assertEquals("", SharedPreferencesUtil.getInstance(bills).getSP("token"));
    }

    @Test
    public void aLostConnectionOffersRetryAndKeepsTheSlotPanel() {
        AppTestSupport.signIn("13800000001");
        // The warehouse return list first fails to load and shows retry. After the URL is
        // restored, retry loads all seven rows.
        System.setProperty("ageny.baseUrl", "http://127.0.0.1:1/");
        DeviceBackActivity back = start(DeviceBackActivity.class, extras("type", "10", "bdid", "W1", "obj", "深圳总仓", "from", "th"));
        waitUntil(() -> shown(back.getWindow().getDecorView(), R.id.other_retry_btn));
        System.setProperty("ageny.baseUrl", server.url());
        click(back.findViewById(R.id.other_retry_btn));
        waitUntil(() -> count(back.findViewById(R.id.recycler)) == 7);

        grantCamera();
        DeviceScanActivity scan = CabinetJobsTest.scanFromCentre("S12000001", DeviceScanActivity.class);
        // Restart fails with no connection. The progress dialog closes, but the panel stays
        // visible and no retry state replaces it.
        System.setProperty("ageny.baseUrl", "http://127.0.0.1:1/");
        click(scan.findViewById(R.id.bt_restart12));
        // Captured right after the click so the wait watches the dialog that the restart opened.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
        System.setProperty("ageny.baseUrl", server.url());
        assertFalse(shown(scan.getWindow().getDecorView(), R.id.other_retry_btn));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.container_12).getVisibility());
    }

    /** Recover tapped while the device details could not load: the screen stays and nothing crashes. */
    @Test
    public void recoverTappedWithoutDetailsDoesNotCrash() {
        // There is no sign-in and no connection, so the device details never load; tapping recover
        // then leaves the screen open.
        System.setProperty("ageny.baseUrl", "http://127.0.0.1:1/");
        SingleBackActivity a = start(SingleBackActivity.class, extras("deviceid", "S12000008", "storeid", "1001"));
        waitUntil(() -> shown(a.getWindow().getDecorView(), R.id.other_retry_btn));
        click(a.findViewById(R.id.bt_sure_back));
        assertFalse(a.isFinishing());
    }

    /** A loss declaration that failed and was reloaded asks for a device again, not the stale one. */
    @Test
    public void aLossDeclarationThatFailedAndWasReloadedAsksForADeviceAgain() {
        AppTestSupport.signIn("13800000001");
        DeviceLoseActivity a = start(DeviceLoseActivity.class, null);
        RecyclerView bao = a.findViewById(R.id.recycler_bao);
        waitUntil(() -> count(bao) == 2);
        click(row(bao, 0));
        row(bao, 0);
        click(a.findViewById(R.id.bt_sure_lose));
        // The failure is forced after the confirm dialog opened and before its yes, so only the
        // declaration request fails.
        System.setProperty("ageny.baseUrl", "http://127.0.0.1:1/");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes));
        waitUntil(() -> shown(a.getWindow().getDecorView(), R.id.other_retry_btn));
        System.setProperty("ageny.baseUrl", server.url());
        RecyclerView.Adapter<?> before = bao.getAdapter();
        click(a.findViewById(R.id.other_retry_btn));
        // Waits for both a new adapter and two rows so the check runs on the reloaded list.
        // Confirming then asks for a device again.
        waitUntil(() -> bao.getAdapter() != before && count(bao) == 2);
        row(bao, 0);
        click(a.findViewById(R.id.bt_sure_lose));
        assertEquals("请选择设备", ShadowToast.getTextOfLatestToast());
    }
}
