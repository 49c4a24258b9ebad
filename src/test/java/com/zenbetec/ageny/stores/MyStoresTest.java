/*
 * Robolectric tests for the store screens: the my-stores list and its filters, search, creating
 * and editing a store, the map picker, merchant signing and the five success pages. Each test
 * starts after AppTestSupport.backend() and a sign-in as the first account, and screens are
 * followed through the intents they record. home() and myStores() are shared entry steps; the
 * second opens my stores from the first and waits for the store count text. feedLocation() plants
 * a GPS fix and a geocoder address, which newStore and mapPicker then expect to see.
 */
package com.zenbetec.ageny.stores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.amap.api.location.AMapLocationClient;
import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.activity.ApplySuccessActivity;
import com.zenbetec.ageny.about_store.activity.DeploySuccessActivity;
import com.zenbetec.ageny.about_store.activity.DivideSuccessActivity;
import com.zenbetec.ageny.about_store.activity.RelevanceSuccessActivity;
import com.zenbetec.ageny.about_store.activity.SuccessActivity;
import com.zenbetec.ageny.about_store.amap.map.MapActivity;
import com.zenbetec.ageny.about_store.details_deployed.DetailsDeployedActivity;
import com.zenbetec.ageny.about_store.details_store.DetailsStoreActivity;
import com.zenbetec.ageny.about_store.details_store_deployed.DetailsStoreDeployedActivity;
import com.zenbetec.ageny.about_store.details_store_sign.StoreDetailsActivity;
import com.zenbetec.ageny.about_store.details_store_wait_deploy.DetailsStoreWaitDeployActivity;
import com.zenbetec.ageny.about_store.my_store.MyStoreActivity;
import com.zenbetec.ageny.about_store.newstore.NewStoreActivity;
import com.zenbetec.ageny.about_store.store_signing.StoreSigningActivity;
import com.zenbetec.ageny.deploy_tab.DeployTabActivity;
import com.zenbetec.ageny.index.IndexActivity;
import com.zenbetec.ageny.about_store.store.my_store_serach.MyStoreSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B5–B10, B20: my stores, search, new store with location and map, signing, success pages. */
@RunWith(RobolectricTestRunner.class)
public class MyStoresTest {

