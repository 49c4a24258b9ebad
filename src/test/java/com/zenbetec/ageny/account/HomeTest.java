/*
 * Robolectric tests for the signed-in agent's home area, run against the test backend with an
 * account signed in by setUp. Each test starts a screen, waits with waitUntil for its asynchronous
 * loads, then taps views and checks either the text shown or the Intent the screen started next.
 * Where a screen should open, it is also built from that Intent to show it can start. Fragment
 * tabs are placed in a bare FragmentActivity by host. Counts such as 13 sub-agents and a 10-row
 * first page come from the backend fixtures.
 */
package com.zenbetec.ageny.account;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.HelpWebViewActivity;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.WebViewActivity;
import com.zenbetec.ageny.about_store.my_store.MyStoreActivity;
import com.zenbetec.ageny.about_store.newstore.NewStoreActivity;
import com.zenbetec.ageny.addagency.add.AddAgencyActivity;
import com.zenbetec.ageny.addagency.update.UpdateAgencyActivity;
import com.zenbetec.ageny.decision_data.DecisionDataActivity;
import com.zenbetec.ageny.deposit_manage.DepositManageActivity;
import com.zenbetec.ageny.deposit_list.DepositListActivity;
import com.zenbetec.ageny.details.feidailidetails.FeiDailiDetailsActivity;
import com.zenbetec.ageny.filter.feidailifilter.FeiDailiFilterActivity;
import com.zenbetec.ageny.fragment.agency.fragment.feidaili.FeidailiActivity;
import com.zenbetec.ageny.fragment.index.Index_Fragment;
import com.zenbetec.ageny.fragment.mine.Mine_Fragment;
import com.zenbetec.ageny.index.IndexActivity;
import com.zenbetec.ageny.person_center.PersonCenterActivity;
import com.zenbetec.ageny.about_store.store_search.StoreSearchActivity;
import com.zenbetec.ageny.task_center.TaskCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static com.zenbetec.ageny.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A6–A10, A25, A26: home tiles and caches, sub-agents, decision data, help pages, tab fragments. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Kept so tests can build expected help-page URLs from its base address and fetch those pages
     * over HTTP.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Set up first, because the sign-in below runs against this backend.
        backend = AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
    }

    @SuppressWarnings("unchecked")
    @Test
    public void a6_homeFillsCachesAndEachTileOpensItsScreen() {
        IndexActivity home = start(IndexActivity.class);
        AppTestSupport.closeUpdatePrompt(home);
        // The home screen fills five cached dictionaries in shared preferences. The wait needs all
        // five to be non-empty, so no later check races a load that is still running.
        waitUntil(() -> !sp("dicttype").isEmpty() && !sp("dictname").isEmpty() && !sp("dictprice").isEmpty()
                && !sp("dictdevicetype").isEmpty() && !sp("organization").isEmpty());
        // Spot-checks that the device-type cache holds the served JSON, including an entry whose
        // id is the string 17.
        assertTrue(sp("dictdevicetype").contains("\"dictTypeId\":\"17\""));
        drain(home);
        // Tiles and screens are paired by index, so both arrays must keep the same order and
        // length; there are six pairs here.
        int[] tiles = {R.id.layout_seach, R.id.layout_newstore, R.id.layout_mystore, R.id.layout_business, R.id.layout_data, R.id.layout_center};
        Class<?>[] screens = {StoreSearchActivity.class, NewStoreActivity.class, MyStoreActivity.class, FeidailiActivity.class,
                DecisionDataActivity.class, PersonCenterActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(home, tiles[i]);
            // Building the started activity from its own Intent and running setup shows the screen
            // can open with the extras it was given.
            Robolectric.buildActivity((Class<? extends android.app.Activity>) screens[i], next(home, screens[i])).setup(); // it opens
            drain(home);
        }
    }

    @Test
    public void a7_subAgentListHeaderPagingFilterAndRow() {
        FeidailiActivity list = start(FeidailiActivity.class);
        // The first page holds 10 rows, while the header shows the full total of 13, not the page
        // size.
        rows(list, R.id.recycler, 10);
        assertEquals("共：13人", text(list, R.id.feidaili_all));
        waitUntil(() -> text(list, R.id.header_store_num).startsWith("门店数："));
        // A pull-up loads the next page, which brings the list to all 13 rows.
        pullUp(list, R.id.refresh, R.id.recycler);
        rows(list, R.id.recycler, 13);
        // Idling 600 ms more and counting again checks that no page was appended after the last
        // one. A repeated last page, for example, would turn 13 rows into 16.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(13, rows((android.support.v7.widget.RecyclerView) list.findViewById(R.id.recycler)).size());
        // Sorting by time reloads from page one, so there are 10 rows again with a different first
        // row.
        tap(list, R.id.time_rb);
        List<View> byTime = rows(list, R.id.recycler, 10);
        assertEquals("李一级", text(byTime.get(0), R.id.name));
        tap(byTime.get(0));
        // Tapping a row opens that agent's stores and passes its id as a string extra.
        assertEquals("2", next(list, MyStoreActivity.class).getStringExtra("agentid"));

        tap(list, R.id.bt_filter);
        Intent filter = next(list, FeiDailiFilterActivity.class);
        // Delivers result code 2 with a name fragment as the filter's answer. The list reloads to
        // the single match and the header total drops to 1.
        shadowOf(list).receiveResult(filter, 2, new Intent().putExtra("name", "周"));
        List<View> found = rows(list, R.id.recycler, 1);
        assertEquals("周明", text(found.get(0), R.id.name));
        assertEquals("共：1人", text(list, R.id.feidaili_all));
    }

    @Test
    public void a8_addSubAgentReloadsTheList() {
        FeidailiActivity list = start(FeidailiActivity.class);
        rows(list, R.id.recycler, 10);
        tap(list, R.id.bt_add);
        Intent add = next(list, AddAgencyActivity.class);
        AddAgencyActivity form = org.robolectric.Robolectric.buildActivity(AddAgencyActivity.class, add).setup().get();
        type(form, R.id.et_name, "新代理");
        type(form, R.id.et_tel, "13811112222");
        // A share of 60 is refused with the toast saying it may not exceed the superior's share,
        // and the form stays open. A share of 30 is then accepted.
        type(form, R.id.et_share, "60");
        type(form, R.id.et_area, "深圳市福田区");
        tap(form, R.id.bt_save);
        toast("分润比例不能高于上级");
        type(form, R.id.et_share, "30");
        tap(form, R.id.bt_save);
        toast("添加成功");
        // The form finishes with result code 1. Forwarding that result to the list makes it
        // reload, and the total rises from 13 to 14.
        assertEquals(1, shadowOf(form).getResultCode());
        shadowOf(list).receiveResult(add, 1, null);
        waitUntil(() -> text(list, R.id.feidaili_all).equals("共：14人"));
    }

    @Test
    public void a9_editSubAgentFromItsDetails() {
        FeiDailiDetailsActivity details = start(FeiDailiDetailsActivity.class, "agentid", "5");
        waitUntil(() -> text(details, R.id.tv_name).equals("周明"));
        drain(details);
        // The operations row opens a dialog, and its update entry leads to the edit form.
        tap(details, R.id.layout_operating);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_update));
        UpdateAgencyActivity edit = follow(details, UpdateAgencyActivity.class);
        assertEquals("周明", text(edit, R.id.et_name));
        type(edit, R.id.et_name, "周明亮");
        type(edit, R.id.et_share, "60");
        tap(edit, R.id.bt_save);
        toast("分润比例不能高于上级");
        // Reopening the details after the refused save shows that nothing was stored, not even the
        // new name.
        FeiDailiDetailsActivity kept = start(FeiDailiDetailsActivity.class, "agentid", "5");
        waitUntil(() -> text(kept, R.id.tv_name).equals("周明"));
        // The same edit form is reused. A share of 40 is accepted, and only now does the rename
        // persist.
        type(edit, R.id.et_share, "40");
        tap(edit, R.id.bt_save);
        toast("修改成功");
        FeiDailiDetailsActivity again = start(FeiDailiDetailsActivity.class, "agentid", "5");
        waitUntil(() -> text(again, R.id.tv_name).equals("周明亮"));
    }

    @Test
    public void a10_a25_decisionDataAndItsHelpPage() throws Exception {
        DecisionDataActivity data = start(DecisionDataActivity.class);
        // Waits for a positive order count in its labelled form. The money, online and offline
        // figures must then be plain numbers.
        waitUntil(() -> text(data, R.id.tv_all_order).matches("累计订单数：[1-9]\\d*\\(笔\\)"));
        assertTrue(text(data, R.id.tv_all_money).matches("\\d+(\\.\\d+)?"));
        assertTrue(text(data, R.id.tv_online).matches("\\d+") && text(data, R.id.tv_offline).matches("\\d+"));
        drain(data);
        tap(helpButton(data));
        HelpWebViewActivity help = follow(data, HelpWebViewActivity.class);
        WebView web = help.findViewById(R.id.webview);
        // The help URL is the backend base address plus a fixed code. Fetching it for real checks
        // that the backend serves the matching page.
        assertEquals(backend.url() + "ocms/StoresDescription?code=JZHZ-006", shadowOf(web).getLastLoadedUrl());
        // The \A delimiter makes next() return the whole stream as one token.
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(shadowOf(web).getLastLoadedUrl()).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("帮助说明 JZHZ-006"));
        }
        // WebViewActivity started with no extras loads the page for a different code.
        WebViewActivity divide = start(WebViewActivity.class);
        assertEquals(backend.url() + "ocms/StoresDescription?code=JZHZ-004", shadowOf((WebView) divide.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** A10, A17: paused and resumed without being stopped (a dialog-style screen on top), a screen keeps one help button. */
    @Test
    public void a10_a17_oneHelpButtonAfterPauseAndResume() {
        for (Class<? extends Activity> c : java.util.Arrays.asList(DecisionDataActivity.class, DepositManageActivity.class)) {
            // setup runs create, start and resume. Pausing and resuming without a stop mimics a
            // dialog-style screen shown on top.
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(c).setup();
            screen.pause().resume();
            ViewGroup content = screen.get().findViewById(android.R.id.content);
            int help = 0;
            // Counts only direct children of the content frame that show the help label. A button
            // added again on every resume would raise the count to 2.
            for (int i = 0; i < content.getChildCount(); i++) {
                if ("帮助".equals(AppTestSupport.shown(content.getChildAt(i)))) help++;
            }
            // The class name labels the failure, so it is clear which of the two screens broke.
            assertEquals(c.getSimpleName(), 1, help);
        }
    }

    /** Hosts a tab fragment in a plain activity, as a tab host would. */
    private static FragmentActivity host(Fragment f) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when host returns and
        // callers can look them up at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    @Test
    public void a26_homeAndMineTabsLoadTheirData() {
        FragmentActivity home = host(new Index_Fragment());
        // The home tab is ready once its device count is a positive integer and its second count
        // is numeric.
        waitUntil(() -> text(home, R.id.index_device_allcount).matches("[1-9]\\d*") && text(home, R.id.num).matches("\\d+"));
        assertTrue(text(home, R.id.all_money).matches("\\d+(\\.\\d+)?"));
        tap(home, R.id.taskCenter);
        next(home, TaskCenterActivity.class);

        FragmentActivity mine = host(new Mine_Fragment());
        // The mine tab shows the signed-in account's name and level.
        waitUntil(() -> text(mine, R.id.username).equals("陈总代"));
        assertEquals("总代理", text(mine, R.id.userlevel));
        tap(mine, R.id.bt_deposit_list);
        next(mine, DepositListActivity.class);
    }
}
