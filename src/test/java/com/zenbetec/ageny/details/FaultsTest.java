/*
 * Robolectric tests of edge and error paths in the store-order list, the order, label and agent
 * filters, the order and agent details screens, and the organization dialog. Before each test,
 * `signIn` sets up the backend and signs in. The `Screens` helpers then drive real activities:
 * `open` builds one with string extras, `follow` builds whatever it started, `pick` and `click`
 * tap views and idle the main looper, and `handBack` feeds a finished screen's result to its
 * caller. Asynchronous loads are awaited with `waitUntil`, so each assertion waits for a row
 * count, toast or dialog rather than a fixed delay.
 */
package com.zenbetec.ageny.details;

import android.app.AlertDialog;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.details.feidailidetails.FeiDailiDetailsActivity;
import com.zenbetec.ageny.details.orderdetails.lowerorderdetails.LowerOrderDetailsActivity;
import com.zenbetec.ageny.details.orderdetails.myorderdetails.MyOrderDetailsActivity;
import com.zenbetec.ageny.filter.FilterOrderActivity;
import com.zenbetec.ageny.filter.FilterOrderDetailActivity;
import com.zenbetec.ageny.filter.feidailifilter.FeiDailiFilterActivity;
import com.zenbetec.ageny.order.store_order.StoreOrderActivity;
import com.zenbetec.ageny.order.store_order.fragment.coil.CoilFragment;
import com.zenbetec.ageny.order.store_order.fragment.power_bank.PoweBankFragment;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static com.zenbetec.ageny.details.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules, branches and error paths the filter, details and store-order jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FaultsTest {

    /**
     * Each test starts with the backend set up and a session for the same phone number, so no test
     * relies on another having signed in.
     */
    @Before
    public void signIn() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
    }

    @Test
    public void storeOrderTabsLoadMoreWithoutDuplicatesShowEmptyAndRefreshDropsTheFilter() {
        StoreOrderActivity store = open(StoreOrderActivity.class, extras("storeid", "1000"));
        // `rows` returns -1 while the fragment's list or its adapter does not exist yet, so this
        // wait also covers the tab not being built.
        waitUntil(() -> rows(list(store, PoweBankFragment.class, R.id.recycler)) == 3);
        // Scrolling to the end loads page 2, which is empty: the three rows stay three.
        list(store, PoweBankFragment.class, R.id.recycler).scrollBy(0, 5000);
        // This toast is the only sign that the empty page 2 was requested and answered.
        waitUntil(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper clock by 600 ms so delayed posts run before the count is read;
        // without it, a late append of page 2 rows could slip past the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(3, rows(list(store, PoweBankFragment.class, R.id.recycler)));
        // Only ongoing orders: the cable tab has none and shows its empty view.
        click(store, R.id.bt_filter);
        // `follow` idles, takes the next intent the store screen or the application started,
        // checks that it targets `FilterOrderActivity`, and builds that activity.
        FilterOrderActivity filter = follow(store, FilterOrderActivity.class);
        // Positions count from 0, so 2 is the third label in the state group.
        pick(filter, R.id.recycler_state, 2);
        click(filter, R.id.filter_bt_submit);
        // `handBack` first asserts that the filter is finishing, then passes its result code and
        // intent to the store screen's `onActivityResult`.
        handBack(store, filter);
        // `shows` checks that the parent of the empty-state text is visible, which means the cable
        // tab switched to its empty view.
        waitUntil(() -> shows(in(store, CoilFragment.class, R.id.otherview), R.id.other_empty_text));
        // Pull-to-refresh drops the filter.
        pull(in(store, CoilFragment.class, R.id.refresh), 400);
        // One cable row after refresh shows that the state filter was not reused.
        waitUntil(() -> rows(list(store, CoilFragment.class, R.id.recycler)) == 1);
    }

    @Test
    public void orderFilterResetAndLeavingWithoutSubmitLeaveTheOrdersUnfiltered() {
        StoreOrderActivity store = open(StoreOrderActivity.class, extras("storeid", "1000"));
        waitUntil(() -> rows(list(store, PoweBankFragment.class, R.id.recycler)) == 3);
        click(store, R.id.bt_filter);
        FilterOrderActivity filter = follow(store, FilterOrderActivity.class);
        pick(filter, R.id.recycler_state, 3);
        pick(filter, R.id.recycler_isRefund, 2);
        click(filter, R.id.start_time);
        // Confirms a start time in the date dialog, so the reset below has a chosen date to clear.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        click(filter, R.id.filter_bt_reset);
        click(filter, R.id.filter_bt_submit);
        // `getStringExtra` gives null for a missing key, so expecting "" checks that reset sends
        // every key, each emptied.
        assertEquals("", shadowOf(filter).getResultIntent().getStringExtra("state"));
        assertEquals("", shadowOf(filter).getResultIntent().getStringExtra("isRefund"));
        assertEquals("", shadowOf(filter).getResultIntent().getStringExtra("starttime"));
        // Opened and left with back: the next store-order visit still lists every order.
        click(store, R.id.bt_filter);
        // Leaving with back sets no result, so nothing from this visit can reach the next
        // store-order screen.
        click(follow(store, FilterOrderActivity.class), R.id.back);
        StoreOrderActivity again = open(StoreOrderActivity.class, extras("storeid", "1000"));
        waitUntil(() -> rows(list(again, PoweBankFragment.class, R.id.recycler)) == 3);
    }

    @Test
    public void labelFiltersGoBackToAllAndAgentFilterSurvivesADepartmentPickAndReset() {
        // `home` waits until device types and the organization are stored, which the label filter
        // and the organization dialog read.
        Screens.home();
        FilterOrderDetailActivity types = open(FilterOrderDetailActivity.class, null);
        pick(types, R.id.recycler, 3);
        // Re-picking position 0 after 3 returns to the unfiltered choice, seen as an empty
        // `selectText`.
        pick(types, R.id.recycler, 0);
        click(types, R.id.filter_bt_submit);
        assertEquals("", shadowOf(types).getResultIntent().getStringExtra("selectText"));

        FeiDailiFilterActivity agents = open(FeiDailiFilterActivity.class, null);
        click(agents, R.id.organization);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView staff = dialog.findViewById(R.id.staff_list);
        RecyclerView depts = dialog.findViewById(R.id.expendable_list);
        ((EditText) dialog.findViewById(R.id.et_search)).setText("王强");
        // Idling lets the search text's listener run before the staff list is counted.
        idle();
        assertEquals(1, rows(staff));
        ((EditText) dialog.findViewById(R.id.et_search)).setText("");
        idle();
        // With the search cleared, the staff results empty out and the department list falls back
        // to its single top row.
        assertEquals(0, rows(staff));
        assertEquals(1, rows(depts));
        // `tv_look` selects the department row itself instead of opening it.
        click(depts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_look));
        pick(agents, R.id.recycler_state, 2); // 一级代理 after a department pick
        click(agents, R.id.filter_bt_reset);
        // Reset must clear the chosen department and the level label picked after it, so both
        // extras below come back empty.
        assertEquals("", text(agents, R.id.organization));
        click(agents, R.id.filter_bt_submit);
        assertEquals("", shadowOf(agents).getResultIntent().getStringExtra("strDeptId"));
        assertEquals("", shadowOf(agents).getResultIntent().getStringExtra("level"));
    }

    @Test
    public void orderDetailsShowTheServersRefusalAndAnExpiredLoginAsksToSignInAgain() {
        open(MyOrderDetailsActivity.class, extras("orderid", "OD2026000028"));
        // The toast text here comes from the server's refusal, not a generic error.
        waitUntil(() -> "不是您的订单".equals(ShadowToast.getTextOfLatestToast()));
        open(LowerOrderDetailsActivity.class, extras("orderid", "OD2026000000", "agentid", "5"));
        waitUntil(() -> "该订单不属于该代理".equals(ShadowToast.getTextOfLatestToast()));
        // Overwriting the stored token makes the next details request carry a token the backend
        // rejects.
        SharedPreferencesUtil.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).putSP("token", "expired");
        open(MyOrderDetailsActivity.class, extras("orderid", "OD2026000000"));
        // The sign-in's update prompt may come later, so look for the re-login dialog among those shown.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing()
                && "登录已失效，请重新登录".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))));
    }

    @Test
    public void agentWithStoresCannotBeUnboundAndAPlUserGetsNoOperations() {
        FeiDailiDetailsActivity details = open(FeiDailiDetailsActivity.class, extras("agentid", "5"));
        waitUntil(() -> text(details, R.id.tv_name).equals("周明"));
        // Each `getNextStartedActivity` call removes one queued intent, so this loop drains what
        // sign-in started and the `assertNull` below sees only what unbinding starts.
        while (shadowOf(details).getNextStartedActivity() != null) {
            idle(); // what sign-in started
        }
        click(details, R.id.layout_operating);
        // Path through the operations menu: unbind entry, then the confirm button of the alert.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_unbundle));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_yes));
        waitUntil(() -> "该代理名下还有门店或设备，不能解绑".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, no screen is opened.
        assertNull(shadowOf(details).getNextStartedActivity());

        // `signInAgain` empties the stored token first, as a logout would, then signs in with the
        // other number.
        signInAgain("13700000001");
        FeiDailiDetailsActivity pl = open(FeiDailiDetailsActivity.class, extras("agentid", "40"));
        waitUntil(() -> text(pl, R.id.tv_name).equals("钱非代理"));
        // For this user the whole operations row is hidden, not just disabled.
        assertEquals(View.GONE, pl.findViewById(R.id.layout_operating).getVisibility());
    }

    /** A pull-to-refresh that brings orders back after an empty filtered list shows them, not the empty view. */
    @Test
    public void storeOrdersRefreshAfterAnEmptyFilterShowsTheOrders() {
        StoreOrderActivity store = open(StoreOrderActivity.class, extras("storeid", "1000"));
        waitUntil(() -> rows(list(store, PoweBankFragment.class, R.id.recycler)) == 3);
        click(store, R.id.bt_filter);
        FilterOrderActivity filter = follow(store, FilterOrderActivity.class);
        pick(filter, R.id.recycler_state, 3); // 未支付: none in this store
        click(filter, R.id.filter_bt_submit);
        handBack(store, filter);
        waitUntil(() -> shows(in(store, PoweBankFragment.class, R.id.otherview), R.id.other_empty_text));
        // Refreshing must both restore the rows and hide the empty view, which the two checks
        // below test separately.
        pull(in(store, PoweBankFragment.class, R.id.refresh), 400);
        waitUntil(() -> rows(list(store, PoweBankFragment.class, R.id.recycler)) == 3);
        assertFalse(shows(in(store, PoweBankFragment.class, R.id.otherview), R.id.other_empty_text));
    }

    /** A department without a staff list is passed over by the organization search. */
    @Test
    public void organizationSearchPassesADepartmentWithoutAStaffList() {
        // The stored organization holds one child department whose tree list is empty and which
        // has no staff list field at all.
        SharedPreferencesUtil.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).putSP("organization",
                "{\"code\":\"000000\",\"data\":{\"deptVo\":{\"deptName\":\"组织架构\"},\"childDeptTreeList\":"
                        + "[{\"deptVo\":{\"deptId\":\"D1\",\"deptName\":\"总部\"},\"childDeptTreeList\":[]}]}}");
        FeiDailiFilterActivity agents = open(FeiDailiFilterActivity.class, null);
        click(agents, R.id.organization);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_search)).setText("总部");
        idle();
        // Searching its name still yields that one department row, so the missing staff list does
        // not break the search.
        assertEquals(1, rows(dialog.findViewById(R.id.expendable_list)));
    }
}
