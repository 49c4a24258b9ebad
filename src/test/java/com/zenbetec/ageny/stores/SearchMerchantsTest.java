/*
 * Drives the store search, merchant list, merchant details and share-split tab screens against the
 * test backend, plus one model call that has no screen. Every test starts signed in from setUp. It
 * opens a screen through Ui.start or Ui.started with string extras and waits with waitUntil for
 * the list or text loaded asynchronously. It then taps a view and checks the Intent the screen
 * started through Ui.next, without launching that next screen. The search helper is the only step
 * that runs a second screen, building it from the intent the home screen fired.
 */
package com.zenbetec.ageny.stores;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.details_store.DetailsStoreActivity;
import com.zenbetec.ageny.about_store.divide_tab.DivideTabActivity;
import com.zenbetec.ageny.about_store.divide_tab.fragment.join.JoinFragment;
import com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin.UnJoinFragment;
import com.zenbetec.ageny.about_store.divided_into.divided_into.DividedIntoActivity;
import com.zenbetec.ageny.about_store.divided_into.divided_into_details.DivdedIntoDetailsActivity;
import com.zenbetec.ageny.about_store.lookstore.model.LookStoreModel;
import com.zenbetec.ageny.about_store.store_search.StoreSearchActivity;
import com.zenbetec.ageny.about_store.store_search_list.StoreSearchListActivity;
import com.zenbetec.ageny.bean.LookStoreListBean;
import com.zenbetec.ageny.index.IndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B11, B12, B17–B19, B21: store search, merchants, a merchant's stores, an agent's store list. */
@RunWith(RobolectricTestRunner.class)
public class SearchMerchantsTest {

    /**
     * Runs before each test so every test starts from the same backend state and the same
     * signed-in account.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
    }

    /**
     * Drains the main looper so work posted by the last test runs before the next test begins.
     */
    @After
    public void tearDown() {
        Ui.idle();
    }

    /**
     * Taps the home search bar, then builds and returns the activity from the intent that tap
     * started. Ui.follow throws an AssertionError if that intent is not for StoreSearchActivity,
     * so the extras are exactly the ones the home screen sent.
     */
    static StoreSearchActivity search(IndexActivity home) {
        home.findViewById(R.id.layout_seach).performClick();
        return Ui.follow(home, StoreSearchActivity.class);
    }

    /** B11: a search term opens the results and is kept in the history, newest first; a history label searches again. */
    @Test
    public void searchWithHistory() {
        IndexActivity home = Ui.start(IndexActivity.class);
        AppTestSupport.closeUpdatePrompt(home);
        // Each pass needs a fresh search screen because submitting finishes the previous one, as
        // the check below confirms.
        for (String term : new String[]{"海底捞", "喜茶"}) {
            StoreSearchActivity s = search(home);
            EditText et = s.findViewById(R.id.et_content);
            et.setText(term);
            // The keyboard's search action is the only submit path exercised here; there is no
            // button tap.
            et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The results screen is judged only by the "content" extra it was started with; it is
            // never run in this test.
            assertEquals(term, Ui.next(s, StoreSearchListActivity.class).getStringExtra("content"));
            assertTrue(s.isFinishing());
        }
        StoreSearchActivity s = search(home);
        ViewGroup labels = s.findViewById(R.id.recycler);
        // Two searches leave two labels, and with newest-first ordering the later term sits at
        // index 0, so index 1 is the earlier term.
        assertEquals(2, labels.getChildCount());
        assertEquals("喜茶", ((TextView) labels.getChildAt(0)).getText().toString());
        labels.getChildAt(1).performClick();
        assertEquals("海底捞", Ui.next(s, StoreSearchListActivity.class).getStringExtra("content"));
    }

    /** B12: results for a term; a new term from the list's own box; a row opens the searched-store details. */
    @Test
    public void searchResults() {
        StoreSearchListActivity a = Ui.start(StoreSearchListActivity.class, "content", "福田");
        List<View> rows = Ui.loaded(a.getWindow().getDecorView(), R.id.recycler);
        // The backend returns 9 stores for this term, all bound because Ui.loaded lays the list
        // out tall.
        assertEquals(9, rows.size());
        EditText et = a.findViewById(R.id.et_content);
        et.setText("喜茶");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The new results arrive asynchronously, so the test polls; each poll re-lays out the list
        // through Ui.rows so newly bound rows are counted.
        waitUntil(() -> Ui.rows(a.findViewById(R.id.recycler)).size() == 1);
        View row = Ui.rows(a.findViewById(R.id.recycler)).get(0);
        assertEquals("喜茶(福田店)", Ui.text(row, R.id.item_name));
        row.performClick();
        // A result row passes the store id as the string extra "id".
        assertEquals("1001", Ui.next(a, DetailsStoreActivity.class).getStringExtra("id"));
    }

