/*
 * Tests charging-line screens in Robolectric: batch deploying lines to a store from the
 * BatchFragment of DeployTabActivity, recovering a line reached by scanning from the personal
 * centre, listing one line's orders, and refusals that keep their screens open. Screens are built
 * from intents carrying the extras their callers send. Each step waits on list counts, text or
 * toasts, and changes are confirmed by reopening a screen from the same intent.
 */
package com.zenbetec.ageny.deploy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.coil_manage.CoilManageActivity;
import com.zenbetec.ageny.coil_order.CoilOrderActivity;
import com.zenbetec.ageny.deploy_coil.DeployCoilActivity;
import com.zenbetec.ageny.deploy_tab.DeployTabActivity;
import com.zenbetec.ageny.deploy_tab.fragment.batch.BatchFragment;
import com.zenbetec.ageny.details.details_order_line.DetailsOrderLineActivity;
import com.zenbetec.ageny.person_center.PersonCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** G3, G6, G7: batch deploy, recovery and orders of charging lines. */
@RunWith(RobolectricTestRunner.class)
public class ChargingLineTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
        Ui.forgetStarted();
    }

    /** Lets ButterKnife's click debounce re-enable itself before the next test. */
    @After
    public void tearDown() {
        Ui.idle();
    }

    /**
     * Opens a store's deploy tabs with storeid and place yi, taps the batch tab's layout_coil, and
     * builds DeployCoilActivity from the intent it starts.
     */
    private static DeployCoilActivity deployCoil(String storeId) {
        Intent in = new Intent().setClassName("com.zenbetec.ageny", DeployTabActivity.class.getName())
                .putExtra("storeid", storeId).putExtra("place", "yi");
        DeployTabActivity tab = Robolectric.buildActivity(DeployTabActivity.class, in).setup().get();
        Ui.fragment(tab, BatchFragment.class).getView().findViewById(R.id.layout_coil).performClick();
        return Ui.follow(tab, DeployCoilActivity.class);
    }

    /**
     * Waits for an exact row count with no empty-view check, so a count of 0 is met as soon as any
     * adapter is set.
     */
    private static RecyclerView list(android.app.Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.recycler);
        AppTestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        return rv;
    }

    /** G3: tick the deployable lines from the store's batch tab and confirm; none is left to deploy. */
    @Test
    public void batchDeployChargingLines() {
        // Store 1000 offers one line; ticking it and confirming finishes the screen with a success
        // toast, and a new screen for the same store shows its empty view.
        DeployCoilActivity a = deployCoil("1000");
        List<View> rows = Ui.rows(list(a, 1));
        assertEquals("CL000070", Ui.text(rows.get(0), R.id.item_device_id));
        ((CheckBox) rows.get(0).findViewById(R.id.item_cb)).performClick();
        a.findViewById(R.id.bt_sure).performClick();
        AppTestSupport.waitUntil(a::isFinishing);
        assertEquals("部署成功", ShadowToast.getTextOfLatestToast());
        DeployCoilActivity again = deployCoil("1000");
        AppTestSupport.waitUntil(() -> Ui.empty(again.getWindow().getDecorView()));
    }

    /** G6: a charging line scanned from the personal centre shows its store; recovering it takes it out of the store. */
    @Test
    public void recoverScannedChargingLine() {
        // Permissions are granted before the scan entry is tapped.
        Ui.grantCamera();
        PersonCenterActivity pc = Robolectric.buildActivity(PersonCenterActivity.class).setup().get();
        Ui.forgetStarted();
        pc.findViewById(R.id.layout_scan_it).performClick();
        // The scan is fed to the personal centre itself, which starts CoilManageActivity for the
        // scanned line.
        Ui.scan(pc, "https://chargingline.vendor.example/CL000003");
        CoilManageActivity a = Ui.follow(pc, CoilManageActivity.class);
        // The intent is kept so the same line can be reopened after recovery.
        Intent in = a.getIntent();
        AppTestSupport.waitUntil(() -> Ui.text(a.getWindow().getDecorView(), R.id.store_name).equals("门店名称：海底捞(科技园店)"));
        assertEquals("设备编号：CL000003", AppTestSupport.line(a.getWindow().getDecorView(), R.id.device_id));
        assertEquals("联系方式：13800000001", AppTestSupport.line(a.getWindow().getDecorView(), R.id.bd));
        a.findViewById(R.id.bt_back).performClick();
        AppTestSupport.waitUntil(a::isFinishing);
        assertEquals("设备回收成功", ShadowToast.getTextOfLatestToast());
        CoilManageActivity again = Robolectric.buildActivity(CoilManageActivity.class, in).setup().get();
        AppTestSupport.waitUntil(() -> Ui.text(again.getWindow().getDecorView(), R.id.device_id).equals("设备编号：CL000003"));
        // The reopened screen shows an empty store name, so the line no longer belongs to a store.
        assertEquals("门店名称：", Ui.text(again.getWindow().getDecorView(), R.id.store_name));
    }

    /** G7: a deployed charging line's orders (DetailsStoreDeployedActivity passes storeid, id, xiajiAgentId); a row opens its details. */
    @Test
    public void chargingLineOrdersOfOneDevice() {
        // Store 1001 and line CL000010, with an empty xiajiAgentId, list one completed order.
        Intent in = new Intent().setClassName("com.zenbetec.ageny", CoilOrderActivity.class.getName())
                .putExtra("storeid", "1001").putExtra("id", "CL000010").putExtra("xiajiAgentId", "");
        CoilOrderActivity a = Robolectric.buildActivity(CoilOrderActivity.class, in).setup().get();
        List<View> rows = Ui.rows(list(a, 1));
        assertEquals("【订单号】OD2026000007", Ui.text(rows.get(0), R.id.item_id));
        assertEquals("已完成", Ui.text(rows.get(0), R.id.item_state));
        rows.get(0).performClick();
        DetailsOrderLineActivity d = Ui.follow(a, DetailsOrderLineActivity.class);
        // The details screen receives the order as a json extra, checked only for containing the
        // order number.
        assertTrue(d.getIntent().getStringExtra("json").contains("OD2026000007"));
    }

    /** Refusals: nothing ticked; an unsigned store (server msg); an offline line (server msg); the screens stay. */
    @Test
    public void refusedChargingLineRequestsShowWhy() {
        // Store 1005 offers one line. Confirming with nothing ticked is refused at once, with no
        // wait; after ticking, the server's refusal is awaited and the screen must stay open.
        DeployCoilActivity a = deployCoil("1005");
        List<View> rows = Ui.rows(list(a, 1));
        a.findViewById(R.id.bt_sure).performClick();
        assertEquals("请选择充电线", ShadowToast.getTextOfLatestToast());
        ((CheckBox) rows.get(0).findViewById(R.id.item_cb)).performClick();
        // Idling lets the click debounce clear before the second confirm.
        Ui.idle();
        a.findViewById(R.id.bt_sure).performClick();
        AppTestSupport.waitUntil(() -> "门店未签约，不能部署".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        // This screen takes the id under deviceId; the store name is awaited so the detail has
        // loaded before recovery is tried.
        Intent in = new Intent().setClassName("com.zenbetec.ageny", CoilManageActivity.class.getName()).putExtra("deviceId", "CL000010");
        CoilManageActivity m = Robolectric.buildActivity(CoilManageActivity.class, in).setup().get();
        AppTestSupport.waitUntil(() -> Ui.text(m.getWindow().getDecorView(), R.id.store_name).equals("门店名称：喜茶(福田店)"));
        m.findViewById(R.id.bt_back).performClick();
        // The offline refusal arrives as a toast and leaves the screen open.
        AppTestSupport.waitUntil(() -> "设备离线，请使用异常回收".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(m.isFinishing());
    }
}
