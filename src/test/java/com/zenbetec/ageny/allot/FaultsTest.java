/*
 * Robolectric tests that push the allot, deploy, device-status and profit-share screens into their
 * refusal and edge paths. Each test builds activities directly, taps views, and asserts on toasts,
 * dialogs, view visibility and the next screen the activity started. Replies that arrive later are
 * polled with AppTestSupport.waitUntil, and the view work goes through this package's Ui helpers.
 * Every test starts from the same backend setup and sign-in done in setUp. tearDown drains the
 * main looper so work a test posted finishes before the next test starts.
 */
package com.zenbetec.ageny.allot;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_allot.ChooseDeivceActivity;
import com.zenbetec.ageny.about_store.device_allot.DeviceAllotActivity;
import com.zenbetec.ageny.about_store.device_deploy.DeviceDeployActivity;
import com.zenbetec.ageny.about_store.divide_deploy.divide_first.DivideFirstActivity;
import com.zenbetec.ageny.about_store.divide_deploy.divide_second.DivideSecondActivity;
import com.zenbetec.ageny.DeviceToLW.DeviceToLWActivity;
import com.zenbetec.ageny.lwtodevice.LWtoDeviceActivity;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the allot, deploy, device-status and profit-share jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FaultsTest {

    /**
     * The order matters. The start record is cleared only after signIn, so any screen the sign-in
     * launched cannot be mistaken for one a test triggered. Permissions are granted last, so the
     * shadow application reports camera and storage as granted to every screen that checks them.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
        Ui.forgetStarted();
        Ui.grantCamera();
    }

    /**
     * Runs whatever the test left queued on the main looper, so its toasts and dialogs cannot
     * carry into the next test.
     */
    @After
    public void tearDown() {
        Ui.idle();
    }

    /**
     * String.valueOf turns a null message into the text "null". A waitUntil poll comparing against
     * the expected message then keeps polling instead of throwing.
     */
    static String lastAlert() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Duplicates, a frozen device and a wrong code never enter the list nor lose it; delete recounts. */
    @Test
    public void allotListRules() {
        // The first scan of a rent URL adds S6000060. Every later scan in this test should be
        // refused without touching that row.
        DeviceAllotActivity allot = AllotTest.scanInto(AllotTest.openAllot(), "https://www.scan-host.example/rent?id=S6000060");
        // Same URL again, so the duplicate toast is expected.
        allot = AllotTest.scanInto(allot, "https://www.scan-host.example/rent?id=S6000060");
        assertEquals("列表已存在该设备，不能重复添加", ShadowToast.getTextOfLatestToast());
        // A URL of the cable host form, for an id the backend reports as frozen.
        allot = AllotTest.scanInto(allot, "https://cable.scan-host.example/CL000063");
        assertEquals("该设备已冻结", ShadowToast.getTextOfLatestToast());
        // Plain text that matches no known code form ends in the wrong-code toast.
        allot = AllotTest.scanInto(allot, "hello");
        assertEquals("请扫描正确二维码", ShadowToast.getTextOfLatestToast());
        // After four scans the list still holds exactly the first id. The three refusals neither
        // added a row nor cleared the list.
        assertEquals(Collections.singletonList("S6000060"), AllotTest.ids(allot));
        // Batch entry refuses a device already in the list and adds nothing.
        ChooseDeivceActivity choose = Robolectric.buildActivity(ChooseDeivceActivity.class,
                new Intent().putExtra("deviceTypeCode", "6")).setup().get();
        // The batch picker is a separate activity, opened with type code "6".
        RecyclerView rv = Ui.list(Ui.root(choose), R.id.choose_lisr);
        // The picker's rows come from a backend reply, so the test waits until both candidates are
        // bound.
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // Ticking every row puts S6000060, which is already in the allot list, into the selection.
        for (View row : Ui.rows(rv)) {
            row.findViewById(R.id.item_cb).performClick();
        }
        // Submitting refuses the whole batch and names the clashing id in the toast.
        choose.findViewById(R.id.submit).performClick();
        assertEquals("列表已存在S6000060设备，不能重复添加", ShadowToast.getTextOfLatestToast());
        // The allot activity's list is unchanged, so nothing from the refused batch reached it.
        assertEquals(Collections.singletonList("S6000060"), AllotTest.ids(allot));
        // Back with rows asks first; deleting the row empties the list and its count.
        allot.findViewById(R.id.back).performClick();
        // With a row present, back opens a confirm dialog instead of leaving.
        assertEquals("确认返回", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_title)).getText().toString());
        assertFalse(allot.isFinishing());
        // Choosing no closes the dialog and keeps the screen with its row.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_no).performClick();
        // Ui.rows lays the list out first, so the first row exists to tap its delete control.
        Ui.rows(Ui.list(Ui.root(allot), R.id.recycler)).get(0).findViewById(R.id.delete).performClick();
        assertEquals(Collections.emptyList(), AllotTest.yi(allot));
        // Ui.state checks the empty-text view's parent, so this passes only once the empty state
        // is the one on screen.
        assertTrue(Ui.state(Ui.root(allot), R.id.other_empty_text));
    }

    /** The server refuses an empty allot with its msg; an expired login asks to sign in again. */
    @Test
    public void allotSubmitRefusals() {
        DeviceAllotActivity allot = AllotTest.openAllot();
        // Submitting with no devices reaches the server, and its refusal message comes back as a
        // toast.
        allot.findViewById(R.id.bt_sure).performClick();
        AppTestSupport.waitUntil(() -> "请录入设备".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(allot.isFinishing());
        // Flushes the pending toast before the token changes, so the next request carries the new
        // token.
        Ui.idle();
        // Overwrites the stored token. The next submit then ends in the sign-in-again alert, read
        // through lastAlert.
        SharedPreferencesUtil.getInstance(allot).putSP("token", "expired");
        allot.findViewById(R.id.bt_sure).performClick();
        AppTestSupport.waitUntil(() -> "登录已失效，请重新登录".equals(lastAlert()));
    }

    /**
     * Builds the deploy screen through create, start and resume. It passes the device id and store
     * id as extras, with place set to "yi".
     */
    static DeviceDeployActivity deploy(String device, String store) {
        Intent i = new Intent().putExtra("deviceid", device).putExtra("storeid", store).putExtra("place", "yi");
        return Robolectric.buildActivity(DeviceDeployActivity.class, i).setup().get();
    }

    /** A cabinet needs its ad-screen number; association leads by type; lines cannot associate; unsigned stores refuse. */
    @Test
    public void deployRulesByType() {
        DeviceDeployActivity lw = deploy("LWA000064", "1000");
        View v = Ui.root(lw);
        // The device id text is filled from a reply, so the test waits for it before checking the
        // type-dependent views.
        AppTestSupport.waitUntil(() -> Ui.text(v, R.id.device_id).equals("设备编号：LWA000064"));
        assertEquals(View.VISIBLE, v.findViewById(R.id.view_advertising).getVisibility());
        assertEquals("关联设备", Ui.text(v, R.id.relevance_tv));
        // Turns association on. The confirm that follows then needs an ad-screen number.
        v.findViewById(R.id.relevance).performClick();
        v.findViewById(R.id.bt_sure_deploy).performClick();
        assertEquals("请输入广告屏编号", ShadowToast.getTextOfLatestToast());
        // Lets the refusal toast settle before the number is typed.
        Ui.idle();
        ((EditText) v.findViewById(R.id.et_device_code)).setText("AD9001");
        v.findViewById(R.id.bt_sure_deploy).performClick();
        // nextClass only peeks, so getNextStartedActivity below still finds the same intent and
        // can read its extra.
        AppTestSupport.waitUntil(() -> Ui.nextClass(lw) != null);
        Intent next = shadowOf(lw).getNextStartedActivity();
        assertEquals(LWtoDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AD9001", next.getStringExtra("strScreenId"));

        // An S6 device labels association toward a cabinet and moves on without asking for a
        // screen number.
        DeviceDeployActivity six = deploy("S6000067", "1000");
        AppTestSupport.waitUntil(() -> Ui.text(Ui.root(six), R.id.device_id).equals("设备编号：S6000067"));
        assertEquals("关联机柜", Ui.text(Ui.root(six), R.id.relevance_tv));
        six.findViewById(R.id.relevance).performClick();
        six.findViewById(R.id.bt_sure_deploy).performClick();
        AppTestSupport.waitUntil(() -> Ui.nextClass(six) != null);
        assertEquals(DeviceToLWActivity.class.getName(), Ui.nextClass(six));

        DeviceDeployActivity line = deploy("CL000070", "1000");
        AppTestSupport.waitUntil(() -> Ui.text(Ui.root(line), R.id.device_id).equals("设备编号：CL000070"));
        // For a CL device the whole association row is hidden.
        assertEquals(View.GONE, line.findViewById(R.id.view_relevance).getVisibility());

        // Store 1005 is refused. The screen closes itself, which is why the test waits on
        // isFinishing.
        DeviceDeployActivity unsigned = deploy("S6000060", "1005");
        AppTestSupport.waitUntil(unsigned::isFinishing);
        assertEquals("门店未签约，不能部署", ShadowToast.getTextOfLatestToast());
    }

    /** The status tab by device state: undeployed, offline (abnormal recovery at once), unknown, another agent's. */
    @Test
    public void deviceStatusBranches() {
        // S6000060 has no deployment, so the hint shows and the operate entry is hidden.
        View idle = DeviceTabsTest.small(DeviceTabsTest.tabs("S6000060"));
        assertEquals("设备未部署无法操作", Ui.text(idle, R.id.null_hint));
        assertEquals(View.GONE, idle.findViewById(R.id.layout_operating).getVisibility());

        // For an offline device the operate entry stays clickable. Its dialog offers only the
        // abnormal-recovery action.
        View offline = DeviceTabsTest.small(DeviceTabsTest.tabs("S6000030"));
        assertEquals("设备离线，无法查询设备情况", Ui.text(offline, R.id.null_hint));
        offline.findViewById(R.id.layout_operating).performClick();
        TextView back = ShadowDialog.getLatestDialog().findViewById(R.id.tv_back);
        assertEquals("异常回收", back.getText().toString());
        back.performClick();
        // The recovery request answers later, so the success toast is polled.
        AppTestSupport.waitUntil(() -> "设备回收成功".equals(ShadowToast.getTextOfLatestToast()));

        com.zenbetec.ageny.about_store.device_order.DeviceOrderTabActivity tab = DeviceTabsTest.tabs("X404");
        // The small fragment is taken straight from the tab activity. The test then polls its hint
        // text, since the unknown-device reply lands after setup.
        View unknown = Ui.fragment(tab, com.zenbetec.ageny.about_store.device_order.fragment.small.SmallFragment.class).getView();
        AppTestSupport.waitUntil(() -> Ui.text(unknown, R.id.null_hint).equals("没有该设备"));
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.view_null).getVisibility());

        // Switching to a second account makes S12000001 another agent's device.
        AppTestSupport.signIn("13800000002");
        View other = DeviceTabsTest.small(DeviceTabsTest.tabs("S12000001"));
        // Another agent's device shows only the owner row, with the S12-specific container and the
        // operations hidden.
        assertEquals(View.VISIBLE, other.findViewById(R.id.view_bd).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.container_12).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.layout_operating).getVisibility());
        assertEquals("代理：陈总代  13800000001", Ui.text(other, R.id.bd));
    }

    /** Step 1 needs an explanation and keeps the ratio when confirmed untouched; step 2 needs the pictures of its type. */
    @Test
    public void divideStepRules() {
        DivideFirstActivity first = DivideTest.first();
        // Opens the ratio dialog and confirms without a change. The displayed 10% must survive
        // that.
        first.findViewById(R.id.tv_main_ratio).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("10%", Ui.text(Ui.root(first), R.id.tv_main_ratio));
        Ui.idle();
        // Next without an explanation is refused, and no screen is started.
        first.findViewById(R.id.bt_next).performClick();
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());

        // The first step value selects the company form. It hides the viewzheng block and asks for
        // a business licence first.
        DivideSecondActivity company = Robolectric.buildActivity(DivideSecondActivity.class, DivideTest.steps("企业", "", "", "")).setup().get();
        assertEquals(View.GONE, company.findViewById(R.id.viewzheng).getVisibility());
        company.findViewById(R.id.bt_next).performClick();
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        // The personal case passes an upload path as its last step value, yet it still stops on
        // the ID-photo toast. No next screen is started.
        DivideSecondActivity person = Robolectric.buildActivity(DivideSecondActivity.class, DivideTest.steps("个人", "", "", "upload/c.jpg")).setup().get();
        person.findViewById(R.id.bt_next).performClick();
        assertEquals("请上传证件照", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(person).getNextStartedActivity());
    }

    /** Load-more past the last page says so and keeps the rows (batch pick list, share store list). */
    @Test
    public void listsEndWithNoMoreData() {
        ChooseDeivceActivity choose = Robolectric.buildActivity(ChooseDeivceActivity.class,
                new Intent().putExtra("deviceTypeCode", "6")).setup().get();
        RecyclerView rv = Ui.list(Ui.root(choose), R.id.choose_lisr);
        AppTestSupport.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // Pulls up past the end of the two-row picker list to ask for another page.
        Ui.pullUp(choose.findViewById(R.id.refresh), rv);
        // The picker reports the end in its load-more footer text, not as a toast.
        AppTestSupport.waitUntil(() -> "没有更多数据".equals(Ui.text(Ui.root(choose), R.id.load_more)));
        // The row count stays at 2 after the empty page.
        assertEquals(2, rv.getAdapter().getItemCount());

        com.zenbetec.ageny.about_store.divide_deploy.divide_third.DivideThirdActivity third = Robolectric.buildActivity(
                com.zenbetec.ageny.about_store.divide_deploy.divide_third.DivideThirdActivity.class,
                DivideTest.steps("企业", "", "", "upload/c.jpg")).setup().get();
        RecyclerView stores = Ui.list(Ui.root(third), R.id.recycler);
        // The store list's adapter is set only when data arrives, so the null check keeps the poll
        // from throwing.
        AppTestSupport.waitUntil(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 2);
        Ui.pullUp(third.findViewById(R.id.refresh), stores);
        // This screen reports the end as a toast instead of footer text.
        AppTestSupport.waitUntil(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, stores.getAdapter().getItemCount());
    }
}
