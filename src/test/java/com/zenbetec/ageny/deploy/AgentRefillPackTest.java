/*
 * Tests three agent-side flows in Robolectric: moving an agent to another agent in
 * ChooseBDActivity, refilling six- and twelve-slot devices until SupplementCompletActivity reports
 * the count, and listing and filtering MyPackActivity. Screens are built from explicit intents
 * carrying the extras their callers send, and each step waits on an adapter count, finishing or a
 * toast before asserting. Shared state comes from setUp, which signs in one account and calls
 * Ui.forgetStarted before each test.
 */
package com.zenbetec.ageny.deploy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.choose_bd.ChooseBDActivity;
import com.zenbetec.ageny.device_lose.DeviceLoseActivity;
import com.zenbetec.ageny.filter.filter_mypack.FilterMyPackActivity;
import com.zenbetec.ageny.mypack.MyPackActivity;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.supplement_six.SupplementCompletActivity;
import com.zenbetec.ageny.supplement_six.SupplementSixActivity;
import com.zenbetec.ageny.supplement_twelve.SupplementTwelveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G8 change agent, G9 refill six / twelve, G10 my pack. */
@RunWith(RobolectricTestRunner.class)
public class AgentRefillPackTest {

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
     * Waits for at least one row, not an exact count, then returns every row's name text; an empty
     * list would never satisfy the wait.
     */
    private static List<String> agents(ChooseBDActivity a) {
        RecyclerView rv = a.findViewById(R.id.recycler);
        AppTestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return Ui.texts(rv, R.id.text_item_name);
    }

    /** G8: FeiDailiDetailsActivity passes agentid; pick another agent, confirm; the list then offers the old one. */
    @Test
    public void moveAgentToAnotherAgent() {
        // The intent names the class explicitly and carries agentid 3; the first name is checked
        // to be missing from the choices.
        Intent in = new Intent().setClassName("com.zenbetec.ageny", ChooseBDActivity.class.getName()).putExtra("agentid", "3");
        ChooseBDActivity a = Robolectric.buildActivity(ChooseBDActivity.class, in).setup().get();
        List<String> names = agents(a);
        assertFalse(names.contains("李一级"));
        // The row is found by name, so the test does not depend on row order; a missing name gives
        // index -1 and fails in get().
        Ui.rows(a.findViewById(R.id.recycler)).get(names.indexOf("周明")).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("更换周明为代理？", Ui.text(d.getWindow().getDecorView(), R.id.content));
        d.findViewById(R.id.bt_yes).performClick();
        AppTestSupport.waitUntil(a::isFinishing);
        assertEquals("更换代理成功", ShadowToast.getTextOfLatestToast());
        // A fresh screen from the same intent shows the move: the first name is now offered and
        // the chosen one is gone.
        names = agents(Robolectric.buildActivity(ChooseBDActivity.class, in).setup().get());
        assertTrue(names.contains("李一级"));
        assertFalse(names.contains("周明"));
    }

    /** Start a refill screen as SmallFragment does (json of the device detail, deviceid); tap start, then finish. */
    static SupplementCompletActivity refill(Class<? extends Activity> c, String deviceId, int slots) {
        // Fetches the device detail through the app's own Retrofit API, blocking for the first
        // emission, and serialises it with Gson as the json extra.
        String json = new Gson().toJson(RetrofitClient.getInstance().getApi().getDeviceManageDeviceData(deviceId, "").blockingFirst());
        Intent in = new Intent().setClassName("com.zenbetec.ageny", c.getName()).putExtra("json", json).putExtra("deviceid", deviceId);
        Activity a = Robolectric.buildActivity(c, in).setup().get();
        assertEquals(slots, ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("设备编号：" + deviceId, AppTestSupport.line(a.getWindow().getDecorView(), R.id.device_id));
        // The first tap switches the button to its finish label; the idle lets the click debounce
        // clear before the second tap, which starts the completion screen.
        a.findViewById(R.id.bt_supplement).performClick();
        assertEquals("完成补宝", Ui.text(a.getWindow().getDecorView(), R.id.bt_supplement));
        Ui.idle();
        a.findViewById(R.id.bt_supplement).performClick();
        // peekNextStartedActivity leaves the intent in place so follow() can still consume it.
        AppTestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        return Ui.follow(a, SupplementCompletActivity.class);
    }

    /** G9: refill fills the empty usable slots; asking again shows none left to fill. */
    @Test
    public void refillSixAndTwelveSlots() {
        // The six-slot device fills 2 slots; reset brings the count to 0, and the twelve-slot
        // device fills 4.
        SupplementCompletActivity six = refill(SupplementSixActivity.class, "S6000011", 6);
        assertEquals("已补充2个小宝", Ui.text(six.getWindow().getDecorView(), R.id.num));
        six.findViewById(R.id.reset).performClick();
        AppTestSupport.waitUntil(() -> Ui.text(six.getWindow().getDecorView(), R.id.num).equals("已补充0个小宝"));
        SupplementCompletActivity twelve = refill(SupplementTwelveActivity.class, "S12000012", 12);
        assertEquals("已补充4个小宝", Ui.text(twelve.getWindow().getDecorView(), R.id.num));
    }

    /** G10: my pack lists held devices (first page), the filter by id narrows it, the lost-device entry opens. */
    @Test
    public void myPackListFilterAndLostEntry() {
        MyPackActivity a = Robolectric.buildActivity(MyPackActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler);
        // The first page holds 10 rows.
        AppTestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        a.findViewById(R.id.bt_filter).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        FilterMyPackActivity f = Robolectric.buildActivity(FilterMyPackActivity.class, open).setup().get();
        ((EditText) f.findViewById(R.id.num)).setText("CL0000");
        f.findViewById(R.id.filter_bt_submit).performClick();
        // The filter screen's result code and intent are passed back to MyPackActivity by hand
        // through receiveResult, and the list then narrows to 2 rows.
        shadowOf(a).receiveResult(open, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("CL000063", "CL000070"), Ui.texts(rv, R.id.item_device_id));
        // Idling lets the click debounce clear before the lost-device tap.
        Ui.idle();
        a.findViewById(R.id.bt_device_lose).performClick();
        Ui.follow(a, DeviceLoseActivity.class);
    }
}
