/*
 * Robolectric end-to-end checks of recovery and device-management screens, against the backend set
 * up before each test with a signed-in user. Most tests start a screen with extras, wait on
 * asynchronously loaded text or list counts, act, and then reopen the screen to see what the
 * backend changed. The frozen-device test instead builds its activity through an
 * ActivityController. This lets it run the filter screen by hand, hand the result back and
 * recreate the activity.
 */
package com.zenbetec.ageny.devices;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_unbundle.DeviceUnbundleActivity;
import com.zenbetec.ageny.batch_back.BatchBackActivity;
import com.zenbetec.ageny.details.devcie_freeze_details.DeviceFreezDetailsActivity;
import com.zenbetec.ageny.device_manage.DeviceManageActivity;
import com.zenbetec.ageny.device_manage.device_freeze.DeviceFreezeActivity;
import com.zenbetec.ageny.device_manage.device_freeze.fragment.FreezeListFragment;
import com.zenbetec.ageny.filter.devicefreeze_filter.DeviceFreezeFilterActivity;
import com.zenbetec.ageny.look_device.LookDeviceActivity;
import com.zenbetec.ageny.my_approval_center.apply.DeviceApplyActivity;
import com.zenbetec.ageny.single_back.SingleBackActivity;
import com.zenbetec.ageny.warehouse.choose_warehouse.ChooseWaerHouseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.zenbetec.ageny.devices.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** E11–E15: devices of a request, single and batch recovery, device management and frozen devices. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryManageJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
    }

    @Test
    public void e11_devicesOfARequestAreListedAndFiltered() {
        // Request 502 of type 3 lists two devices. Typing into et_content filters at once, since
        // the counts are asserted without waiting, and clearing the text restores both.
        LookDeviceActivity a = start(LookDeviceActivity.class, extras("type", "3", "id", "502"));
        RecyclerView rv = a.findViewById(R.id.recycler);
        waitUntil(() -> count(rv) == 2);
        ((EditText) a.findViewById(R.id.et_content)).setText("12口");
        assertEquals(1, count(rv));
        assertEquals("S12000079", text(row(rv, 0), R.id.item_device_id));
        ((EditText) a.findViewById(R.id.et_content)).setText("");
        assertEquals(2, count(rv));
    }

    @Test
    public void e12_recoveringOneOnlineDevice() {
        SingleBackActivity a = start(SingleBackActivity.class, extras("deviceid", "S12000008", "storeid", "1001"));
        View root = a.getWindow().getDecorView();
        // The wait is on the id line because the device details load asynchronously.
        waitUntil(() -> "设备编号：S12000008".equals(text(root, R.id.device_id)));
        assertEquals("设备编号：S12000008", AppTestSupport.line(root, R.id.device_id));
        assertEquals("设备状态：在线", AppTestSupport.line(root, R.id.device_state));
        assertEquals("设备回收", text(root, R.id.bt_sure_back));
        click(a.findViewById(R.id.bt_sure_back));
        waitUntil(a::isFinishing);
        assertEquals("设备回收成功", ShadowToast.getTextOfLatestToast());

        // The recovered device is reopened: its details still load, but recovering again is
        // refused because it is no longer deployed.
        SingleBackActivity again = start(SingleBackActivity.class, extras("deviceid", "S12000008", "storeid", "1001"));
        waitUntil(() -> "设备编号：S12000008".equals(text(again.getWindow().getDecorView(), R.id.device_id)));
        click(again.findViewById(R.id.bt_sure_back));
        waitUntil(() -> "设备未部署，无需回收".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void e13_batchRecoveringTheStoresChargingLines() {
        BatchBackActivity a = start(BatchBackActivity.class, extras("storeid", "1000"));
        RecyclerView rv = a.findViewById(R.id.recycler);
        waitUntil(() -> count(rv) == 1);
        assertEquals("CL000003", text(row(rv, 0), R.id.item_device_id));
        // Ticking CL000003 and confirming recovers the store's only charging line. Reopening shows
        // no rows, with the empty-state container visible.
        click(row(rv, 0).findViewById(R.id.item_cb));
        click(a.findViewById(R.id.bt_sure));
        waitUntil(a::isFinishing);
        assertEquals("设备回收成功", ShadowToast.getTextOfLatestToast());

        BatchBackActivity again = start(BatchBackActivity.class, extras("storeid", "1000"));
        waitUntil(() -> count(again.findViewById(R.id.recycler)) == 0);
        assertEquals(View.VISIBLE, ((View) again.findViewById(R.id.other_empty_text).getParent()).getVisibility());
    }

    @Test
    public void e14_deviceManagementShowsCountsAndOpensItsEntries() {
        DeviceManageActivity a = start(DeviceManageActivity.class, null);
        View root = a.getWindow().getDecorView();
        // The counts are 51 in all, 48 not frozen and 3 frozen, which add up. Each entry button is
        // then checked for its label and for the screen it starts.
        waitUntil(() -> "51".equals(text(root, R.id.device_all_num)));
        assertEquals("48", text(root, R.id.device_nofreeze_num));
        assertEquals("3", text(root, R.id.device_freeze_num));
        assertEquals("冻结设备", AppTestSupport.shown(a.findViewById(R.id.bt_device_freeze)));
        click(a.findViewById(R.id.bt_device_freeze));
        assertEquals(DeviceFreezeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.layout_apply));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChooseWaerHouseActivity.class.getName(), next.getComponent().getClassName());
        // The apply entry opens the warehouse chooser with type 3 and from sl.
        assertEquals("3", next.getStringExtra("type"));
        assertEquals("sl", next.getStringExtra("from"));
        assertEquals("设备分配", AppTestSupport.shown(a.findViewById(R.id.bt_device_allot)));
        click(a.findViewById(R.id.bt_device_allot));
        assertEquals(DeviceApplyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("设备解绑", AppTestSupport.shown(a.findViewById(R.id.bt_device_unbundle)));
        click(a.findViewById(R.id.bt_device_unbundle));
        // Unbundle scans first; the id S6000000 from the scan reaches the unbundle screen, which
        // shows it.
        scan(a, "https://www.vendor.example/rent?id=S6000000");
        DeviceUnbundleActivity unbind = follow(a, DeviceUnbundleActivity.class);
        waitUntil(() -> "S6000000".equals(text(unbind.getWindow().getDecorView(), R.id.deviceid)));
    }

    static List<RecyclerView> freezeLists(DeviceFreezeActivity a) {
        // Idles first so pending fragment work has run. It then collects, in fragment-manager
        // order, the recycler of each FreezeListFragment that is added and has a view.
        idle();
        List<RecyclerView> out = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FreezeListFragment && f.isAdded() && f.getView() != null) {
                out.add(f.getView().findViewById(R.id.recycler));
            }
        }
        return out;
    }

    @Test
    public void e15_frozenDevicesListedFilteredAndOpened() {
        // forgetStarted runs before the activity is built through a controller. The end of the
        // test uses that controller to recreate the activity.
        forgetStarted();
        ActivityController<DeviceFreezeActivity> c = Robolectric.buildActivity(DeviceFreezeActivity.class).setup();
        DeviceFreezeActivity a = c.get();
        View root = a.getWindow().getDecorView();
        // The balances load first. Then the first list holds three frozen devices and the second
        // is empty.
        waitUntil(() -> "3895.63".equals(text(root, R.id.tv_tixian_money)));
        assertEquals("100.00", text(root, R.id.tv_tixian_dongjie));
        waitUntil(() -> count(freezeLists(a).get(0)) == 3 && count(freezeLists(a).get(1)) == 0);

        click(a.findViewById(R.id.bt_filter));
        // The filter is started for a result. The test builds the filter from that intent, submits
        // S6000007, and passes its result code and intent back through receiveResult.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        DeviceFreezeFilterActivity filter = Robolectric.buildActivity(DeviceFreezeFilterActivity.class, req.intent).setup().get();
        ((EditText) filter.findViewById(R.id.deviceId)).setText("S6000007");
        click(filter.findViewById(R.id.filter_bt_submit));
        shadowOf(a).receiveResult(req.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // After filtering, the first list holds only S6000007 and shows its frozen amount.
        waitUntil(() -> freezeLists(a).size() == 2 && count(freezeLists(a).get(0)) == 1);
        RecyclerView direct = freezeLists(a).get(0);
        assertEquals("S6000007", text(row(direct, 0), R.id.item_device_id));
        assertEquals("冻结金额：50.00元", text(row(direct, 0), R.id.item_money));

        click(row(direct, 0));
        // Tapping the row opens the details, which show the frozen state.
        DeviceFreezDetailsActivity details = follow(a, DeviceFreezDetailsActivity.class);
        assertEquals("冻结中", text(details.getWindow().getDecorView(), R.id.devicestate));
        // After a rotation the re-created tabs keep the filter.
        DeviceFreezeActivity again = c.recreate().get();
        // recreate yields a new instance, so the lists are looked up again on it instead of on a.
        waitUntil(() -> freezeLists(again).size() == 2 && count(freezeLists(again).get(0)) == 1);
        assertEquals("S6000007", text(row(freezeLists(again).get(0), 0), R.id.item_device_id));
    }
}
