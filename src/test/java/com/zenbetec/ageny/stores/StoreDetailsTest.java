/*
 * Covers the store details screens: a merchant's stores in two tabs, deployed-store info and price
 * dialogs, claiming and releasing stores, the awaiting-deployment menu and the deployed-store
 * device list. Several screens take their store from shared preferences ("sid" and others) instead
 * of extras, so tests write those through Ui.sp before starting them. Actions go through the
 * bottom menu (Ui.menu) or the latest dialog (Ui.dialog). Results are checked by reloaded text,
 * the latest toast or the next Intent. The deployed and deployedStore helpers are also used by
 * StoreFaultsTest, so changing what they set up affects both classes.
 */
package com.zenbetec.ageny.stores;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.business_store.BusinessStoreActivity;
import com.zenbetec.ageny.about_store.business_store.fragment.join.JoinFragment;
import com.zenbetec.ageny.about_store.business_store.fragment.unjoin.UnJoinFragment;
import com.zenbetec.ageny.about_store.details_deployed.DetailsDeployedActivity;
import com.zenbetec.ageny.about_store.details_store.DetailsStoreActivity;
import com.zenbetec.ageny.about_store.details_store_deployed.DetailsStoreDeployedActivity;
import com.zenbetec.ageny.about_store.details_store_sign.StoreDetailsActivity;
import com.zenbetec.ageny.about_store.details_store_wait_deploy.DetailsStoreWaitDeployActivity;
import com.zenbetec.ageny.about_store.store_signing.StoreSigningActivity;
import com.zenbetec.ageny.deploy_tab.DeployTabActivity;
import com.zenbetec.ageny.filter.FilterOrderDetailActivity;
import com.zenbetec.ageny.index.IndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1–B4, B13–B16: store details screens and their actions. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
        // Resets the stored "aid" preference for every test, so none inherits a value written
        // earlier in the run.
        Ui.sp("aid", "");
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    /** B1: the merchant's stores in two tabs; a row opens the read-only details. */
    @Test
    public void merchantStoresInTwoTabs() {
        BusinessStoreActivity a = Ui.start(BusinessStoreActivity.class, "id", "100", "userid", "1");
        List<View> rows = Ui.loaded(Ui.page(a, JoinFragment.class), R.id.recycler);
        // The joined tab lists exactly these two stores in this order; the unjoined tab is empty
        // below.
        assertEquals(Arrays.asList("海底捞(科技园店)", "探鱼(科技园店)"), Ui.texts(rows, R.id.item_name));
        View unjoined = Ui.page(a, UnJoinFragment.class);
        waitUntil(() -> Ui.empty(unjoined));
        // Index 1 is the second store's row; its details open with storeid "1012" and a source of
        // "details".
        rows.get(1).performClick();
        Intent next = Ui.next(a, DetailsDeployedActivity.class);
        assertEquals("1012", next.getStringExtra("storeid"));
        assertEquals("details", next.getStringExtra("source"));
    }

    /** B1 after a rotation: the re-created tabs keep the merchant and list its stores again. */
    @Test
    public void merchantStoresAfterRecreation() {
        ActivityController<BusinessStoreActivity> c = Ui.started(BusinessStoreActivity.class, "id", "100", "userid", "1");
        // Waits for the first load before re-creating, so the rebuilt tabs must fetch the
        // merchant's stores again from their own saved extras.
        Ui.loaded(Ui.page(c.get(), JoinFragment.class), R.id.recycler);
        BusinessStoreActivity a = c.recreate().get();
        List<View> rows = Ui.loaded(Ui.page(a, JoinFragment.class), R.id.recycler);
        assertEquals(Arrays.asList("海底捞(科技园店)", "探鱼(科技园店)"), Ui.texts(rows, R.id.item_name));
    }

    /**
     * Starts the deployed-store details for a store id and returns once the name is non-empty,
     * which callers take as the sign that every field has loaded.
     */
    static DetailsDeployedActivity deployed(String storeId) {
        DetailsDeployedActivity a = Ui.start(DetailsDeployedActivity.class, "storeid", storeId);
        waitUntil(() -> !Ui.text(a, R.id.store_name).isEmpty());
        return a;
    }

    /** The devices screen of the agent's deployed store 1000, as its store details open it. */
    static DetailsStoreDeployedActivity deployedStore() {
        // This screen reads the store from the "sid" preference, not from an extra, and also uses
        // "sbdid" and "usertype", so all three are written before it starts.
        Ui.sp("sid", "1000");
        Ui.sp("sbdid", "1");
        Ui.sp("usertype", "2");
        // The only extra passed is an empty xiajiAgentId.
        return Ui.start(DetailsStoreDeployedActivity.class, "xiajiAgentId", "");
    }

    /** B2: deployed-store info and its operations menu. */
    @Test
    public void deployedStoreInfoAndMenu() {
        DetailsDeployedActivity a = deployed("1000");
        assertEquals("海底捞(科技园店)", Ui.text(a, R.id.store_name));
        assertEquals("已部署", Ui.text(a, R.id.store_state));
        assertEquals("2.00元/小时", Ui.text(a, R.id.store_price));
        assertEquals("商户甲", Ui.text(a, R.id.shanghu_linkman));
        a.findViewById(R.id.layout_operating).performClick();
        // The menu offers these five labels in this order for a deployed store.
        assertEquals(Arrays.asList("修改信息", "商户的所有门店", "SKU调价", "更换商户", "封顶计费调整"), Ui.menu());
        // Ui.menu taps by label and throws if the label is missing, so a renamed menu entry fails
        // here rather than later.
        Ui.menu("商户的所有门店");
        Intent next = Ui.next(a, BusinessStoreActivity.class);
        assertEquals("100", next.getStringExtra("id"));
        assertEquals("1", next.getStringExtra("userid"));
    }

    /** B3: SKU price change; the reloaded details show the new price and unit. */
    @Test
    public void skuPriceChange() {
        DetailsDeployedActivity a = deployed("1000");
        a.findViewById(R.id.layout_operating).performClick();
        Ui.menu("SKU调价");
        View d = Ui.dialog();
        // The dialog opens with the current price "2.00", without its unit.
        assertEquals("2.00", Ui.text(d, R.id.et_content));
        ((EditText) d.findViewById(R.id.et_content)).setText("3.5");
        // rb30 selects the 30-minute unit, so 3.5 is shown as "3.50元/30分钟", formatted to two
        // decimals with the new unit.
        d.findViewById(R.id.rb30).performClick();
        d.findViewById(R.id.tv_sure).performClick();
        // The new price appears only after the details reload, hence the wait.
        waitUntil(() -> Ui.text(a, R.id.store_price).equals("3.50元/30分钟"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** B4: max price change, prefilled in yuan; the reload shows the new cap. */
    @Test
    public void maxPriceChange() {
        DetailsDeployedActivity a = deployed("1000");
        // The cap is shown as "99.00元", and the dialog below is prefilled with the same number
        // without the unit.
        assertEquals("99.00元", Ui.text(a, R.id.top_pay));
        a.findViewById(R.id.layout_operating).performClick();
        Ui.menu("封顶计费调整");
        View d = Ui.dialog();
        assertEquals("99.00", Ui.text(d, R.id.et_content));
        ((EditText) d.findViewById(R.id.et_content)).setText("120");
        d.findViewById(R.id.tv_sure).performClick();
        // Entering 120 is shown after reload as "120.00元", with two decimals added.
        waitUntil(() -> Ui.text(a, R.id.top_pay).equals("120.00元"));
    }

    /** B13: a searched store in the public pool is claimed; reopened, it is bound (no more actions). */
    @Test
    public void claimSearchedStore() {
        DetailsStoreActivity a = Ui.start(DetailsStoreActivity.class, "id", "1024");
        waitUntil(() -> Ui.text(a, R.id.store_name).equals("点都德(科技园店)"));
        a.findViewById(R.id.layout_operating).performClick();
        Ui.menu("纳入私海");
        // The claim result is known only from the toast, which arrives asynchronously.
        waitUntil(() -> "纳入私海成功".equals(ShadowToast.getTextOfLatestToast()));
        DetailsStoreActivity again = Ui.start(DetailsStoreActivity.class, "id", "1024");
        // A fresh instance reloads the store; the bound agent's name appears in bdname and the
        // actions layout is gone.
        waitUntil(() -> Ui.text(again, R.id.bdname).equals("陈总代"));
        assertEquals(View.GONE, again.findViewById(R.id.layout_operating).getVisibility());
    }

    /** B14: an unsigned store of mine is released to the public pool; search details then offer to claim it. */
    @Test
    public void releaseUnsignedStore() {
        // StoreDetailsActivity takes its store from the "sid" preference, so store 1005 is
        // selected here.
        Ui.sp("sid", "1005");
        StoreDetailsActivity a = Ui.start(StoreDetailsActivity.class);
        waitUntil(() -> Ui.text(a, R.id.tv_store_name).equals("必胜客(徐汇店)"));
        a.findViewById(R.id.layout_operating).performClick();
        Ui.dialog().findViewById(R.id.tv_high_seas).performClick();
        waitUntil(() -> "抛入公海成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful release the screen starts the home screen; Ui.next throws if it
        // starts anything else.
        Ui.next(a, IndexActivity.class);
        DetailsStoreActivity search = Ui.start(DetailsStoreActivity.class, "id", "1005");
        waitUntil(() -> !Ui.text(search, R.id.store_name).isEmpty());
        search.findViewById(R.id.layout_operating).performClick();
        // Once the store is in the public pool, the claim entry is the only action offered.
        assertEquals(Arrays.asList("纳入私海"), Ui.menu());
    }

    /** B15: a signed store awaiting deployment: details, menu, change merchant and release. */
    @Test
    public void waitDeployStore() {
        // Same preference-driven selection, here for store 1003.
        Ui.sp("sid", "1003");
        DetailsStoreWaitDeployActivity a = Ui.start(DetailsStoreWaitDeployActivity.class);
        waitUntil(() -> Ui.text(a, R.id.tv_store_name).equals("麦当劳(科技园店)"));
        assertEquals("待部署", Ui.text(a, R.id.tv_store_state));
        a.findViewById(R.id.layout_operating).performClick();
        assertEquals(Arrays.asList("修改信息", "设备部署", "更换商户", "抛入公海"), Ui.menu());
        Ui.menu("设备部署");
        // Device deployment passes the store id "1003" as "storeid".
        assertEquals("1003", Ui.next(a, DeployTabActivity.class).getStringExtra("storeid"));
        // The menu is opened again before each action, because tapping an entry uses up the shown
        // menu and the started screens are never run, leaving this activity in front.
        a.findViewById(R.id.layout_operating).performClick();
        Ui.menu("更换商户");
        Intent sign = Ui.next(a, StoreSigningActivity.class);
        // Changing the merchant opens the signing screen with type "2".
        assertEquals("2", sign.getStringExtra("type"));
        a.findViewById(R.id.layout_operating).performClick();
        Ui.menu("抛入公海");
        waitUntil(() -> "抛入公海成功".equals(ShadowToast.getTextOfLatestToast()));
        DetailsStoreWaitDeployActivity again = Ui.start(DetailsStoreWaitDeployActivity.class);
        // Reopened after release, the store's state reads 未签约.
        waitUntil(() -> Ui.text(again, R.id.tv_store_state).equals("未签约"));
    }

    /** B16: deployed store totals, device list, type filter and the operations menu. */
    @Test
    public void deployedStoreDevices() {
        DetailsStoreDeployedActivity a = deployedStore();
        List<View> rows = Ui.loaded(a.getWindow().getDecorView(), R.id.recycler);
        // At least five devices are listed before filtering.
        assertTrue(rows.size() >= 5);
        assertTrue(!Ui.text(a, R.id.detail_all_income).isEmpty());
        a.findViewById(R.id.bt_filter).performClick();
        Intent filter = Ui.next(a, FilterOrderDetailActivity.class);
        // Simulates the filter screen returning "6" as selectText, without running that screen.
        shadowOf(a).receiveResult(filter, Activity.RESULT_OK, new Intent().putExtra("selectText", "6"));
        waitUntil(() -> Ui.rows(a.findViewById(R.id.recycler)).size() == 1);
        // The filter narrows the list to one row, labelled "6口设备".
        assertEquals("6口设备", Ui.text(Ui.rows(a.findViewById(R.id.recycler)).get(0), R.id.item_type));
        a.findViewById(R.id.layout_operating).performClick();
        assertEquals(Arrays.asList("门店详情", "订单详情", "设备回收", "设备部署"), Ui.menu());
        Ui.menu("门店详情");
        // Store details opens with storeid "1000", the same value written to the "sid" preference
        // in deployedStore.
        assertEquals("1000", Ui.next(a, DetailsDeployedActivity.class).getStringExtra("storeid"));
    }
}