    @Before
    public void setUp() throws Exception {
        // The sign-in runs for every test, so staffBar empties the token before logging in as a
        // staff account.
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    /** The home screen, once it has cached the dictionaries the store screens read. */
    static IndexActivity home() {
        IndexActivity home = Ui.start(IndexActivity.class);
        waitUntil(() -> !Ui.sp("dicttype").isEmpty() && !Ui.sp("dictname").isEmpty() && !Ui.sp("dictprice").isEmpty());
        // The update prompt is closed only after the wait, on a home screen that has finished
        // loading.
        AppTestSupport.closeUpdatePrompt(home);
        return home;
    }

    static MyStoreActivity myStores() {
        IndexActivity home = home();
        // The click launches my stores; the count text reaching 7 marks the list as loaded, and
        // several tests depend on that total.
        home.findViewById(R.id.layout_mystore).performClick();
        MyStoreActivity a = Ui.follow(home, MyStoreActivity.class);
        waitUntil(() -> Ui.text(a, R.id.tv_store_num).equals("门店数：7"));
        return a;
    }

    /** B5: dashboard counters and rows (deployed stores first); the state filter narrows both; a row opens its state's details. */
    @Test
    public void myStoresDashboard() {
        MyStoreActivity a = myStores();
        List<View> deployed = Ui.loaded(a.getWindow().getDecorView(), R.id.recycler);
        // All seven rows carry the same state text, matching the store count.
        assertEquals(Collections.nCopies(7, "已部署"), Ui.texts(deployed, R.id.item_state));
        assertTrue(Ui.text(a, R.id.tv_device_num).startsWith("设备数："));
        // This account has no staff bar; staffBar covers the opposite case.
        assertEquals(View.GONE, a.findViewById(R.id.view_staff).getVisibility());
        a.findViewById(R.id.filter_state).performClick();
        Ui.pick(1);
        // The state filter narrows both the counter (7 to 3) and the rows, which then all show one
        // state.
        waitUntil(() -> Ui.text(a, R.id.tv_store_num).equals("门店数：3"));
        List<View> rows = Ui.rows(a.findViewById(R.id.recycler));
        assertEquals(Arrays.asList("未签约", "未签约", "未签约"), Ui.texts(rows, R.id.item_state));
        rows.get(0).performClick();
        Ui.next(a, StoreDetailsActivity.class);
        // Opening the first filtered row leaves store id 1013 under the sid key.
        assertEquals("1013", Ui.sp("sid"));
    }

    /** B5 staff bar, B8: a staff member's sign-in on a fresh install opens my stores with the staff actions and filled pickers. */
    @Test
    public void staffBar() throws Exception {
        Ui.sp("token", "");
        List<Throwable> thrown = new java.util.ArrayList<>();
        // Uncaught exceptions from any thread are collected during login and the pickers, so a
        // crash off the main thread fails the test through the empty-list check.
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        com.zenbetec.ageny.login.LoginActivity login = Ui.start(com.zenbetec.ageny.login.LoginActivity.class);
        AppTestSupport.closeUpdatePrompt(login);
        ((EditText) login.findViewById(R.id.et_tel)).setText("13900000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        // Login must finish before the screen it launched is followed.
        waitUntil(login::isFinishing);
        MyStoreActivity a = Ui.follow(login, MyStoreActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_staff).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.img_next).getVisibility());
        a.findViewById(R.id.filter_type).performClick();
        List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        Ui.collectWheels(Ui.dialog(), wheels);
        // The first wheel of the type filter must list exactly these three categories, in this
        // order.
        assertEquals(Arrays.asList("餐饮", "娱乐", "酒店"), Arrays.asList(wheels.get(0).getDisplayedValues()));
        a.findViewById(R.id.staff_newstore).performClick();
        NewStoreActivity n = Ui.follow(a, NewStoreActivity.class);
        Ui.openPicker(n.findViewById(R.id.tv_type));
        Ui.pick(1, 1);
        // The type text joins the chosen category and subcategory names.
        assertEquals("娱乐网吧", Ui.text(n, R.id.tv_type));
        n.findViewById(R.id.tv_linkname).performClick();
        Ui.pick(1);
        assertEquals("店长", Ui.text(n, R.id.tv_linkname));
        // The old handler is restored before the check, so only the stretch from login to the
        // pickers is watched.
        Thread.setDefaultUncaughtExceptionHandler(old);
        assertEquals(Collections.emptyList(), thrown);
        a.findViewById(R.id.staff_logout).performClick();
        Ui.dialog().findViewById(R.id.bt_yes).performClick();
        Ui.next(a, com.zenbetec.ageny.login.LoginActivity.class);
        // Confirming logout returns to login and leaves the token empty.
        assertEquals("", Ui.sp("token"));
    }

    /** B6: a row expands to its store's devices and collapses again. */
    @Test
    public void expandStoreToDevices() {
        MyStoreActivity a = myStores();
        RecyclerView rv = a.findViewById(R.id.recycler);
        List<View> rows = Ui.loaded(a.getWindow().getDecorView(), R.id.recycler);
        // The store is found by name, not by a fixed position, because the row order comes from
        // the backend.
        int i = Ui.texts(rows, R.id.item_name).indexOf("真功夫(福田店)");
        rows.get(i).findViewById(R.id.view_showmore).performClick();
        waitUntil(() -> {
            // Rows are fetched again on each poll because expanding rebinds them; the nested list
            // must reach 7 devices.
            RecyclerView more = Ui.rows(rv).get(i).findViewById(R.id.recycler_more);
            return more.getAdapter() != null && more.getAdapter().getItemCount() == 7;
        });
        Ui.rows(rv).get(i).findViewById(R.id.view_showmore).performClick();
        Ui.idle();
        // A second click on the same control collapses the nested list to 0 items.
        assertEquals(0, ((RecyclerView) Ui.rows(rv).get(i).findViewById(R.id.recycler_more)).getAdapter().getItemCount());
    }