    /** B17: merchant list, search by name, a row opens its details with id and state. */
    @Test
    public void merchantList() {
        DividedIntoActivity a = Ui.start(DividedIntoActivity.class);
        // Waits for the first load of 10 merchants before searching, so the search result is not
        // confused with the initial list.
        assertEquals(10, Ui.loaded(a.getWindow().getDecorView(), R.id.recycler).size());
        EditText et = a.findViewById(R.id.et_content);
        et.setText("商户乙");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> Ui.rows(a.findViewById(R.id.recycler)).size() == 1);
        View row = Ui.rows(a.findViewById(R.id.recycler)).get(0);
        assertEquals("主体类型：企业", Ui.text(row, R.id.item_type));
        assertEquals("未开通", Ui.text(row, R.id.item_state));
        row.performClick();
        Intent next = Ui.next(a, DivdedIntoDetailsActivity.class);
        assertEquals("101", next.getStringExtra("id"));
        // The merchant whose row reads 未开通 is handed on with state "2", as a string extra next to
        // its id.
        assertEquals("2", next.getStringExtra("state"));
    }

    /** B18: merchant details and its actions dialog. */
    @Test
    public void merchantDetails() {
        // Both id and state come in as string extras, matching what a merchant row sends.
        DivdedIntoDetailsActivity a = Ui.start(DivdedIntoDetailsActivity.class, "id", "100", "state", "1");
        // Fields fill only after the async load, so the name is the signal that every other text
        // below is ready.
        waitUntil(() -> Ui.text(a, R.id.tv_merchant_name).equals("商户甲"));
        assertEquals("SH0000", Ui.text(a, R.id.tv_merchant_id));
        assertEquals("个人", Ui.text(a, R.id.tv_main_type));
        assertEquals("10%", Ui.text(a, R.id.tv_proportion));
        a.findViewById(R.id.layout_operating).performClick();
        View d = Ui.dialog();
        // For this merchant, with state "1", the actions dialog shows the tv_high_seas item.
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_high_seas).getVisibility());
        d.findViewById(R.id.tv_signing_store).performClick();
        Intent next = Ui.next(a, DivideTabActivity.class);
        assertEquals("100", next.getStringExtra("id"));
        // The signing-store action hands on the merchant id and a userid of "1".
        assertEquals("1", next.getStringExtra("userid"));
    }

    /** B19: a merchant's stores split by share participation. */
    @Test
    public void merchantStoresByShare() {
        DivideTabActivity a = Ui.start(DivideTabActivity.class, "id", "102", "userid", "1");
        // Ui.page looks the fragment up by class, so each tab's view is found whether or not it is
        // the selected page.
        View unjoined = Ui.page(a, UnJoinFragment.class);
        List<View> rows = Ui.loaded(unjoined, R.id.recycler);
        assertEquals(Arrays.asList("星巴克(徐汇店)"), Ui.texts(rows, R.id.item_name));
        View joined = Ui.page(a, JoinFragment.class);
        // Merchant 102 has no stores in the joined tab, so it shows the empty view.
        waitUntil(() -> Ui.empty(joined));
    }

    /** B19 after a rotation: the re-created tabs keep the merchant and list its stores again. */
    @Test
    public void merchantStoresByShareAfterRecreation() {
        // Keeps the controller rather than the activity so the screen can be destroyed and rebuilt
        // the way a rotation does.
        ActivityController<DivideTabActivity> c = Ui.started(DivideTabActivity.class, "id", "102", "userid", "1");
        // Waits for the first load to finish so the re-creation happens after data arrived, not
        // during the request.
        Ui.loaded(Ui.page(c.get(), UnJoinFragment.class), R.id.recycler);
        // recreate() yields a new activity instance; the fragments are looked up on it, not on the
        // old one.
        DivideTabActivity a = c.recreate().get();
        List<View> rows = Ui.loaded(Ui.page(a, UnJoinFragment.class), R.id.recycler);
        assertEquals(Arrays.asList("星巴克(徐汇店)"), Ui.texts(rows, R.id.item_name));
        waitUntil(() -> Ui.empty(Ui.page(a, JoinFragment.class)));
    }

    /** B21: the agent store list model (no screen exists): a sub-agent's stores; an agent outside the tree is refused. */
    @Test
    public void agentStoreList() {
        // blockingFirst blocks the test thread until the model's observable emits its first
        // result, so no looper idling is needed.
        LookStoreListBean ok = new LookStoreModel().getData("5", "1", "10").blockingFirst();
        // "000000" is the code this test treats as success.
        assertEquals("000000", ok.getCode());
        LookStoreListBean refused = new LookStoreModel().getData("999", "1", "10").blockingFirst();
        // A refusal is any other code that also carries a non-empty message.
        assertTrue(!"000000".equals(refused.getCode()) && refused.getMsg().length() > 0);
    }
}
