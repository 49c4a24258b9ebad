/*
 * Exercises the rules, branches and error paths behind the store screens: price validation in the
 * dialogs, signing without a found merchant, an unknown session token, search paging and empty or
 * unknown results, a filter kept through refresh, a refused refresh, row expand flags, and a role
 * without store actions. It reuses the screen setup from StoreDetailsTest and MyStoresTest and the
 * same signed-in setUp. The local search helper only submits a term and idles once; callers still
 * wait for the response. Errors are read from the latest toast or from views that appear on
 * failure.
 */
package com.zenbetec.ageny.stores;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.details_deployed.DetailsDeployedActivity;
import com.zenbetec.ageny.about_store.details_store.DetailsStoreActivity;
import com.zenbetec.ageny.about_store.details_store_deployed.DetailsStoreDeployedActivity;
import com.zenbetec.ageny.about_store.my_store.MyStoreActivity;
import com.zenbetec.ageny.about_store.store.my_store_serach.MyStoreSearchActivity;
import com.zenbetec.ageny.about_store.store_search_list.StoreSearchListActivity;
import com.zenbetec.ageny.about_store.store_signing.StoreSigningActivity;
import com.zenbetec.ageny.device_lw.LWActivity;
import com.zenbetec.ageny.filter.FilterOrderDetailActivity;
import com.zenbetec.ageny.index.IndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules, branches and error paths the store jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class StoreFaultsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
        Ui.sp("aid", "");
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    /**
     * Types the term into et_content and fires the keyboard search action, then idles once so the
     * request is sent. The response arrives later, so callers follow up with waitUntil.
     */
    static void search(Activity a, String text) {
        EditText et = a.findViewById(R.id.et_content);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.idle();
    }

    /** Price dialogs: empty input is refused locally, a price over the cap shows the server's message and keeps the old price; the SKU dialog keeps the store's own unit. */
    @Test
    public void priceRules() {
        // Store 1001 is priced per 30 minutes at 3.00, which fixes the unit the dialog should
        // keep.
        DetailsDeployedActivity a = StoreDetailsTest.deployed("1001");
        assertEquals("3.00元/30分钟", Ui.text(a, R.id.store_price));
        a.findViewById(R.id.layout_operating).performClick();
        Ui.menu("SKU调价");
        View d = Ui.dialog();
        // The SKU dialog preselects rb30 because that is the store's own unit.
        assertTrue(((RadioButton) d.findViewById(R.id.rb30)).isChecked());
        ((EditText) d.findViewById(R.id.et_content)).setText("");
        d.findViewById(R.id.tv_sure).performClick();
        // Empty input is refused locally with a toast, synchronously, so no wait is needed.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_content)).setText("120");
        d.findViewById(R.id.tv_sure).performClick();
        // 120 is above this store's cap, so the refusal comes back from the server as a toast.
        waitUntil(() -> "价格不能高于封顶价格".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the shown price is unchanged.
        assertEquals("3.00元/30分钟", Ui.text(a, R.id.store_price));
        a.findViewById(R.id.layout_operating).performClick();
        Ui.menu("SKU调价");
        ((EditText) Ui.dialog().findViewById(R.id.et_content)).setText("4");
        Ui.dialog().findViewById(R.id.tv_sure).performClick();
        // Setting only the number keeps the 30-minute unit: 4 is shown as "4.00元/30分钟".
        waitUntil(() -> Ui.text(a, R.id.store_price).equals("4.00元/30分钟"));
    }

    /** Signing: nothing found leaves nothing to sign; a later empty search forgets the earlier merchant; changing to the same merchant is refused. */
    @Test
    public void signingNeedsAFoundMerchant() {
        // Type "2" opens the signing screen for changing store 1000's merchant.
        StoreSigningActivity a = Ui.start(StoreSigningActivity.class, "storeid", "1000", "type", "2");
        a.findViewById(R.id.bt_signing).performClick();
        // Before any search has found a merchant, signing is refused locally.
        assertEquals("请先搜索商户", ShadowToast.getTextOfLatestToast());
        // SH0000 is the merchant id shown for merchant 100, which already owns store 1000.
        search(a, "SH0000");
        waitUntil(() -> a.findViewById(R.id.signing_card).getVisibility() == View.VISIBLE);
        Ui.idle();
        a.findViewById(R.id.bt_signing).performClick();
        // Signing the store to its current merchant is refused with a toast from the server.
        waitUntil(() -> "已是该商户的门店".equals(ShadowToast.getTextOfLatestToast()));
        search(a, "没有这个商户");
        // A term that matches nothing hides the merchant card.
        waitUntil(() -> a.findViewById(R.id.signing_card).getVisibility() == View.GONE);
        Ui.idle();
        a.findViewById(R.id.bt_signing).performClick();
        // The same local refusal appears again, so the earlier found merchant was dropped, and the
        // screen stays open.
        assertEquals("请先搜索商户", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /** An unknown session token: the details screen asks to sign in again. */
    @Test
    public void expiredSessionAsksToSignIn() {
        // "expired" is a token the backend does not recognise, so the first request is refused.
        Ui.sp("token", "expired");
        Ui.sp("sid", "1000");
        Ui.start(DetailsStoreDeployedActivity.class, "xiajiAgentId", "");
        // The sign-in screen's update prompt may still come up, so the dialog is looked for by its message.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                && "登录已失效，请重新登录".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))));
        // Showing the sign-in prompt also clears the stored token.
        assertEquals("", Ui.sp("token"));
    }

    /** Search results page by page to the end; a term with no store shows the empty view; an unknown store shows the server's message. */
    @Test
    public void searchPagingEmptyAndUnknown() {
        StoreSearchListActivity a = Ui.start(StoreSearchListActivity.class, "content", "店");
        RecyclerView rv = a.findViewById(R.id.recycler);
        // The first page holds 10 results; the two load-more pulls bring the total to 20 and then
        // 28.
        assertEquals(10, Ui.loaded(a.getWindow().getDecorView(), R.id.recycler).size());
        for (int n : new int[]{20, 28}) {
            Ui.pull(a.findViewById(R.id.refresh), true);
            waitUntil(() -> rv.getAdapter().getItemCount() == n);
        }
        Ui.pull(a.findViewById(R.id.refresh), true);
        // A further pull past the last page only shows the end-of-data toast, and the count stays
        // at 28.
        waitUntil(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(28, Ui.rows(rv).size());
        search(a, "不存在的门店");
        // A term with no store shows the empty view.
        waitUntil(() -> Ui.empty(a.getWindow().getDecorView()));
        DetailsStoreActivity d = Ui.start(DetailsStoreActivity.class, "id", "9999");
        waitUntil(() -> d.findViewById(R.id.view_null).getVisibility() == View.VISIBLE);
        // Store 9999 does not exist, so the null view shows the server's message.
        assertEquals("没有该门店", Ui.text(d, R.id.null_hint));
    }

    /** Deployed store: the type filter survives a refresh; after a cabinet row, 门店详情 still opens the details with actions. */
    @Test
    public void deployedFilterAndNavigation() {
        DetailsStoreDeployedActivity a = StoreDetailsTest.deployedStore();
        RecyclerView rv = a.findViewById(R.id.recycler);
        Ui.loaded(a.getWindow().getDecorView(), R.id.recycler);
        a.findViewById(R.id.bt_filter).performClick();
        shadowOf(a).receiveResult(Ui.next(a, FilterOrderDetailActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("selectText", "POWER_LW_A"));
        waitUntil(() -> Ui.rows(rv).size() == 1);
        // The refresh replaces the adapter object, so the old reference is kept to tell when the
        // reload has finished.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        Ui.pull(a.findViewById(R.id.refresh), false);
        waitUntil(() -> rv.getAdapter() != before);
        // One item after the refresh shows that the POWER_LW_A filter was kept rather than reset.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("柜机A型", Ui.text(Ui.rows(rv).get(0), R.id.item_type));
        Ui.rows(rv).get(0).performClick();
        // A cabinet row opens LWActivity with a source of "details".
        assertEquals("details", Ui.next(a, LWActivity.class).getStringExtra("source"));
        a.findViewById(R.id.layout_operating).performClick();
        Ui.menu("门店详情");
        // Opened from the menu, the store details get no source extra, unlike the "details" source
        // that merchantStoresInTwoTabs sees from a row.
        assertNull(Ui.next(a, DetailsDeployedActivity.class).getStringExtra("source"));
    }

    /** A refused refresh empties the deployed-device list: a row still on screen opens nothing. */
    @Test
    public void refusedRefreshLeavesNoRowToTap() {
        DetailsStoreDeployedActivity a = StoreDetailsTest.deployedStore();
        View row = Ui.loaded(a.getWindow().getDecorView(), R.id.recycler).get(0);
        // Signing in as another account makes the next refresh of this store fail.
        AppTestSupport.signIn("13800000002");
        Ui.pull(a.findViewById(R.id.refresh), false);
        RecyclerView rv = a.findViewById(R.id.recycler);
        // Waits for both the refusal toast and the emptied adapter, since either can come first.
        waitUntil(() -> "该门店不属于您".equals(ShadowToast.getTextOfLatestToast()) && rv.getAdapter().getItemCount() == 0);
        // Drains every start recorded so far, so the check below sees only what the tap on the
        // stale row starts.
        while (shadowOf(a).getNextStartedActivity() != null) {
            continue;
        }
        row.performClick();
        Ui.idle();
        // The row still on screen from before the refresh starts nothing once its data is gone.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Taps show-more on row i and waits until its nested list has items, then returns how many.
     * Rows are fetched again each time because Ui.rows re-lays out the list and the view at
     * position i may have been rebound.
     */
    static int expand(RecyclerView rv, int i) {
        Ui.rows(rv).get(i).findViewById(R.id.view_showmore).performClick();
        waitUntil(() -> {
            RecyclerView more = Ui.rows(rv).get(i).findViewById(R.id.recycler_more);
            return more.getAdapter() != null && more.getAdapter().getItemCount() > 0;
        });
        return ((RecyclerView) Ui.rows(rv).get(i).findViewById(R.id.recycler_more)).getAdapter().getItemCount();
    }

    /** Expand flags follow the rows: after a filter reload, and for rows that came with a second page. */
    @Test
    public void expandFlagsFollowRows() {
        MyStoreActivity my = MyStoresTest.myStores();
        RecyclerView rv = my.findViewById(R.id.recycler);
        Ui.loaded(my.getWindow().getDecorView(), R.id.recycler);
        // The first store expands to 7 nested items.
        assertEquals(7, expand(rv, 0));
        my.findViewById(R.id.filter_state).performClick();
        // Choosing wheel position 3 in the state filter reloads the list.
        Ui.pick(3);
        // After the reload the first row's nested list has no adapter, so its expand flag was
        // reset with the new rows.
        waitUntil(() -> ((RecyclerView) Ui.rows(rv).get(0).findViewById(R.id.recycler_more)).getAdapter() == null);
        assertEquals(7, expand(rv, 0));
        my.findViewById(R.id.tv_content).performClick();
        MyStoreSearchActivity s = Ui.follow(my, MyStoreSearchActivity.class);
        search(s, "店");
        RecyclerView srv = s.findViewById(R.id.recycler);
        // The search shows 10 results at first, and one load-more pull brings the total to 14.
        assertEquals(10, Ui.loaded(s.getWindow().getDecorView(), R.id.recycler).size());
        Ui.pull(s.findViewById(R.id.refresh), true);
        waitUntil(() -> srv.getAdapter().getItemCount() == 14);
        List<String> names = Ui.texts(Ui.rows(srv), R.id.item_name);
        // The store is found by name because it may arrive with the second page; it still expands
        // to the same 7 items.
        assertEquals(7, expand(srv, names.indexOf("海底捞(科技园店)")));
    }

    /** The PL role: my stores is refused at home, and a searched store offers no actions. */
    @Test
    public void plRoleHasNoStoreActions() throws Exception {
        // The token is cleared first so the sign-in below replaces the earlier session with the
        // 13700000001 account, which has the PL role.
        Ui.sp("token", "");
        AppTestSupport.signIn("13700000001");
        IndexActivity home = Ui.start(IndexActivity.class);
        AppTestSupport.closeUpdatePrompt(home);
        home.findViewById(R.id.layout_mystore).performClick();
        // The my-stores entry on the home screen is refused with a toast for this role.
        assertEquals("您不是代理，无法操作", ShadowToast.getTextOfLatestToast());
        DetailsStoreActivity d = Ui.start(DetailsStoreActivity.class, "id", "1024");
        waitUntil(() -> Ui.text(d, R.id.store_name).equals("点都德(科技园店)"));
        // A searched store loads normally but shows no actions for this role.
        assertEquals(View.GONE, d.findViewById(R.id.layout_operating).getVisibility());
    }
}