    /** B7: search my stores by name; a signed store opens the wait-deploy details. */
    @Test
    public void searchMyStores() {
        MyStoreActivity my = myStores();
        my.findViewById(R.id.tv_content).performClick();
        MyStoreSearchActivity a = Ui.follow(my, MyStoreSearchActivity.class);
        EditText et = a.findViewById(R.id.et_content);
        et.setText("科技园");
        // onEditorAction with IME_ACTION_SEARCH stands in for pressing the keyboard's search key,
        // which runs the editor action listener.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<View> rows = Ui.loaded(a.getWindow().getDecorView(), R.id.recycler);
        // Five stores match the query.
        assertEquals(5, rows.size());
        int i = Ui.texts(rows, R.id.item_name).indexOf("麦当劳(科技园店)");
        rows.get(i).performClick();
        Ui.next(a, DetailsStoreWaitDeployActivity.class);
        // The chosen store opens the wait-deploy details and leaves store id 1003.
        assertEquals("1003", Ui.sp("sid"));
    }

    static void feedLocation() {
        Context app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the fix is planted, so location and storage checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.95);
        // The current time gives the fix a fresh timestamp.
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address a = new Address(Locale.CHINA);
        a.setAdminArea("广东省");
        a.setLocality("深圳市");
        a.setSubLocality("南山区");
        a.setThoroughfare("科苑路");
        a.setSubThoroughfare("8号");
        a.setFeatureName("讯美科技广场");
        // newStore expects tv_city to read the admin area, locality and sub-locality of this
        // address joined together.
        a.setAddressLine(0, "广东省深圳市南山区科苑路8号");
        a.setLatitude(22.54);
        a.setLongitude(113.95);
        ((ShadowGeocoder) Shadow.extract(AMapLocationClient.getGeocoder(app))).setFromLocation(Collections.singletonList(a));
    }

    /** B9: the map picker lists the located place; picking it returns result 1 with its names and position. */
    @Test
    public void mapPicker() {
        feedLocation();
        MapActivity a = Ui.start(MapActivity.class);
        List<View> rows = Ui.loaded(a.getWindow().getDecorView(), R.id.recycler);
        rows.get(0).performClick();
        // The picker answers with result code 1, not Activity.RESULT_OK.
        assertEquals(1, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("广东省", r.getStringExtra("province_name"));
        assertEquals("深圳市", r.getStringExtra("city_name"));
        assertEquals("南山区", r.getStringExtra("ad_name"));
        // The latitude comes back as text matching the fed fix; only the title's presence is
        // checked.
        assertEquals("22.54", r.getStringExtra("lat"));
        assertTrue(r.getStringExtra("title").length() > 0);
    }

    /**
     * Sets hour and minute on the first two wheels found in the open dialog and confirms with
     * tv_finish; time(9, 0) and time(22, 30) later show as 09:00 and 22:30.
     */
    static void time(int hour, int minute) {
        View d = Ui.dialog();
        List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        Ui.collectWheels(d, wheels);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        d.findViewById(R.id.tv_finish).performClick();
        Ui.idle();
    }

    /** B8: new store from home: auto-location, map pick, pickers, photo, save; then sign it; search shows it. */
    @Test
    public void newStore() throws Exception {
        feedLocation();
        IndexActivity home = home();
        home.findViewById(R.id.layout_newstore).performClick();
        NewStoreActivity a = Ui.follow(home, NewStoreActivity.class);
        // The wait ends once the city text matches the geocoder address planted by feedLocation.
        waitUntil(() -> Ui.text(a, R.id.tv_city).equals("广东省深圳市南山区"));
        a.findViewById(R.id.bt_location).performClick();
        Intent map = Ui.next(a, MapActivity.class);
        // The map result is delivered with code 1, the same code mapPicker shows the picker
        // returning. Its district replaces the located one, and its title fills the address field.
        shadowOf(a).receiveResult(map, 1, new Intent().putExtra("title", "海岸城").putExtra("province_name", "广东省")
                .putExtra("city_name", "深圳市").putExtra("ad_name", "福田区").putExtra("lat", "22.51").putExtra("lng", "113.93"));
        assertEquals("广东省深圳市福田区", Ui.text(a, R.id.tv_city));
        assertEquals("海岸城", Ui.text(a, R.id.et_address));
        ((EditText) a.findViewById(R.id.et_name)).setText("测试新店");
        Ui.openPicker(a.findViewById(R.id.tv_type));
        Ui.pick(0, 0);
        a.findViewById(R.id.tv_linkname).performClick();
        Ui.pick(0);
        ((EditText) a.findViewById(R.id.linkname)).setText("王老板");
        ((EditText) a.findViewById(R.id.et_tel)).setText("13612345678");
        ((EditText) a.findViewById(R.id.et_pay)).setText("50");
        a.findViewById(R.id.tv_startTime).performClick();
        time(9, 0);
        a.findViewById(R.id.tv_endTime).performClick();
        time(22, 30);
        a.findViewById(R.id.img_photo).performClick();
        // The photo click records a camera intent. A real 40 by 30 JPEG written to the cache
        // directory is returned as the result's data URI with RESULT_OK.
        Intent camera = shadowOf(a).getNextStartedActivity();
        File photo = new File(a.getCacheDir(), "shop.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Ui.idle();
        a.findViewById(R.id.bt_save).performClick();
        Ui.dialog().findViewById(R.id.bt_yes).performClick();
        waitUntil(a::isFinishing);
        // After the save is confirmed and the screen finishes, it opens signing with type "1" and
        // the new store's id, which is then used to open its details.
        Intent sign = Ui.next(a, StoreSigningActivity.class);
        assertEquals("1", sign.getStringExtra("type"));
        DetailsStoreActivity details = Ui.start(DetailsStoreActivity.class, "id", sign.getStringExtra("storeid"));
        waitUntil(() -> Ui.text(details, R.id.store_name).equals("测试新店"));
        assertEquals("广东省深圳市福田区", Ui.text(details, R.id.store_city));
        // The two times set earlier are shown joined as the opening hours.
        assertEquals("09:00至22:30", Ui.text(details, R.id.store_time));
    }

    /** B8 edit: 修改信息 from the deployed-store details; a new name and category are saved and shown on reload, the price unit kept. */
    @Test
    public void editStore() {
        home();
        Ui.sp("aid", "");
        // StoreDetailsTest.deployed opens the deployed-store details for store 1001.
        DetailsDeployedActivity d = StoreDetailsTest.deployed("1001");
        d.findViewById(R.id.layout_operating).performClick();
        Ui.menu("修改信息");
        // The edit entry opens NewStoreActivity in edit mode, with the edit title and the stored
        // name filled in.
        NewStoreActivity a = Ui.follow(d, NewStoreActivity.class);
        assertEquals("修改门店", Ui.text(a, R.id.tvtitle));
        assertEquals("喜茶(福田店)", Ui.text(a, R.id.et_name));
        ((EditText) a.findViewById(R.id.et_name)).setText("喜茶(车公庙店)");
        Ui.openPicker(a.findViewById(R.id.tv_type));
        Ui.pick(0, 1);
        // The chosen category and subcategory show joined in the picker field; the reloaded
        // details show them separated by a hyphen.
        assertEquals("餐饮火锅", Ui.text(a, R.id.tv_type));
        a.findViewById(R.id.bt_save).performClick();
        View confirm = Ui.dialog();
        assertEquals("确认修改", Ui.text(confirm, R.id.title));
        confirm.findViewById(R.id.bt_yes).performClick();
        waitUntil(a::isFinishing);
        DetailsDeployedActivity again = StoreDetailsTest.deployed("1001");
        assertEquals("喜茶(车公庙店)", Ui.text(again, R.id.store_name));
        assertEquals("餐饮-火锅", Ui.text(again, R.id.store_type));
        // The price text is unchanged by the edit.
        assertEquals("3.00元/30分钟", Ui.text(again, R.id.store_price));
    }

    /** B10: sign a merchant (found by phone) to an unsigned store; success page; the store is now signed. */
    @Test
    public void signMerchant() {
        StoreSigningActivity a = Ui.start(StoreSigningActivity.class, "storeid", "1005", "type", "1");
        EditText et = a.findViewById(R.id.et_content);
        et.setText("13500000002");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching by the merchant's phone shows the signing card once the merchant is found.
        waitUntil(() -> a.findViewById(R.id.signing_card).getVisibility() == View.VISIBLE);
        assertEquals("商户联系人姓名：商户丙", Ui.text(a, R.id.shanghu_name));
        a.findViewById(R.id.bt_signing).performClick();
        waitUntil(a::isFinishing);
        // The success screen receives the same store id.
        assertEquals("1005", Ui.next(a, SuccessActivity.class).getStringExtra("storeid"));
        Ui.sp("sid", "1005");
        Ui.sp("aid", "");
        DetailsStoreWaitDeployActivity d = Ui.start(DetailsStoreWaitDeployActivity.class);
        // Reloaded details for store 1005 reach the awaiting-deployment state once signing
        // succeeded.
        waitUntil(() -> Ui.text(d, R.id.tv_store_state).equals("待部署"));
    }

    /** B20: the five success pages: texts and where their buttons lead. */
    @Test
    public void successPages() {
        Ui.sp("sid", "1005");
        // A details screen is opened before the success page; after bt_next both it and the
        // success page are finishing.
        StoreDetailsActivity stale = Ui.start(StoreDetailsActivity.class);
        SuccessActivity s = Ui.start(SuccessActivity.class, "storeid", "1005");
        assertEquals("签约成功", Ui.text(s, R.id.tvtitle));
        s.findViewById(R.id.bt_next).performClick();
        Intent deploy = Ui.next(s, DeployTabActivity.class);
        assertEquals("1005", deploy.getStringExtra("storeid"));
        assertTrue(s.isFinishing() && stale.isFinishing());
        DeploySuccessActivity d = Ui.start(DeploySuccessActivity.class, "deviceid", "S6000000", "storeid", "1000", "place", "yi");
        // The device id from the extras appears in the hint text; bt_done leads to the
        // deployed-store details.
        assertEquals("设备编号：S6000000", Ui.text(d, R.id.tv_hint));
        d.findViewById(R.id.bt_done).performClick();
        Ui.next(d, DetailsStoreDeployedActivity.class);
        RelevanceSuccessActivity r = Ui.start(RelevanceSuccessActivity.class, "place", "wei");
        r.findViewById(R.id.bt_done).performClick();
        Ui.next(r, IndexActivity.class);
        ApplySuccessActivity ap = Ui.start(ApplySuccessActivity.class);
        // ApplySuccessActivity hides bt_next, and pressing back leads to the home screen.
        assertEquals(View.GONE, ap.findViewById(R.id.bt_next).getVisibility());
        ap.onBackPressed();
        Ui.next(ap, IndexActivity.class);
        DivideSuccessActivity dv = Ui.start(DivideSuccessActivity.class);
        assertEquals("分成申请已提交", Ui.text(dv, R.id.tv_msg));
        dv.findViewById(R.id.bt_done).performClick();
        Ui.next(dv, IndexActivity.class);
    }
}
