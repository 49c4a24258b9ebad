/*
 * Robolectric end-to-end checks of LW cabinet and slot-panel jobs against the test backend set up
 * before each test. Each test drives real activities through clicks and scanned QR URLs, then
 * waits on list counts, toasts or finishing state. It then starts a fresh screen to confirm the
 * backend state the first action changed, so later assertions depend on the earlier steps of the
 * same test having succeeded. DeviceRulesTest reuses scanFromCentre to reach the slot panel the
 * same way a user does.
 */
package com.zenbetec.ageny.devices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.DeviceToLW.DeviceToLWActivity;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.activity.RelevanceSuccessActivity;
import com.zenbetec.ageny.device_lw.DeviceEditActivity;
import com.zenbetec.ageny.device_lw.LWActivity;
import com.zenbetec.ageny.device_scan.DeviceScanActivity;
import com.zenbetec.ageny.lwtodevice.LWtoDeviceActivity;
import com.zenbetec.ageny.person_center.PersonCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenbetec.ageny.devices.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** E6–E10: the scanned slot panel, LW cabinets and their linked devices. */
@RunWith(RobolectricTestRunner.class)
public class CabinetJobsTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts with the backend set up and the user with this phone number signed in.
        // Camera permission is granted so the scan buttons can open the scanner.
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
        grantCamera();
    }

    /** Scans a device from the personal centre, as PersonCenter does, and opens the screen it starts. */
    static <T extends Activity> T scanFromCentre(String id, Class<T> cls) {
        // The centre is started with no extras. A URL whose id query value is the device id is fed
        // as the scan result.
        PersonCenterActivity pc = start(PersonCenterActivity.class, null);
        click(pc.findViewById(R.id.layout_scan_it));
        scan(pc, "https://www.vendor.example/rent?id=" + id);
        // The wait holds until the scan result has led the centre to start another screen, which
        // follow then opens as cls.
        waitUntil(() -> shadowOf(pc).peekNextStartedActivity() != null);
        return follow(pc, cls);
    }

    static void waitToast(String text) {
        // Passes as soon as the latest toast equals text. If that text is already the latest toast
        // from an earlier step, it returns at once.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void e6_slotPanelPopsMarksRestartsAndRecovers() {
        // S12000001 opens the twelve-slot panel; the row count and the header line confirm it
        // loaded for that id.
        DeviceScanActivity a = scanFromCentre("S12000001", DeviceScanActivity.class);
        RecyclerView slots = a.findViewById(R.id.recycler12);
        assertEquals(12, count(slots));
        assertEquals("设备编号：S12000001", AppTestSupport.line(a.getWindow().getDecorView(), R.id.deviceid12));
        assertEquals("操作", AppTestSupport.shown(a.findViewById(R.id.layout_operating)));
        // The first slot's container opens a dialog whose bt_pop ejects that slot. item_sb on the
        // same row marks it and bt_restart12 restarts the device, each confirmed by its own toast.
        click(row(slots, 0).findViewById(R.id.item_container));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_pop));
        waitToast("成功弹出充电宝");
        click(row(slots, 0).findViewById(R.id.item_sb));
        waitToast("标记成功");
        click(a.findViewById(R.id.bt_restart12));
        waitToast("正在重启");

        // A fresh scan reloads from the backend, so slot 1 now shows its empty marker after the
        // pop.
        DeviceScanActivity again = scanFromCentre("S12000001", DeviceScanActivity.class);
        View slot1 = row(again.findViewById(R.id.recycler12), 0);
        assertEquals(View.VISIBLE, slot1.findViewById(R.id.item_empy).getVisibility());
        assertEquals("正常", text(slot1, R.id.item_isdamage));
        // Recovery path: the operation menu, its tv_back entry, then bt_yes. The activity finishes
        // with the recovery success toast as the latest one.
        click(again.findViewById(R.id.layout_operating));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_back));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes));
        waitUntil(again::isFinishing);
        assertEquals("设备回收成功", ShadowToast.getTextOfLatestToast());

        // After recovery the device is no longer deployed, so the panel shows null_hint instead of
        // slots.
        DeviceScanActivity third = scanFromCentre("S12000001", DeviceScanActivity.class);
        assertEquals("设备未部署无法操作", text(third.getWindow().getDecorView(), R.id.null_hint));
    }

    /**
     * Taps row item of the menu dialog's list; e7 uses item 1 to recover the cabinet and e8 uses
     * item 0 to open the edit screen.
     */
    static void menu(LWActivity a, int item) {
        click(a.findViewById(R.id.layout_operating));
        Dialog d = ShadowDialog.getLatestDialog();
        click(row(d.findViewById(R.id.dialog_recycler), item));
    }

    @Test
    public void e7_cabinetShowsItsLinkedDevicesAndIsRecovered() {
        // LWA000004 has two linked devices at the start, and the wait covers their asynchronous
        // load.
        LWActivity a = start(LWActivity.class, extras("id", "LWA000004", "source", "details"));
        RecyclerView rv = a.findViewById(R.id.recycler);
        waitUntil(() -> count(rv) == 2);
        View root = a.getWindow().getDecorView();
        assertEquals("设备编号：LWA000004", AppTestSupport.line(root, R.id.device_id));
        assertEquals("广告屏编号：AD0000", text(root, R.id.advance_id));
        assertEquals("LWB1000005", text(row(rv, 0), R.id.item_device_id));
        assertEquals("操作", AppTestSupport.shown(a.findViewById(R.id.layout_operating)));
        // Menu item 1 recovers the cabinet. Once it has finished, reopening it shows no linked
        // devices and hides device_card.
        menu(a, 1);
        waitUntil(a::isFinishing);
        assertEquals("设备回收成功", ShadowToast.getTextOfLatestToast());

        LWActivity again = start(LWActivity.class, extras("id", "LWA000004", "source", "details"));
        waitUntil(() -> count(again.findViewById(R.id.recycler)) == 0);
        assertEquals(View.GONE, again.findViewById(R.id.device_card).getVisibility());
    }

    @Test
    public void e8_editingACabinetReplacesItsDevicesAndScreen() {
        LWActivity lw = start(LWActivity.class, extras("id", "LWA000004", "source", "details"));
        waitUntil(() -> count(lw.findViewById(R.id.recycler)) == 2);
        menu(lw, 0);
        DeviceEditActivity a = follow(lw, DeviceEditActivity.class);
        RecyclerView rv = a.findViewById(R.id.edit_list);
        // Deleting the first row drops the list from two to one locally. Scanning S12000001 brings
        // it back to two before the new screen id is typed and right_tv saves.
        click(row(rv, 0).findViewById(R.id.delete));
        assertEquals(1, count(rv));
        click(a.findViewById(R.id.saoyisao));
        scan(a, "https://www.vendor.example/rent?id=S12000001");
        waitUntil(() -> count(rv) == 2);
        ((EditText) a.findViewById(R.id.et_advance)).setText("AD0099");
        click(a.findViewById(R.id.right_tv));
        waitUntil(a::isFinishing);

        LWActivity again = start(LWActivity.class, extras("id", "LWA000004", "source", "details"));
        RecyclerView list = again.findViewById(R.id.recycler);
        waitUntil(() -> count(list) == 2);
        // Rows go into a TreeSet so the check does not depend on display order. LWB1000005, the
        // first row seen in e7, has been replaced by S12000001.
        assertEquals("[LWB2000006, S12000001]", new java.util.TreeSet<>(java.util.Arrays.asList(
                text(row(list, 0), R.id.item_device_id), text(row(list, 1), R.id.item_device_id))).toString());
        assertEquals("广告屏编号：AD0099", text(again.getWindow().getDecorView(), R.id.advance_id));
    }

    @Test
    public void e9_linkingACabinetDeviceToTheStoresLwCabinet() {
        // Store 1000's link screen lists one cabinet. Picking it and confirming starts the success
        // screen with the place extra passed through, and the cabinet then shows three linked
        // devices instead of two.
        DeviceToLWActivity a = start(DeviceToLWActivity.class, extras("storeid", "1000", "deviceid", "S12000001", "place", "yi"));
        RecyclerView rv = a.findViewById(R.id.recycler);
        waitUntil(() -> count(rv) == 1);
        click(row(rv, 0));
        row(rv, 0);
        click(a.findViewById(R.id.bt_sure));
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RelevanceSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("yi", next.getStringExtra("place"));

        LWActivity lw = start(LWActivity.class, extras("id", "LWA000004", "source", "details"));
        waitUntil(() -> count(lw.findViewById(R.id.recycler)) == 3);
    }

    @Test
    public void e10_linkingAnLwCabinetToTickedAndScannedDevices() {
        // For LWA000019, ticking the first listed device and scanning S12000016 gives two chosen
        // devices. The cabinet then lists S6000015 before S12000016.
        LWtoDeviceActivity a = start(LWtoDeviceActivity.class,
                extras("storeid", "1006", "deviceid", "LWA000019", "place", "yi", "strScreenId", "AD0003"));
        RecyclerView rv = a.findViewById(R.id.recycler);
        waitUntil(() -> count(rv) == 2);
        click(row(rv, 0).findViewById(R.id.item_cb));
        click(a.findViewById(R.id.bt_sao));
        scan(a, "https://devices.example/rent?id=S12000016");
        row(rv, 1);
        click(a.findViewById(R.id.bt_sure));
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(RelevanceSuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        LWActivity lw = start(LWActivity.class, extras("id", "LWA000019", "source", "details"));
        RecyclerView list = lw.findViewById(R.id.recycler);
        waitUntil(() -> count(list) == 2);
        assertEquals("S6000015", text(row(list, 0), R.id.item_device_id));
        assertEquals("S12000016", text(row(list, 1), R.id.item_device_id));
    }
}
