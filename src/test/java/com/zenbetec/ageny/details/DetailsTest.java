/*
 * Opens detail screens either directly, with the extras their callers pass, or by clicking a list
 * row and following the intent it started. It then checks the fields each screen fills from the
 * test backend. Screens are built with the statically imported helpers of Screens, and waitUntil
 * guards the first field that depends on a load. Before every test the backend starts and one
 * account signs in, and one test calls signInAgain with a second number. The agent test changes
 * backend data: after the unbind, reopening the same agent gives the not-found toast.
 */
package com.zenbetec.ageny.details;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.addagency.update.UpdateAgencyActivity;
import com.zenbetec.ageny.details.details_order.DetailsOrderActivity;
import com.zenbetec.ageny.details.details_order_line.DetailsOrderLineActivity;
import com.zenbetec.ageny.details.devcie_freeze_details.DeviceFreezDetailsActivity;
import com.zenbetec.ageny.details.devicedetails.indirectdetails.IndirectDetailsActivity;
import com.zenbetec.ageny.details.earn_details.EarnDetailsActivity;
import com.zenbetec.ageny.details.feidailidetails.FeiDailiDetailsActivity;
import com.zenbetec.ageny.details.orderdetails.lowerorderdetails.LowerOrderDetailsActivity;
import com.zenbetec.ageny.details.orderdetails.myorderdetails.MyOrderDetailsActivity;
import com.zenbetec.ageny.details.power_alloted_details.PowerAllotedDetailsActivity;
import com.zenbetec.ageny.details.shop_note_details.ShopNoteDetailsActivity;
import com.zenbetec.ageny.device_manage.device_freeze.DeviceFreezeActivity;
import com.zenbetec.ageny.device_manage.device_freeze.fragment.FreezeListFragment;
import com.zenbetec.ageny.fragment.agency.fragment.feidaili.FeidailiActivity;
import com.zenbetec.ageny.order.store_order.StoreOrderActivity;
import com.zenbetec.ageny.order.store_order.fragment.coil.CoilFragment;
import com.zenbetec.ageny.order.store_order.fragment.power_bank.PoweBankFragment;
import com.zenbetec.ageny.task_center.TaskCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static com.zenbetec.ageny.details.Screens.*;
import static org.junit.Assert.assertEquals;

