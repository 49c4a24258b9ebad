/*
 * Robolectric tests for the agent's warehouse device screens: bills, declaring a device lost,
 * choosing a warehouse, applying for cabinets and returning devices. Each test signs in by phone
 * number, starts a screen with the Screens helpers and waits for its lists to load. It then reads
 * row texts, clicks, and follows the screens that are launched by the intents they record. e2, e4
 * and e5 change backend state and then open a fresh screen to observe it, either as a shorter list
 * or as an approval center counter reading 1.
 */
package com.zenbetec.ageny.devices;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.activity.ApplySuccessActivity;
import com.zenbetec.ageny.approval_center.ApprovalCenterActivity;
import com.zenbetec.ageny.device_bills.DeviceBillsActivity;
import com.zenbetec.ageny.device_bills.fragment.device_apply.Fragment_Device_Apply;
import com.zenbetec.ageny.device_lose.DeviceLoseActivity;
import com.zenbetec.ageny.warehouse.apply_to_body.first.ApplyToBodyActivity;
import com.zenbetec.ageny.warehouse.apply_to_body.seconde.ApplySureActivity;
import com.zenbetec.ageny.warehouse.back_warehouse.DeviceBackActivity;
import com.zenbetec.ageny.warehouse.back_warehouse.sure.SureBackActivity;
import com.zenbetec.ageny.warehouse.choose_warehouse.ChooseWaerHouseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenbetec.ageny.devices.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E1–E5: device bills, declaring a device lost, choosing a warehouse, applying and returning. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the row counts and device numbers below come from the data
        // AppTestSupport.backend() sets up.
        AppTestSupport.backend();
    }

    @Test
    public void e1_billsListAppliedAndReturnedDevicesInTwoTabs() {
        // The phone number selects whose devices the screens load; e5 signs in with a different
        // account.
        AppTestSupport.signIn("13800000001");
        DeviceBillsActivity a = start(DeviceBillsActivity.class, null);
        RecyclerView apply = null, back = null;
        // The two tabs are told apart by fragment type: Fragment_Device_Apply supplies the applied
        // list, and any other fragment the returned list.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            RecyclerView rv = f.getView().findViewById(R.id.recycler);
            if (f instanceof Fragment_Device_Apply) apply = rv; else back = rv;
        }
        // Fresh locals are needed because the lambda requires effectively final variables, and
        // apply and back are reassigned in the loop.
        RecyclerView ap = apply, bk = back;
        // The wait ends only when both adapters report their expected sizes; count returns -1
        // until an adapter is set.
        waitUntil(() -> count(ap) == 10 && count(bk) == 2);
        View first = row(ap, 0);
        assertEquals("设备编号：CL000029", text(first, R.id.item_device_id));
        assertEquals("向仓库申领", text(first, R.id.item_title));
        assertEquals("仓库名称：深圳总仓", text(first, R.id.item_name));
        assertEquals("退回至仓库", text(row(bk, 0), R.id.item_title));
        assertEquals("深圳总仓", text(row(bk, 0), R.id.item_name));
    }

    @Test
    public void e2_declaringAPowerBankLostTakesItOutOfThePack() {
        AppTestSupport.signIn("13800000001");
        DeviceLoseActivity a = start(DeviceLoseActivity.class, null);
        RecyclerView bao = a.findViewById(R.id.recycler_bao);
        waitUntil(() -> count(bao) == 2);
        assertEquals("PB000062", text(row(bao, 0), R.id.item_device_id));
        // Clicking the row selects the device; the call to row after it lays the list out again
        // before the confirm button is pressed.
        click(row(bao, 0));
        row(bao, 0);
        click(a.findViewById(R.id.bt_sure_lose));
        // Pressing yes in the confirmation dialog sends the declaration; the screen finishing is
        // taken as the sign that the request completed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes));
        waitUntil(a::isFinishing);
        assertEquals("申报成功", ShadowToast.getTextOfLatestToast());

        // A new screen reloads from the backend: with PB000062 declared lost only PB000069
        // remains, so the count drops from 2 to 1.
        DeviceLoseActivity again = start(DeviceLoseActivity.class, null);
        RecyclerView bao2 = again.findViewById(R.id.recycler_bao);
        waitUntil(() -> count(bao2) == 1);
        assertEquals("PB000069", text(row(bao2, 0), R.id.item_device_id));
    }

    @Test
    public void e3_choosingAWarehouseOpensTheApplyScreenForIt() {
        AppTestSupport.signIn("13800000001");
        ChooseWaerHouseActivity a = start(ChooseWaerHouseActivity.class, extras("type", "3", "from", "sl"));
        RecyclerView rv = a.findViewById(R.id.recycler);
        waitUntil(() -> count(rv) == 2);
        assertEquals("深圳总仓", text(row(rv, 0), R.id.item_name));
        click(row(rv, 0));
        // The click records an intent instead of building the screen. Its extras carry type 3 from
        // this screen's extras plus the chosen warehouse's id W1 and its name.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ApplyToBodyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("type"));
        assertEquals("W1", next.getStringExtra("bdid"));
        assertEquals("深圳总仓", next.getStringExtra("obj"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void e4_applyingForTwoCabinetsFromTheWarehouseFilesARequest() {
        AppTestSupport.signIn("13800000001");
        ApplyToBodyActivity a = start(ApplyToBodyActivity.class, extras("type", "3", "bdid", "W1", "obj", "深圳总仓"));
        RecyclerView rv = a.findViewById(R.id.recycler);
        waitUntil(() -> count(rv) == 7);
        TextView plusTen = row(rv, 0).findViewById(R.id.item_big_jia);
        // The label must fit on one line, with its right edge inside its parent's width.
        assertEquals(1, plusTen.getLineCount());
        assertTrue(plusTen.getRight() <= ((View) plusTen.getParent()).getWidth());
        assertEquals("￥399.00", text(row(rv, 0), R.id.item_price));
        // Submit stays disabled until a quantity is chosen; two increments then give 2.
        assertTrue(!a.findViewById(R.id.bt_submit).isEnabled());
        click(row(rv, 0).findViewById(R.id.item_jia));
        click(row(rv, 0).findViewById(R.id.item_jia));
        assertEquals("2", text(row(rv, 0), R.id.item_num));
        click(a.findViewById(R.id.bt_submit));
        // follow checks that submit launched ApplySureActivity and builds it with the same intent,
        // so the confirmation page shows what was passed.
        ApplySureActivity sure = follow(a, ApplySureActivity.class);
        assertEquals("向仓库申领", text(sure.getWindow().getDecorView(), R.id.type));
        assertEquals("深圳总仓", text(sure.getWindow().getDecorView(), R.id.obj));
        assertEquals("陈总代", text(sure.getWindow().getDecorView(), R.id.name));
        RecyclerView rows = sure.findViewById(R.id.recycler);
        assertEquals("6口机柜", text(row(rows, 0), R.id.item_type));
        assertEquals("2台", text(row(rows, 0), R.id.item_num));
        click(sure.findViewById(R.id.bt_sure));
        // peek leaves the intent in place, so the wait does not consume the intent the next line
        // reads.
        waitUntil(() -> shadowOf(sure).peekNextStartedActivity() != null);
        assertEquals(ApplySuccessActivity.class.getName(), shadowOf(sure).getNextStartedActivity().getComponent().getClassName());

        ApprovalCenterActivity center = start(ApprovalCenterActivity.class, null);
        // The apply_sum counter reaching 1 shows the request was filed.
        waitUntil(() -> "1".equals(text(center.getWindow().getDecorView(), R.id.apply_sum)));
    }

    @Test
    public void e5_returningALineToTheSuperiorIsCappedAtWhatIsHeld() {
        // A second account signs in, so the return goes from it to its superior.
        AppTestSupport.signIn("13800000002");
        DeviceBackActivity a = start(DeviceBackActivity.class, extras("from", "th", "type", "12"));
        RecyclerView rv = a.findViewById(R.id.recycler);
        waitUntil(() -> count(rv) == 7);
        // Row 3's item_max of 1 is the quantity held, so the second increment must leave the count
        // at 1.
        View line = row(rv, 3);
        assertEquals("1", text(line, R.id.item_max));
        assertEquals("￥15.00", text(line, R.id.item_price));
        click(line.findViewById(R.id.item_jia));
        // The row is fetched again because the first click may have rebound its views.
        click(row(rv, 3).findViewById(R.id.item_jia));
        assertEquals("1", text(row(rv, 3), R.id.item_num));
        click(a.findViewById(R.id.bt_submit));
        SureBackActivity sure = follow(a, SureBackActivity.class);
        assertEquals("李一级", text(sure.getWindow().getDecorView(), R.id.name));
        assertEquals("陈总代", text(sure.getWindow().getDecorView(), R.id.obj));
        click(sure.findViewById(R.id.bt_sure));
        waitUntil(() -> shadowOf(sure).peekNextStartedActivity() != null);
        assertEquals(ApplySuccessActivity.class.getName(), shadowOf(sure).getNextStartedActivity().getComponent().getClassName());

        ApprovalCenterActivity center = start(ApprovalCenterActivity.class, null);
        // The return shows up on the lose_sum counter rather than apply_sum.
        waitUntil(() -> "1".equals(text(center.getWindow().getDecorView(), R.id.lose_sum)));
    }
}
