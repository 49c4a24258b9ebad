/*
 * Robolectric tests for deploying a device to a store, the per-device tab screen, unbinding a
 * device, and the two scanner screens. The tab screen has an order list fragment and a
 * device-status fragment. `tabs` builds the tab screen from string extras, and `small` waits until
 * the status fragment shows a device id. `slot` finds a slot row by its label. The tests act
 * through clicks and dialogs, then often open a fresh screen to see what the backend reports after
 * the change. Started intents and results are read from Robolectric's per-activity records.
 */
package com.zenbetec.ageny.allot;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.activity.DeploySuccessActivity;
import com.zenbetec.ageny.about_store.device_deploy.DeviceDeployActivity;
import com.zenbetec.ageny.about_store.device_order.DeviceOrderTabActivity;
import com.zenbetec.ageny.about_store.device_order.fragment.order.OrderFragment;
import com.zenbetec.ageny.about_store.device_order.fragment.small.SmallFragment;
import com.zenbetec.ageny.about_store.device_unbundle.DeviceUnbundleActivity;
import com.zenbetec.ageny.about_store.zxing_deploy.ZXingDeployActivity;
import com.zenbetec.ageny.about_store.zxing_device_manage.ZxingDeviceManageActivity;
import com.zenbetec.ageny.details.details_order.DetailsOrderActivity;
import com.zenbetec.ageny.filter.FilterOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C5-C9, C13: deploy confirm, the per-device tabs (orders, status and operations), unbind, scanners. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTabsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
        Ui.forgetStarted();
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    /** As DetailsStoreDeployedActivity opens a 6/12 device row of store 1000. */
    static DeviceOrderTabActivity tabs(String deviceId) {
        // The three extras are strings; store 1000 is the store these fixtures deploy devices in.
        Intent i = new Intent().putExtra("id", deviceId).putExtra("storeid", "1000").putExtra("xiajiAgentId", "");
        return Robolectric.buildActivity(DeviceOrderTabActivity.class, i).setup().get();
    }

    static View small(DeviceOrderTabActivity tab) {
        View v = Ui.fragment(tab, SmallFragment.class).getView();
        // The device id label is filled asynchronously, so waiting for its prefix means the
        // device's data has loaded.
        AppTestSupport.waitUntil(() -> Ui.text(v, R.id.device_id).startsWith("设备编号："));
        return v;
    }

    static View slot(View small, int recycler, String label) {
        // Lays out the slot list and returns the first row whose `item_slot` text equals the label
        // exactly, for example "4口"; no match fails the test.
        for (View row : Ui.rows(Ui.list(small, recycler))) {
            if (Ui.text(row, R.id.item_slot).equals(label)) {
                return row;
            }
        }
        throw new AssertionError("no slot " + label);
    }

    /** C5: SingleFragment's next step; confirming without association deploys and shows success. */
    @Test
    public void confirmADeployToAStore() {
        // The `place` extra "yi" goes in here and is expected back on the success screen's intent.
        Intent i = new Intent().putExtra("deviceid", "S6000060").putExtra("storeid", "1000").putExtra("place", "yi");
        DeviceDeployActivity deploy = Robolectric.buildActivity(DeviceDeployActivity.class, i).setup().get();
        View v = Ui.root(deploy);
        AppTestSupport.waitUntil(() -> Ui.text(v, R.id.device_id).equals("设备编号：S6000060"));
        assertEquals("设备类型：6口设备", Ui.text(v, R.id.device_type));
        assertEquals("门店名称：海底捞(科技园店)", Ui.text(v, R.id.store_name));
        assertEquals("商户名称：商户甲", Ui.text(v, R.id.business_name));
        assertEquals(View.GONE, v.findViewById(R.id.view_advertising).getVisibility());
        v.findViewById(R.id.bt_sure_deploy).performClick();
        // The deploy request answers asynchronously, so the test waits for a started screen before
        // following it.
        AppTestSupport.waitUntil(() -> Ui.nextClass(deploy) != null);
        DeploySuccessActivity done = Ui.follow(deploy, DeploySuccessActivity.class);
        assertEquals("yi", done.getIntent().getStringExtra("place"));
        assertEquals("设备编号：S6000060", Ui.text(Ui.root(done), R.id.tv_hint));
        // The device now reports the store it stands in.
        assertEquals("门店名称：海底捞(科技园店)", Ui.text(small(tabs("S6000060")), R.id.store_name));
    }

    /** C6: two tabs; the filter shows only on the order tab and its result reloads the orders. */
    @Test
    public void perDeviceTabsWithFilter() {
        DeviceOrderTabActivity tab = tabs("S6000000");
        XTabLayout tl = tab.findViewById(R.id.tab);
        // The first two children of the tab layout are read as `TextView`s holding the tab titles,
        // in order.
        assertEquals("订单列表", ((TextView) tl.getChildAt(0)).getText().toString());
        assertEquals("设备情况", ((TextView) tl.getChildAt(1)).getText().toString());
        tl.getChildAt(1).performClick();
        // The filter button is hidden on the status tab, so the test switches back to the order
        // tab before clicking it.
        assertEquals(View.GONE, tab.findViewById(R.id.bt_filter).getVisibility());
        tl.getChildAt(0).performClick();
        tab.findViewById(R.id.bt_filter).performClick();
        Intent open = shadowOf(tab).getNextStartedActivity();
        // The filter is started for a result with request code 1, read from the for-result record
        // after the plain intent was taken.
        assertEquals(1, shadowOf(tab).getNextStartedActivityForResult().requestCode);
        FilterOrderActivity filter = Robolectric.buildActivity(FilterOrderActivity.class, open).setup().get();
        ((EditText) filter.findViewById(R.id.order_id)).setText("OD2099");
        // Filters by an order id that this device does not have.
        filter.findViewById(R.id.filter_bt_submit).performClick();
        // Hands the filter's result code and intent to the tab screen as if the filter had
        // returned, which must reload the orders into an empty state.
        shadowOf(tab).receiveResult(open, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        View orders = Ui.fragment(tab, OrderFragment.class).getView();
        AppTestSupport.waitUntil(() -> Ui.state(orders, R.id.other_empty_text));
    }

    /** C7: the order tab lists this device's orders; a row opens its details. */
    @Test
    public void orderListOfOneDevice() {
        DeviceOrderTabActivity tab = tabs("S6000000");
        View orders = Ui.fragment(tab, OrderFragment.class).getView();
        RecyclerView rv = Ui.list(orders, R.id.recycler);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("【订单号】OD2026000000", Ui.text(Ui.rows(rv).get(0), R.id.item_id));
        // Exactly one order belongs to this device.
        assertEquals(1, rv.getAdapter().getItemCount());
        Ui.rows(rv).get(0).performClick();
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertEquals(DetailsOrderActivity.class.getName(), next.getComponent().getClassName());
        // The details screen gets the whole order as a `json` string extra.
        assertTrue(next.getStringExtra("json").contains("OD2026000000"));
    }

    /** C6–C8 after a rotation: both re-created tabs keep the device. */
    @Test
    public void recreatedTabsKeepTheDevice() {
        Intent i = new Intent().putExtra("id", "S6000000").putExtra("storeid", "1000").putExtra("xiajiAgentId", "");
        // The controller is kept so the same activity can be recreated.
        ActivityController<DeviceOrderTabActivity> c = Robolectric.buildActivity(DeviceOrderTabActivity.class, i).setup();
        // Waits for the first load, so the recreate happens on a screen that has already shown its
        // device.
        small(c.get());
        // `recreate` destroys the activity and rebuilds it from saved state; both re-created
        // fragments must still load the same device.
        DeviceOrderTabActivity tab = c.recreate().get();
        assertEquals("设备编号：S6000000", Ui.text(small(tab), R.id.device_id));
        RecyclerView rv = Ui.list(Ui.fragment(tab, OrderFragment.class).getView(), R.id.recycler);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals("【订单号】OD2026000000", Ui.text(Ui.rows(rv).get(0), R.id.item_id));
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** C8: an online 12-slot device: restart, pop a slot, mark a slot; a reload shows the changes. */
    @Test
    public void deviceStatusAndSlotOperations() {
        View v = small(tabs("S12000001"));
        // The 12-slot container is visible for this device.
        assertEquals(View.VISIBLE, v.findViewById(R.id.container_12).getVisibility());
        assertEquals("设备状态：在线", Ui.text(v, R.id.devicestate12));
        v.findViewById(R.id.bt_restart12).performClick();
        // Restart is acknowledged only by a toast, which the test waits for.
        AppTestSupport.waitUntil(() -> "正在重启".equals(ShadowToast.getTextOfLatestToast()));
        // Tapping slot 4口 opens a dialog naming the power bank held in it; its pop button releases
        // that bank.
        slot(v, R.id.recycler12, "4口").performClick();
        Dialog pop = ShadowDialog.getLatestDialog();
        assertEquals("小宝编号：PB0000104", ((TextView) pop.findViewById(R.id.terminer_id)).getText().toString());
        pop.findViewById(R.id.bt_pop).performClick();
        AppTestSupport.waitUntil(() -> "成功弹出充电宝".equals(ShadowToast.getTextOfLatestToast()));
        // The `item_sb` control in the 6口 row marks that slot.
        slot(v, R.id.recycler12, "6口").findViewById(R.id.item_sb).performClick();
        AppTestSupport.waitUntil(() -> "标记成功".equals(ShadowToast.getTextOfLatestToast()));
        // A freshly opened tab screen must show slot 4口 empty after the pop, and slot 6口 as
        // damaged.
        View again = small(tabs("S12000001"));
        assertEquals(View.VISIBLE, slot(again, R.id.recycler12, "4口").findViewById(R.id.item_empy).getVisibility());
        assertEquals("损坏", Ui.text(slot(again, R.id.recycler12, "6口"), R.id.item_isdamage));
    }

    /** C8: the operations menu: details, then recovery after confirming; the tabs close. */
    @Test
    public void deviceDetailsAndRecovery() {
        DeviceOrderTabActivity tab = tabs("S12000001");
        View v = small(tab);
        // The operating area opens a menu dialog whose details item opens a second dialog showing
        // the id and state.
        v.findViewById(R.id.layout_operating).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("设备回收", ((TextView) menu.findViewById(R.id.tv_back)).getText().toString());
        menu.findViewById(R.id.tv_details).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("设备编号：S12000001", ((TextView) details.findViewById(R.id.device_id)).getText().toString());
        assertEquals("设备状态：在线", ((TextView) details.findViewById(R.id.device_state)).getText().toString());
        // Lets the details dialog settle before the menu is opened again.
        Ui.idle();
        v.findViewById(R.id.layout_operating).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_back).performClick();
        // Confirming the recovery's `AlertDialog` must finish the tab screen; reopening then shows
        // that the device is no longer deployed.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_yes).performClick();
        AppTestSupport.waitUntil(tab::isFinishing);
        assertEquals("设备回收成功", ShadowToast.getTextOfLatestToast());
        View after = small(tabs("S12000001"));
        assertEquals("设备未部署无法操作", Ui.text(after, R.id.null_hint));
    }

    /** C9 (the device hub scans and starts this screen with its "deviceId" extra): unbind a device from its store. */
    @Test
    public void unbindADevice() {
        DeviceUnbundleActivity un = Robolectric.buildActivity(DeviceUnbundleActivity.class,
                new Intent().putExtra("deviceId", "S6000000")).setup().get();
        View v = Ui.root(un);
        AppTestSupport.waitUntil(() -> Ui.text(v, R.id.deviceid).equals("S6000000"));
        assertEquals("商户甲", Ui.text(v, R.id.name));
        assertEquals("海底捞(科技园店)", Ui.text(v, R.id.tel));
        v.findViewById(R.id.bt_sure_unbundle).performClick();
        // Success is reported as the message of an `AlertDialog`, not as a toast.
        AppTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "设备解绑成功".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Advances the main looper by one second of virtual time; the screen is expected to have
        // finished by then.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(un.isFinishing());
        DeviceUnbundleActivity again = Robolectric.buildActivity(DeviceUnbundleActivity.class,
                new Intent().putExtra("deviceId", "S6000000")).setup().get();
        AppTestSupport.waitUntil(() -> Ui.text(Ui.root(again), R.id.deviceid).equals("S6000000"));
        // After unbinding, the field that showed the store name (id `tel`) is empty on a reopened
        // screen.
        assertEquals("", Ui.text(Ui.root(again), R.id.tel));
    }

    /** C13: both scanner screens answer result 1 with result_type 1 and the text, or 2 on a failed decode. */
    @Test
    public void scannersReturnTheText() {
        ZXingDeployActivity deploy = Robolectric.buildActivity(ZXingDeployActivity.class).setup().get();
        // A successful decode must set result code 1 with `result_type` 1, put the text in
        // `result_string`, and finish the screen.
        Ui.decode(deploy, "https://www.charger.example/rent?id=S6000060");
        assertEquals(1, shadowOf(deploy).getResultCode());
        assertEquals(1, shadowOf(deploy).getResultIntent().getIntExtra("result_type", 0));
        assertEquals("https://www.charger.example/rent?id=S6000060", shadowOf(deploy).getResultIntent().getStringExtra("result_string"));
        assertTrue(deploy.isFinishing());
        ZxingDeviceManageActivity manage = Robolectric.buildActivity(ZxingDeviceManageActivity.class).setup().get();
        // The second scanner is given no text, and must still answer result code 1, but with
        // `result_type` 2.
        Ui.decode(manage, "");
        assertEquals(1, shadowOf(manage).getResultCode());
        assertEquals(2, shadowOf(manage).getResultIntent().getIntExtra("result_type", 0));
        assertTrue(manage.isFinishing());
    }
}