/** F13–F23: detail screens opened with their callers' extras, and a store's orders in two tabs. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @Before
    public void signIn() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
    }

    /**
     * Opens store 1000's orders and waits for both tabs, three power-bank orders and one cable
     * order; the tests that click rows rely on these counts to find a view holder at position 0.
     */
    private static StoreOrderActivity storeOrders() {
        StoreOrderActivity store = open(StoreOrderActivity.class, extras("storeid", "1000"));
        waitUntil(() -> rows(list(store, PoweBankFragment.class, R.id.recycler)) == 3
                && rows(list(store, CoilFragment.class, R.id.recycler)) == 1);
        return store;
    }

    /** F13, F14 after a rotation: both re-created tabs keep the store. */
    @Test
    public void f13_f14_storeOrdersAfterRecreation() {
        // Builds the intent by hand instead of using open, because recreation needs the
        // ActivityController that buildActivity returns.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), StoreOrderActivity.class).putExtras(extras("storeid", "1000"));
        ActivityController<StoreOrderActivity> c = Robolectric.buildActivity(StoreOrderActivity.class, in).setup();
        // Only the first tab is awaited before rotation; the second tab is checked after it.
        waitUntil(() -> rows(list(c.get(), PoweBankFragment.class, R.id.recycler)) == 3);
        // The recreated activity must load both lists again with the same store id, or the waits
        // below fail.
        StoreOrderActivity store = c.recreate().get();
        waitUntil(() -> rows(list(store, PoweBankFragment.class, R.id.recycler)) == 3
                && rows(list(store, CoilFragment.class, R.id.recycler)) == 1);
    }

    @Test
    public void f13_powerBankOrderRowOpensItsDetails() {
        StoreOrderActivity store = storeOrders();
        // Clicks the item view at adapter position 0, which exists once storeOrders has seen 3
        // rows.
        click(list(store, PoweBankFragment.class, R.id.recycler).findViewHolderForAdapterPosition(0).itemView);
        DetailsOrderActivity details = follow(store, DetailsOrderActivity.class);
        assertEquals("订单号OD2026000000", text(details, R.id.tv_id));
        assertEquals("订单状态：已完成", AppTestSupport.line(details.getWindow().getDecorView(), R.id.tv_state));
        assertEquals("租借设备：S6000000", AppTestSupport.line(details.getWindow().getDecorView(), R.id.tv_lend_deviceid));
        assertEquals("PB0000001", text(details, R.id.tv_charger_id));
    }

    @Test
    public void f14_cableOrderRowOpensItsDetails() {
        StoreOrderActivity store = storeOrders();
        click(list(store, CoilFragment.class, R.id.recycler).findViewHolderForAdapterPosition(0).itemView);
        DetailsOrderLineActivity details = follow(store, DetailsOrderLineActivity.class);
        assertEquals("【订单号】OD2026000003", text(details, R.id.tv_id));
        assertEquals("租借设备：CL000003", AppTestSupport.line(details.getWindow().getDecorView(), R.id.tv_lend_deviceid));
        assertEquals("套餐：1小时", AppTestSupport.line(details.getWindow().getDecorView(), R.id.combo));
    }

    @Test
    public void f15_agentDetailsEditUnbindAndChange() {
        // Loads agent 9, and awaits the name label before the other fields are read.
        FeiDailiDetailsActivity details = open(FeiDailiDetailsActivity.class, extras("agentid", "9"));
        waitUntil(() -> text(details, R.id.tv_name).equals("马超"));
        assertEquals("联系人：马超", AppTestSupport.line(details.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("公司名称：马超商贸", AppTestSupport.line(details.getWindow().getDecorView(), R.id.tv_company));
        assertEquals("操作", AppTestSupport.shown(details.findViewById(R.id.layout_operating)));
        // The operating button opens a menu dialog; it is reopened before each of the three
        // choices, and each choice is taken from the latest dialog.
        click(details, R.id.layout_operating);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_update));
        assertEquals("马超", follow(details, UpdateAgencyActivity.class).getIntent().getStringExtra("linkname"));
        click(details, R.id.layout_operating);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_change));
        // Popped directly, because for this screen only the agent id is checked and not its class.
        Intent change = org.robolectric.Shadows.shadowOf(details).getNextStartedActivity();
        assertEquals("9", change.getStringExtra("agentid"));
        click(details, R.id.layout_operating);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_unbundle));
        // Confirms the unbind in the follow-up alert dialog.
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_yes));
        waitUntil(() -> "解除成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast the screen moves on to the agent list.
        follow(details, FeidailiActivity.class);
        // The agent is gone from the backend now, so opening its details again only gives the
        // no-such-agent toast.
        open(FeiDailiDetailsActivity.class, extras("agentid", "9"));
        waitUntil(() -> "没有该代理".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void f16_frozenDeviceRowOpensItsDetails() {
        DeviceFreezeActivity freeze = open(DeviceFreezeActivity.class, null);
        waitUntil(() -> rows(list(freeze, FreezeListFragment.class, R.id.recycler)) == 3);
        RecyclerView rv = list(freeze, FreezeListFragment.class, R.id.recycler);
        // Reads the first row's device id before the click, to compare it with the details screen.
        String id = ((android.widget.TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_device_id)).getText().toString();
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        DeviceFreezDetailsActivity details = follow(freeze, DeviceFreezDetailsActivity.class);
        assertEquals(id, text(details, R.id.deviceId));
        assertEquals("冻结中", text(details, R.id.devicestate));
        assertEquals(View.VISIBLE, details.findViewById(R.id.huikuan_view).getVisibility());
    }

    @Test
    public void f17_taskRowOpensTheDevicesEarnings() {
        TaskCenterActivity tasks = open(TaskCenterActivity.class, null);
        RecyclerView rv = tasks.findViewById(R.id.recycler);
        waitUntil(() -> rows(rv) > 0);
        // Runs queued main-looper work before the row is looked up by adapter position.
        idle();
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        EarnDetailsActivity details = follow(tasks, EarnDetailsActivity.class);
        // The device id comes from the intent the task row sent, so the check does not depend on a
        // fixed id.
        String device = details.getIntent().getStringExtra("deviceid");
        waitUntil(() -> text(details, R.id.id).equals(device));
        assertEquals("陈总代", text(details, R.id.installman));
        assertEquals("广东省深圳市南山区", text(details, R.id.city));
        assertEquals("6口设备", text(details, R.id.devicetype));
        // The price field is expected to be empty, while the share field shows 50.
        assertEquals("", text(details, R.id.device_price));
        assertEquals("50", text(details, R.id.fenrun));
    }

    @Test
    public void f18_offlineIndirectDeviceDetails() {
        IndirectDetailsActivity details = open(IndirectDetailsActivity.class, extras("deviceid", "S6000037", "msgid", "M1"));
        waitUntil(() -> text(details, R.id.device_id).equals("S6000037"));
        assertEquals("周明", text(details, R.id.agent_name));
    }

    @Test
    public void f19_myOrderDetails() {
        MyOrderDetailsActivity details = open(MyOrderDetailsActivity.class, extras("orderid", "OD2026000001"));
        waitUntil(() -> text(details, R.id.orderId).equals("OD2026000001"));
        assertEquals("S12000001", text(details, R.id.rentdeviceId));
        assertEquals("3.00", text(details, R.id.pay));
        assertEquals("已完成", text(details, R.id.orderstate));
    }

    @Test
    public void f20_subordinatesOrderDetailsNameTheDirectAndOwningAgent() {
        // For order OD2026000028 of agent 5, the direct and owning agent names are expected to
        // match.
        LowerOrderDetailsActivity details = open(LowerOrderDetailsActivity.class, extras("orderid", "OD2026000028", "agentid", "5"));
        waitUntil(() -> text(details, R.id.orderId).equals("OD2026000028"));
        assertEquals("周明", text(details, R.id.zhishuname));
        assertEquals("周明", text(details, R.id.suoshuname));
        assertEquals("一级代理", text(details, R.id.suoshulevel));
        assertEquals("5.00", text(details, R.id.pay));
    }

    @Test
    public void f21_allottedPowerBankDetailsShowTheTransferChain() {
        PowerAllotedDetailsActivity details = open(PowerAllotedDetailsActivity.class, extras("deviceid", "S6000037"));
        waitUntil(() -> text(details, R.id.deviceId).equals("S6000037"));
        assertEquals("周明", text(details, R.id.getname));
        assertEquals("在线", text(details, R.id.device_state));
        RecyclerView chain = details.findViewById(R.id.recycler);
        // The chain has three rows; the level label of the first row is read after the idle below.
        assertEquals(3, rows(chain));
        idle();
        assertEquals("一级代理", ((android.widget.TextView) chain.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.agency)).getText().toString());
    }

    @Test
    public void f22_shopNoteDetails() {
        // Shop note 500 is opened after a second sign-in with another number.
        signInAgain("13800000002");
        ShopNoteDetailsActivity details = open(ShopNoteDetailsActivity.class, extras("id", "500"));
        waitUntil(() -> text(details, R.id.name).equals("李一级"));
        assertEquals("0", text(details, R.id.small_num_fahuo));
        assertEquals("6", text(details, R.id.small_num_weifahuo));
        assertEquals("门店扩张需要", text(details, R.id.remark));
    }

    @Test
    public void f23_storeOrdersInTwoTabs() {
        StoreOrderActivity store = storeOrders();
        RecyclerView coil = list(store, CoilFragment.class, R.id.recycler);
        idle();
        // replaceAll keeps only capital letters and digits, so a labelled order number with a
        // bracketed prefix reduces to the bare OD2026000003.
        assertEquals("OD2026000003", ((android.widget.TextView) coil.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_id)).getText().toString().replaceAll("[^A-Z0-9]", ""));
    }
}
