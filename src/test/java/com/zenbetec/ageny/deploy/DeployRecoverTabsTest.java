/*
 * Drives a store's deploy tab screen and its device-recovery tab screen against the test backend
 * that setUp starts and signs into. Each test launches its tab activity with the store extras from
 * tabs() and reaches a tab's fragment through Ui.fragment. It then clicks that fragment's views
 * and checks either the intent the screen starts next or the screen that Ui.follow builds from
 * that intent. Scans go through Ui.scan, which runs the scanner the tab just started, decodes the
 * given text and returns the scanner's result to the tab, so a scan click must come right before
 * each Ui.scan call.
 */
package com.zenbetec.ageny.deploy;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_deploy.DeviceDeployActivity;
import com.zenbetec.ageny.batch_back.BatchBackActivity;
import com.zenbetec.ageny.deploy_tab.DeployTabActivity;
import com.zenbetec.ageny.deploy_tab.fragment.single.SingleFragment;
import com.zenbetec.ageny.device_back_tab.DeviceBackTabActivity;
import com.zenbetec.ageny.single_back.SingleBackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** G2, G4, G5: the deploy and recover tabs of a store (DetailsStoreDeployedActivity passes storeid, place "yi"). */
@RunWith(RobolectricTestRunner.class)
public class DeployRecoverTabsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
        // Drains the started-activity queue left by sign-in, so the first getNextStartedActivity
        // or Ui.follow in a test sees only screens the test itself started.
        Ui.forgetStarted();
        // Grants camera and external-storage read permissions to the application up front, ahead
        // of the scan clicks that open the scanner.
        Ui.grantCamera();
    }

    /** Lets ButterKnife's click debounce re-enable itself before the next test. */
    @After
    public void tearDown() {
        Ui.idle();
    }

    /**
     * Builds the launch intent for a tab activity by explicit component name, with store id 1000
     * and place yi, the values the assertions below expect the tabs to hand on.
     */
    private static Intent tabs(Class<?> c) {
        return new Intent().setClassName("com.zenbetec.ageny", c.getName()).putExtra("storeid", "1000").putExtra("place", "yi");
    }

    /** G2: scan a device's rent link, go on, and the deploy screen shows that device. */
    @Test
    public void deployOneDeviceByScan() {
        DeployTabActivity tab = Robolectric.buildActivity(DeployTabActivity.class, tabs(DeployTabActivity.class)).setup().get();
        SingleFragment single = Ui.fragment(tab, SingleFragment.class);
        // Ui.scan takes the next started intent as the scanner to run, so this click has to be the
        // last thing that started a screen.
        single.getView().findViewById(R.id.iv_scan).performClick();
        // The link carries the device code as its id query parameter, and the code field is
        // expected to hold only that value.
        Ui.scan(tab, "https://www.charger.example/rent?id=S6000060");
        assertEquals("S6000060", ((EditText) single.getView().findViewById(R.id.et_device_code)).getText().toString());
        single.getView().findViewById(R.id.bt_next).performClick();
        // peekNextStartedActivity leaves the intent queued, so Ui.follow can still pop and launch
        // that same intent afterwards.
        Intent next = shadowOf(tab).peekNextStartedActivity();
        assertEquals("1000", next.getStringExtra("storeid"));
        assertEquals("yi", next.getStringExtra("place"));
        DeviceDeployActivity deploy = Ui.follow(tab, DeviceDeployActivity.class);
        // The device label is awaited rather than asserted at once, because it may be filled after
        // the activity's setup returns.
        AppTestSupport.waitUntil(() -> Ui.text(deploy.getWindow().getDecorView(), R.id.device_id).equals("设备编号：S6000060"));
    }

    /** G4: type a device id in the recover tab; Next opens the recovery of that device in this store. */
    @Test
    public void recoverOneDeviceByTypedId() {
        DeviceBackTabActivity tab = Robolectric.buildActivity(DeviceBackTabActivity.class, tabs(DeviceBackTabActivity.class)).setup().get();
        com.zenbetec.ageny.device_back_tab.single.SingleFragment single = Ui.fragment(tab, com.zenbetec.ageny.device_back_tab.single.SingleFragment.class);
        ((EditText) single.getView().findViewById(R.id.et_device_code)).setText(" S12000001 ");
        // The typed code is padded with spaces, but the device label checked below has none, so
        // the id must reach the recovery screen trimmed.
        single.getView().findViewById(R.id.bt_next).performClick();
        SingleBackActivity back = Ui.follow(tab, SingleBackActivity.class);
        // Reads the store id from the intent Ui.follow launched, which is the intent the recover
        // tab handed on.
        assertEquals("1000", back.getIntent().getStringExtra("storeid"));
        AppTestSupport.waitUntil(() -> Ui.text(back.getWindow().getDecorView(), R.id.device_id).equals("设备编号：S12000001"));
        // Checked straight after the wait, relying on the store name being set by the time the
        // device label is.
        assertEquals("门店名称：海底捞(科技园店)", Ui.text(back.getWindow().getDecorView(), R.id.store_name));
    }

    /** G5: the batch tab of recovery is titled for charging lines and opens the store's charging-line recovery. */
    @Test
    public void batchRecoverTabOpensChargingLines() {
        DeviceBackTabActivity tab = Robolectric.buildActivity(DeviceBackTabActivity.class, tabs(DeviceBackTabActivity.class)).setup().get();
        com.zenbetec.ageny.device_back_tab.batch.BatchFragment batch = Ui.fragment(tab, com.zenbetec.ageny.device_back_tab.batch.BatchFragment.class);
        assertEquals("回收充电线", Ui.text(batch.getView(), R.id.tv_title));
        batch.getView().findViewById(R.id.layout_coil).performClick();
        BatchBackActivity back = Ui.follow(tab, BatchBackActivity.class);
        RecyclerView rv = back.findViewById(R.id.recycler);
        // Done once the store's charging-line list has an adapter holding exactly one row.
        AppTestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
    }

    /** G2, G4, G5 after a rotation: each re-created tab still hands on the store. */
    @Test
    public void recreatedTabsKeepTheStore() {
        ActivityController<DeployTabActivity> d = Robolectric.buildActivity(DeployTabActivity.class, tabs(DeployTabActivity.class)).setup();
        // Looks the fragment up before recreation so the original tab is known to have it
        // attached; Ui.fragment throws AssertionError otherwise.
        Ui.fragment(d.get(), SingleFragment.class);
        // recreate() destroys and rebuilds the activity as on a configuration change, so the
        // fragments used below are the re-created ones.
        DeployTabActivity deploy = d.recreate().get();
        View single = Ui.fragment(deploy, SingleFragment.class).getView();
        ((EditText) single.findViewById(R.id.et_device_code)).setText("S6000060");
        single.findViewById(R.id.bt_next).performClick();
        // getNextStartedActivity pops the single-deploy intent, so the later check reads the batch
        // intent and not this one.
        assertEquals("1000", shadowOf(deploy).getNextStartedActivity().getStringExtra("storeid"));
        Ui.idle();
        Ui.fragment(deploy, com.zenbetec.ageny.deploy_tab.fragment.batch.BatchFragment.class).getView().findViewById(R.id.layout_coil).performClick();
        // The batch deploy tab is checked for place and the single tab above for store id; both
        // values come from tabs().
        assertEquals("yi", shadowOf(deploy).getNextStartedActivity().getStringExtra("place"));

        ActivityController<DeviceBackTabActivity> b = Robolectric.buildActivity(DeviceBackTabActivity.class, tabs(DeviceBackTabActivity.class)).setup();
        Ui.fragment(b.get(), com.zenbetec.ageny.device_back_tab.single.SingleFragment.class);
        DeviceBackTabActivity back = b.recreate().get();
        View recover = Ui.fragment(back, com.zenbetec.ageny.device_back_tab.single.SingleFragment.class).getView();
        ((EditText) recover.findViewById(R.id.et_device_code)).setText("S12000001");
        recover.findViewById(R.id.bt_next).performClick();
        assertEquals("1000", shadowOf(back).getNextStartedActivity().getStringExtra("storeid"));
        Ui.idle();
        Ui.fragment(back, com.zenbetec.ageny.device_back_tab.batch.BatchFragment.class).getView().findViewById(R.id.layout_coil).performClick();
        // Reads the batch recovery intent; the single recovery intent was already popped just
        // before.
        assertEquals("1000", shadowOf(back).getNextStartedActivity().getStringExtra("storeid"));
    }

    /** Scan rules: the deploy tab takes cable links too; the recover tab refuses them; empty input and failed decodes go nowhere. */
    @Test
    public void scanRulesOfTheTwoTabs() {
        DeployTabActivity deploy = Robolectric.buildActivity(DeployTabActivity.class, tabs(DeployTabActivity.class)).setup().get();
        SingleFragment d = Ui.fragment(deploy, SingleFragment.class);
        d.getView().findViewById(R.id.iv_scan).performClick();
        // In a cable link the code is the last path segment, and the deploy tab copies it into the
        // code field.
        Ui.scan(deploy, "https://cable.charger.example/CL000070");
        assertEquals("CL000070", ((EditText) d.getView().findViewById(R.id.et_device_code)).getText().toString());

        DeviceBackTabActivity back = Robolectric.buildActivity(DeviceBackTabActivity.class, tabs(DeviceBackTabActivity.class)).setup().get();
        com.zenbetec.ageny.device_back_tab.single.SingleFragment b = Ui.fragment(back, com.zenbetec.ageny.device_back_tab.single.SingleFragment.class);
        EditText code = b.getView().findViewById(R.id.et_device_code);
        b.getView().findViewById(R.id.iv_scan).performClick();
        // The same kind of cable link in the recover tab is refused with the wrong-code toast.
        Ui.scan(back, "https://cable.charger.example/CL000003");
        assertEquals("请扫描正确二维码", ShadowToast.getTextOfLatestToast());
        Ui.idle();
        b.getView().findViewById(R.id.iv_scan).performClick();
        // An empty decode result writes nothing into the code field, as the next assertion shows.
        Ui.scan(back, "");
        assertEquals("", code.getText().toString());
        Ui.idle();
        // With the field still empty, Next only shows the prompt toast and starts no screen; the
        // earlier Ui.scan calls already popped the scanner intents, so the null below counts only
        // this click.
        b.getView().findViewById(R.id.bt_next).performClick();
        assertEquals("请扫描或者输入设备编号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(back).getNextStartedActivity());
    }
}
