/*
 * Robolectric tests that run each filter screen from its caller to the filtered list. Most tests
 * open a list screen, wait for its first rows, tap `bt_filter`, `follow` the filter activity the
 * caller started, pick labels or type ids, and submit. They then check the result code and extras,
 * hand the result back with `handBack`, and wait until the list shrinks to the expected count. The
 * device-order, order, allotted-device, installed-device and power-bank filters are opened
 * directly and checked only through their result intent or stored preferences. Result codes differ
 * per filter: some return 1 or 2, others `RESULT_OK`.
 */
package com.zenbetec.ageny.details;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.details_store_deployed.DetailsStoreDeployedActivity;
import com.zenbetec.ageny.device_manage.device_freeze.DeviceFreezeActivity;
import com.zenbetec.ageny.device_manage.device_freeze.fragment.FreezeListFragment;
import com.zenbetec.ageny.filter.FilterOrderActivity;
import com.zenbetec.ageny.filter.FilterOrderDetailActivity;
import com.zenbetec.ageny.filter.device_alloted_filter.DeviceAllotedFilterActivity;
import com.zenbetec.ageny.filter.devicefreeze_filter.DeviceFreezeFilterActivity;
import com.zenbetec.ageny.filter.deviceinstall.DeviceInstallFilterActivity;
import com.zenbetec.ageny.filter.directfilter.DirectFilterActivity;
import com.zenbetec.ageny.filter.feidailifilter.FeiDailiFilterActivity;
import com.zenbetec.ageny.filter.filter_device_order.FilterDeviceOrderActivity;
import com.zenbetec.ageny.filter.filter_mypack.FilterMyPackActivity;
import com.zenbetec.ageny.filter.mypower_filter.MyPowerFilterActivity;
import com.zenbetec.ageny.fragment.agency.fragment.feidaili.FeidailiActivity;
import com.zenbetec.ageny.mypack.MyPackActivity;
import com.zenbetec.ageny.offline.OfflineActivity;
import com.zenbetec.ageny.offline.fragment.direct.DirectFragment;
import com.zenbetec.ageny.order.store_order.StoreOrderActivity;
import com.zenbetec.ageny.order.store_order.fragment.power_bank.PoweBankFragment;
import com.zenbetec.ageny.utils.DateUtils;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static com.zenbetec.ageny.details.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** F1–F11: each filter screen opens as its caller opens it, hands back its pick, and the caller shows the filtered list. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    /**
     * Every test starts from the backend setup and the same signed-in phone number.
     */
    @Before
    public void signIn() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
    }

    @Test
    public void f1_storeOrdersFilteredByStateShowOnlyOngoingOrders() {
        StoreOrderActivity store = open(StoreOrderActivity.class, extras("storeid", "1000"));
        waitUntil(() -> rows(list(store, PoweBankFragment.class, R.id.recycler)) == 3);
        click(store, R.id.bt_filter);
        FilterOrderActivity filter = follow(store, FilterOrderActivity.class);
        pick(filter, R.id.recycler_state, 2); // 进行中
        click(filter, R.id.filter_bt_submit);
        // This filter reports with result code 1, and the third state label maps to the state
        // value "1".
        assertEquals(1, shadowOf(filter).getResultCode());
        assertEquals("1", shadowOf(filter).getResultIntent().getStringExtra("state"));
        handBack(store, filter);
        // Three rows drop to one once the state filter is applied.
        waitUntil(() -> rows(list(store, PoweBankFragment.class, R.id.recycler)) == 1);
    }

    @Test
    public void f2_deployedDevicesFilteredByType() {
        home();
        // The deployed-devices screen is opened with no extras, so store id 1000 is put into
        // preferences under `sid` first.
        SharedPreferencesUtil.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).putSP("sid", "1000");
        DetailsStoreDeployedActivity store = open(DetailsStoreDeployedActivity.class, null);
        RecyclerView rv = store.findViewById(R.id.recycler);
        waitUntil(() -> rows(rv) == 5);
        click(store, R.id.bt_filter);
        FilterOrderDetailActivity filter = follow(store, FilterOrderDetailActivity.class);
        // Child 1 of the type label group must carry the 6-port label; picking it below returns
        // `selectText` "6".
        assertEquals("6口设备", ((android.widget.TextView) ((android.view.ViewGroup) filter.findViewById(R.id.recycler)).getChildAt(1)).getText().toString());
        pick(filter, R.id.recycler, 1);
        click(filter, R.id.filter_bt_submit);
        assertEquals("6", shadowOf(filter).getResultIntent().getStringExtra("selectText"));
        handBack(store, filter);
        // Five devices drop to one after the type filter.
        waitUntil(() -> rows(rv) == 1);
    }

    @Test
    public void f3_agentListFilteredByDepartmentFromTheOrganizationDialog() {
        home();
        FeidailiActivity agents = open(FeidailiActivity.class, null);
        RecyclerView rv = agents.findViewById(R.id.recycler);
        waitUntil(() -> rows(rv) == 10);
        click(agents, R.id.bt_filter);
        FeiDailiFilterActivity filter = follow(agents, FeiDailiFilterActivity.class);
        click(filter, R.id.organization);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView depts = dialog.findViewById(R.id.expendable_list);
        // Idling lets the dialog's department list bind, since `findViewHolderForAdapterPosition`
        // returns null for rows not yet laid out.
        idle();
        click(depts.findViewHolderForAdapterPosition(0).itemView); // 总部 -> 华南区, 华东区
        click(depts.findViewHolderForAdapterPosition(1).itemView); // 华东区 -> 上海组
        // Each row click replaces the list with that department's children, so after two clicks
        // position 0 is the single child, whose `tv_look` selects it.
        click(depts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_look));
        assertEquals("上海组", text(filter, R.id.organization));
        click(filter, R.id.filter_bt_submit);
        assertEquals(2, shadowOf(filter).getResultCode());
        // The agent filter uses result code 2 and sends the chosen department's id, not its name.
        assertEquals("D4", shadowOf(filter).getResultIntent().getStringExtra("strDeptId"));
        handBack(agents, filter);
        // Ten agents narrow to four in the chosen department.
        waitUntil(() -> rows(rv) == 4);
    }

    @Test
    public void f4_deviceOrderFilterKeepsItsChoiceForTheNextVisit() {
        FilterDeviceOrderActivity filter = open(FilterDeviceOrderActivity.class, null);
        ((EditText) filter.findViewById(R.id.order_id)).setText("OD2026000001");
        // The fourth time label (近7天) sets the start date to `DateUtils.getOldDate(7)`, which is
        // stored as `sstarttime` below.
        pick(filter, R.id.recycler_time, 3); // 近7天
        pick(filter, R.id.recycler_state, 3); // 未支付
        click(filter, R.id.filter_bt_submit);
        assertEquals(2, shadowOf(filter).getResultCode());
        // The filter keeps its picks in preferences: the fourth state label (未支付) is saved as
        // `sstate` "-1".
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(filter);
        assertEquals(DateUtils.getOldDate(7), sp.getSP("sstarttime"));
        assertEquals("-1", sp.getSP("sstate"));
        // A second open reads the stored picks back, restoring the order id and reselecting state
        // label 3.
        FilterDeviceOrderActivity again = open(FilterDeviceOrderActivity.class, null);
        assertEquals("OD2026000001", text(again, R.id.order_id));
        assertEquals(true, ((android.view.ViewGroup) again.findViewById(R.id.recycler_state)).getChildAt(3).isSelected());
    }

    @Test
    public void f5_orderFilterPreselectsItsExtrasAndReturnsThePick() {
        // The extras preselect the form: state "0" selects state child 1, and the order id fills
        // `order_id`.
        com.zenbetec.ageny.filter.filter_order.FilterOrderActivity filter = open(com.zenbetec.ageny.filter.filter_order.FilterOrderActivity.class,
                extras("orderid", "OD1", "starttime", "", "endtime", "", "state", "0", "days", "3"));
        assertEquals("OD1", text(filter, R.id.order_id));
        assertEquals(true, ((android.view.ViewGroup) filter.findViewById(R.id.recycler_state)).getChildAt(1).isSelected());
        // Picking the fifth time label overrides `days` "3" with "30", and `starttime` becomes
        // `DateUtils.getOldDate(30)`.
        pick(filter, R.id.recycler_time, 4); // 近30天
        click(filter, R.id.filter_bt_submit);
        Intent back = shadowOf(filter).getResultIntent();
        assertEquals(2, shadowOf(filter).getResultCode());
        assertEquals("0", back.getStringExtra("state"));
        assertEquals("30", back.getStringExtra("days"));
        assertEquals(DateUtils.getOldDate(30), back.getStringExtra("starttime"));
        // The order id passes through unchanged from the extras to the result.
        assertEquals("OD1", back.getStringExtra("orderid"));
    }

    @Test
    public void f6_myPackFilteredByDeviceType() {
        home();
        MyPackActivity pack = open(MyPackActivity.class, null);
        RecyclerView rv = pack.findViewById(R.id.recycler);
        waitUntil(() -> rows(rv) == 10);
        click(pack, R.id.bt_filter);
        FilterMyPackActivity filter = follow(pack, FilterMyPackActivity.class);
        // The third type label returns `type` "12".
        pick(filter, R.id.recycler_type, 2); // 12口机柜
        click(filter, R.id.filter_bt_submit);
        assertEquals("12", shadowOf(filter).getResultIntent().getStringExtra("type"));
        handBack(pack, filter);
        // Ten pack rows narrow to two 12-port cabinets.
        waitUntil(() -> rows(rv) == 2);
    }

    @Test
    public void f7_allottedDeviceFilterReturnsPhoneAndId() {
        DeviceAllotedFilterActivity filter = open(DeviceAllotedFilterActivity.class, null);
        ((EditText) filter.findViewById(R.id.tel)).setText("13800000002");
        ((EditText) filter.findViewById(R.id.id)).setText("S6000001");
        click(filter, R.id.filter_bt_submit);
        // This filter returns `RESULT_OK`, not the 1 or 2 used by the filters above.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals("13800000002", shadowOf(filter).getResultIntent().getStringExtra("tel"));
        assertEquals("S6000001", shadowOf(filter).getResultIntent().getStringExtra("id"));
    }

    @Test
    public void f8_frozenDevicesFilteredByDeviceId() {
        DeviceFreezeActivity freeze = open(DeviceFreezeActivity.class, null);
        waitUntil(() -> rows(list(freeze, FreezeListFragment.class, R.id.recycler)) == 3);
        click(freeze, R.id.bt_filter);
        DeviceFreezeFilterActivity filter = follow(freeze, DeviceFreezeFilterActivity.class);
        // The state list is a RecyclerView, so it must bind before its second row's view holder
        // can be tapped.
        idle();
        click(((RecyclerView) filter.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(1).itemView); // 冻结中
        ((EditText) filter.findViewById(R.id.deviceId)).setText("S6000007");
        click(filter, R.id.filter_bt_submit);
        // The second state row (冻结中) maps to state "1", and the typed device id is returned with
        // it.
        assertEquals("1", shadowOf(filter).getResultIntent().getStringExtra("state"));
        handBack(freeze, filter);
        // Three frozen devices drop to one.
        waitUntil(() -> rows(list(freeze, FreezeListFragment.class, R.id.recycler)) == 1);
    }

    @Test
    public void f9_installedDeviceFilterReturnsThePickedDateAndPhones() {
        DeviceInstallFilterActivity filter = open(DeviceInstallFilterActivity.class, null);
        click(filter, R.id.filter_time);
        // Confirming the time dialog without changes keeps today, formatted by
        // `DateUtils.getTodayDateTime`.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        ((EditText) filter.findViewById(R.id.chiyouren_tel)).setText("13800000001");
        click(filter, R.id.filter_bt_submit);
        Intent back = shadowOf(filter).getResultIntent();
        assertEquals(DateUtils.getTodayDateTime(new Date()), back.getStringExtra("time"));
        assertEquals("13800000001", back.getStringExtra("chiyouren_tel"));
        // The untouched installer phone field comes back as "", not null.
        assertEquals("", back.getStringExtra("anzhuangren_tel"));
    }

    @Test
    public void f10_offlineDirectStoresFilteredByDeviceId() {
        OfflineActivity offline = open(OfflineActivity.class, null);
        // Only "more than one row" is awaited, so the filtered count of one below proves the
        // filter narrowed the list.
        waitUntil(() -> rows(list(offline, DirectFragment.class, R.id.recycler)) > 1);
        click(offline, R.id.bt_filter);
        DirectFilterActivity filter = follow(offline, DirectFilterActivity.class);
        ((EditText) filter.findViewById(R.id.id)).setText("S6000000");
        click(filter, R.id.filter_bt_submit);
        assertEquals("S6000000", shadowOf(filter).getResultIntent().getStringExtra("id"));
        handBack(offline, filter);
        waitUntil(() -> rows(list(offline, DirectFragment.class, R.id.recycler)) == 1);
    }

    @Test
    public void f11_myPowerFilterReturnsThePowerBankId() {
        MyPowerFilterActivity filter = open(MyPowerFilterActivity.class, null);
        ((EditText) filter.findViewById(R.id.powerid)).setText("PB0000001");
        // Reset empties the id field, so only the id typed afterwards is returned.
        click(filter, R.id.filter_bt_reset);
        assertEquals("", text(filter, R.id.powerid));
        ((EditText) filter.findViewById(R.id.powerid)).setText("PB0000002");
        click(filter, R.id.filter_bt_submit);
        // Submit returns `RESULT_OK` with the power bank id typed after the reset.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals("PB0000002", shadowOf(filter).getResultIntent().getStringExtra("powerid"));
    }
}
