/*
 * Robolectric tests for allotting devices to an approved apply request, run after the backend and
 * sign-in setup. They rely on `AppTestSupport.waitUntil` for the asynchronous loads. `openAllot`
 * reaches the allot screen as a user would, from the approver's pending tab, and `scanInto` makes
 * the round trip through the scanner screen and back. The tests check the pending counts, the
 * submitted allotment, the batch-entry type list, and the picked or scanned device lists. Some
 * results are confirmed by opening another screen afterwards and reading what it lists.
 */
package com.zenbetec.ageny.allot;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_allot.ChooseDeivceActivity;
import com.zenbetec.ageny.about_store.device_allot.DeviceAllotActivity;
import com.zenbetec.ageny.about_store.device_allot.DeviceEnterChooseActivity;
import com.zenbetec.ageny.about_store.zxing_allote.ZXingAllotActivity;
import com.zenbetec.ageny.my_approval_center.apply.DeviceApplyActivity;
import com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei.FragmentDaiFenPei;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1-C4: allot devices to an approved apply request (agent 1 approves sub-agent 5's request 501). */
@RunWith(RobolectricTestRunner.class)
public class AllotTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
        Ui.forgetStarted();
        Ui.grantCamera();
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    /** The approver's 待分配 tab: tapping 分配 on request 501 stores it and opens the allot screen. */
    static DeviceAllotActivity openAllot() {
        DeviceApplyActivity hub = Robolectric.buildActivity(DeviceApplyActivity.class).setup().get();
        FragmentDaiFenPei tab = Ui.fragment(hub, FragmentDaiFenPei.class);
        RecyclerView rv = tab.getView().findViewById(R.id.recycler);
        // Waits until the tab's list holds at least one request before laying out its rows.
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        for (View row : Ui.rows(rv)) {
            // Picks the request by the text of its time field, not by position, so other requests
            // in the tab do not matter. Its approve button must start `DeviceAllotActivity`, which
            // is then built from that intent.
            if (Ui.text(row, R.id.item_time).contains("2026-12-16")) {
                row.findViewById(R.id.item_approve).performClick();
                return Ui.follow(hub, DeviceAllotActivity.class);
            }
        }
        // Reached only when no listed row matches, which fails the test.
        throw new AssertionError("request 501 not listed");
    }

    /** Scans a code from the allot screen's 扫码导入 and returns the allot screen it reopens. */
    static DeviceAllotActivity scanInto(DeviceAllotActivity allot, String code) {
        // The operating area opens a dialog of import choices; scanning must start the scanner
        // with `fromact` set to "2".
        allot.findViewById(R.id.layout_operating).performClick();
        Ui.chooseInDialog("扫码导入");
        ZXingAllotActivity scanner = Ui.follow(allot, ZXingAllotActivity.class);
        assertEquals("2", scanner.getIntent().getStringExtra("fromact"));
        Ui.decode(scanner, code);
        // The scanner finishes after decoding and starts a new allot screen, so callers must
        // continue with the returned instance, not the one passed in.
        AppTestSupport.waitUntil(scanner::isFinishing);
        return Ui.follow(scanner, DeviceAllotActivity.class);
    }

    static List<String> ids(DeviceAllotActivity allot) {
        // Reads the `item_id` text of each row in the allot list, in row order.
        return Ui.texts(Ui.list(Ui.root(allot), R.id.recycler), R.id.item_id);
    }

    /** C1: the request's counts are shown; an entered device is submitted and leaves the agent's pack. */
    @Test
    public void allotEnteredDevicesToTheRequest() {
        DeviceAllotActivity allot = openAllot();
        // The pending side lists the request's counts per type, in this exact order.
        assertEquals(Arrays.asList("6口设备 2", "12口设备 1", "充电线 3", "充电宝 2"),
                Ui.texts(Ui.list(Ui.root(allot), R.id.daiList), R.id.dai_tv));
        // No device has been added yet, so the allot list shows its empty state.
        assertTrue(Ui.state(Ui.root(allot), R.id.other_empty_text));
        allot = scanInto(allot, "https://www.scan-host.example/rent?id=S6000067");
        allot.findViewById(R.id.bt_sure).performClick();
        // `allot` is reassigned above, so it is copied to an effectively final local that the
        // method reference can capture.
        DeviceAllotActivity a = allot;
        AppTestSupport.waitUntil(a::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // The device went to the applicant: batch entry of type 6 no longer offers it.
        ChooseDeivceActivity choose = Robolectric.buildActivity(ChooseDeivceActivity.class,
                new Intent().putExtra("deviceTypeCode", "6")).setup().get();
        // Only S6000060 remains among the type 6 devices, which shows that the scanned S6000067
        // left the agent's stock on submit.
        RecyclerView rv = Ui.list(Ui.root(choose), R.id.choose_lisr);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("S6000060"), Ui.texts(rv, R.id.item_device_id));
    }

    /** C2: 批量导入 lists the agent's idle devices by type; a row opens the pick list of that type. */
    @Test
    public void batchEntryChoosesAType() {
        DeviceAllotActivity allot = openAllot();
        allot.findViewById(R.id.layout_operating).performClick();
        Ui.chooseInDialog("批量导入");
        DeviceEnterChooseActivity types = Ui.follow(allot, DeviceEnterChooseActivity.class);
        assertEquals("批量录入", Ui.text(Ui.root(types), R.id.title));
        RecyclerView rv = Ui.list(Ui.root(types), R.id.enter_list);
        AppTestSupport.waitUntil(() -> rv.getAdapter() != null);
        List<View> rows = Ui.rows(rv);
        assertEquals("6口机柜", Ui.text(rows.get(0), R.id.device_name));
        // The first type row shows 2 idle devices; tapping it must start the pick list with type
        // code "6" and finish the type screen.
        assertEquals("2", Ui.text(rows.get(0), R.id.device_num));
        rows.get(0).performClick();
        Intent next = shadowOf(types).getNextStartedActivity();
        assertEquals(ChooseDeivceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("deviceTypeCode"));
        assertTrue(types.isFinishing());
    }

    /** C3: ticked devices of the type join the allot list, which recounts them by type. */
    @Test
    public void pickDevicesOfTheType() {
        DeviceAllotActivity allot = openAllot();
        // The pick list is started directly while `allot` still exists; the checks below read that
        // same allot instance, so submitting must update it without restarting it.
        ChooseDeivceActivity choose = Robolectric.buildActivity(ChooseDeivceActivity.class,
                new Intent().putExtra("deviceTypeCode", "6")).setup().get();
        assertEquals("设备分配", Ui.text(Ui.root(choose), R.id.title));
        RecyclerView rv = Ui.list(Ui.root(choose), R.id.choose_lisr);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        for (View row : Ui.rows(rv)) {
            // Ticks every row, here both type 6 devices.
            row.findViewById(R.id.item_cb).performClick();
        }
        choose.findViewById(R.id.submit).performClick();
        Ui.idle();
        assertTrue(choose.isFinishing());
        // Both picked devices join the list in row order, and the per-type count becomes "6口设备 2".
        assertEquals(Arrays.asList("S6000060", "S6000067"), ids(allot));
        assertEquals(Arrays.asList("6口设备 2"), yi(allot));
    }

    /** C4: scanning a device's rent link stores it and reopens the allot list showing it. */
    @Test
    public void scanADeviceIntoTheList() {
        DeviceAllotActivity allot = scanInto(openAllot(), "https://www.scan-host.example/rent?id=S6000060");
        assertEquals(Arrays.asList("S6000060"), ids(allot));
        assertEquals("6口设备", Ui.text(Ui.rows(Ui.list(Ui.root(allot), R.id.recycler)).get(0), R.id.item_type));
        // A second scan, of a cable, is appended after the device already listed, so the earlier
        // entry survives the reopened screen.
        allot = scanInto(allot, "https://cable.scan-host.example/CL000070");
        assertEquals(Arrays.asList("S6000060", "CL000070"), ids(allot));
    }

    /**
     * Returns the `dai_tv` texts of the `yiListview` list, the per-type counts of the devices
     * added so far.
     */
    static List<String> yi(DeviceAllotActivity allot) {
        return Ui.texts(Ui.list(Ui.root(allot), R.id.yiListview), R.id.dai_tv);
    }
}
