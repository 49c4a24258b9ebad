/*
 * Robolectric tests for the personal centre: profile fields and counts, the menu rows and the
 * screens they start, scanning codes, and logging out both from the centre and from the staff
 * store bar. centre starts the screen and waits for its profile to load. scan drives the scanner's
 * decode path and hands its result back to the centre as the platform would. The logout checks go
 * past the UI: answer sends a raw request with a token to see whether the server still honours it.
 */
package com.zenbetec.ageny.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.divided_into.divided_into.DividedIntoActivity;
import com.zenbetec.ageny.about_store.my_store.MyStoreActivity;
import com.zenbetec.ageny.about_store.zxing_device_manage.ZxingDeviceManageActivity;
import com.zenbetec.ageny.approval_center.ApprovalCenterActivity;
import com.zenbetec.ageny.coil_manage.CoilManageActivity;
import com.zenbetec.ageny.deposit_manage.DepositManageActivity;
import com.zenbetec.ageny.device_bills.DeviceBillsActivity;
import com.zenbetec.ageny.device_lw.LWActivity;
import com.zenbetec.ageny.device_manage.device_freeze.DeviceFreezeActivity;
import com.zenbetec.ageny.device_scan.DeviceScanActivity;
import com.zenbetec.ageny.login.LoginActivity;
import com.zenbetec.ageny.my_approval_center.MyApprovalCenterActivity;
import com.zenbetec.ageny.mybill.MyBillActivity;
import com.zenbetec.ageny.mypack.MyPackActivity;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.offline.OfflineActivity;
import com.zenbetec.ageny.person_center.PersonCenterActivity;
import com.zenbetec.ageny.staff_manage.StaffManageActivity;
import com.zenbetec.ageny.task_center.TaskCenterActivity;
import com.zenbetec.ageny.warehouse.apply_to_body.first.ApplyToBodyActivity;
import com.zenbetec.ageny.warehouse.back_warehouse.DeviceBackActivity;
import com.zenbetec.ageny.warehouse.choose_warehouse.ChooseWaerHouseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static com.zenbetec.ageny.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A11–A14: personal centre profile, menu rows, scan, logout. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
    }

    private static PersonCenterActivity centre() {
        PersonCenterActivity pc = start(PersonCenterActivity.class);
        // Both the name and the count load asynchronously, so the screen counts as ready only once
        // the name is non-empty and the count is numeric.
        waitUntil(() -> !text(pc, R.id.username).isEmpty() && text(pc, R.id.tv_fa_num).matches("\\d+"));
        return pc;
    }

    @Test
    public void a11_profileAndCounts() {
        PersonCenterActivity pc = centre();
        assertEquals("陈总代", text(pc, R.id.username));
        assertEquals("编号：AG0000", text(pc, R.id.userid));
        assertEquals("绑定手机：13800000001", text(pc, R.id.usertel));
        // The top-level account shows a 50% share. Its apply-to-superior row is hidden and its
        // apply-to-warehouse row is shown.
        assertEquals("50%", text(pc, R.id.userscale));
        assertEquals("总代理", text(pc, R.id.userlevel));
        assertTrue(text(pc, R.id.tv_shen_num).matches("\\d+"));
        assertEquals(View.GONE, v(pc, R.id.layout_apply_superior).getVisibility());
        assertEquals(View.VISIBLE, v(pc, R.id.layout_apply_warehouse).getVisibility());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void a12_everyMenuRowOpensItsScreen() {
        PersonCenterActivity pc = centre();
        // Rows and screens are paired by index across 13 entries. The last two rows both lead to
        // the warehouse chooser and are told apart by their extras.
        int[] rows = {R.id.layout_offline, R.id.layout_taskcenter, R.id.layout_staffmanage, R.id.layout_my_review, R.id.layout_my_initiate,
                R.id.layout_freeze, R.id.layout_depositmanage, R.id.layout_mybills, R.id.layout_my_merchant, R.id.layout_mypack,
                R.id.layout_bills, R.id.layout_apply_warehouse, R.id.layout_back_warehouse};
        Class<?>[] screens = {OfflineActivity.class, TaskCenterActivity.class, StaffManageActivity.class, MyApprovalCenterActivity.class,
                ApprovalCenterActivity.class, DeviceFreezeActivity.class, DepositManageActivity.class, MyBillActivity.class,
                DividedIntoActivity.class, MyPackActivity.class, DeviceBillsActivity.class, ChooseWaerHouseActivity.class, ChooseWaerHouseActivity.class};
        Intent last = null;
        for (int i = 0; i < rows.length; i++) {
            tap(pc, rows[i]);
            // last keeps each started Intent, so after the loop it holds the back-warehouse row's
            // Intent.
            last = next(pc, screens[i]);
            org.robolectric.Robolectric.buildActivity((Class<? extends Activity>) screens[i], last).setup(); // it opens
            drain(pc);
            // The apply-warehouse row passes type 3 from sl. The back-warehouse row, checked after
            // the loop, passes type 10 from th.
            if (rows[i] == R.id.layout_apply_warehouse) {
                assertEquals("3", last.getStringExtra("type"));
                assertEquals("sl", last.getStringExtra("from"));
            }
        }
        assertEquals("10", last.getStringExtra("type"));
        assertEquals("th", last.getStringExtra("from"));

        // Clearing the token before signing in the level-2 account makes the centre load that
        // account.
        sp("token", "");
        AppTestSupport.signIn("13800000002");
        PersonCenterActivity level2 = centre();
        // A level-2 agent sees the superior rows instead of the warehouse ones. Applying passes
        // type 11; returning passes type 12 from th.
        assertEquals(View.GONE, v(level2, R.id.layout_apply_warehouse).getVisibility());
        tap(level2, R.id.layout_apply_superior);
        Intent apply = next(level2, ApplyToBodyActivity.class);
        assertEquals("11", apply.getStringExtra("type"));
        org.robolectric.Robolectric.buildActivity(ApplyToBodyActivity.class, apply).setup();
        tap(level2, R.id.layout_back_superior);
        Intent back = next(level2, DeviceBackActivity.class);
        org.robolectric.Robolectric.buildActivity(DeviceBackActivity.class, back).setup();
        assertEquals("12", back.getStringExtra("type"));
        assertEquals("th", back.getStringExtra("from"));
    }

    /** Scans this text through the scanner the personal centre opens and returns what it started next. */
    private static Intent scan(PersonCenterActivity pc, String text, Class<? extends Activity> expected) {
        drain(pc);
        tap(pc, R.id.layout_scan_it);
        Intent open = next(pc, ZxingDeviceManageActivity.class);
        ZxingDeviceManageActivity scanner = org.robolectric.Robolectric.buildActivity(ZxingDeviceManageActivity.class, open).setup().get();
        ((CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).handleDecode(text);
        // Idling lets the scanner finish and set its result before that result is read.
        idle();
        assertTrue(scanner.isFinishing());
        // Delivers the scanner's result code and data to the centre as the answer to the Intent
        // that opened it. The centre then starts the screen for that kind of code.
        shadowOf(pc).receiveResult(open, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return next(pc, expected);
    }

    @Test
    public void a13_scanADeviceOrAChargingLine() {
        // Camera and storage permissions are granted up front so the scanner opens without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        PersonCenterActivity pc = centre();
        // An LW id in the query string opens LWActivity with the id and the device JSON. Another
        // id opens the cabinet screen, and a code on the charging-line host opens the coil screen
        // with the last path segment as its id.
        Intent lw = scan(pc, "https://www.vendor.example/rent?id=LWA000004", LWActivity.class);
        assertEquals("LWA000004", lw.getStringExtra("id"));
        assertTrue(lw.getStringExtra("json").contains("POWER_LW_A"));
        Intent cabinet = scan(pc, "https://www.vendor.example/rent?id=S6000000", DeviceScanActivity.class);
        assertEquals("S6000000", cabinet.getStringExtra("deviceId"));
        Intent line = scan(pc, "https://chargingline.vendor.example/CL000003", CoilManageActivity.class);
        assertEquals("CL000003", line.getStringExtra("deviceId"));
    }

    @Test
    public void a14_logoutFromCentreAndFromTheStaffBar() {
        PersonCenterActivity pc = centre();
        // The token is saved before logout so it can be replayed afterwards.
        String token = sp("token");
        tap(pc, R.id.bt_loginout);
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_yes));
        waitUntil(pc::isFinishing);
        next(pc, LoginActivity.class);
        // Logout clears the stored token and returns to the login screen.
        assertEquals("", sp("token"));
        // Restoring the old token and reopening the centre brings up the session-expired dialog.
        // This shows the server invalidated the session, not only the app.
        sp("token", token);
        start(PersonCenterActivity.class);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "登录已失效，请重新登录".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));

        // The staff account logs out from the bar on its store screen. Its stored token is already
        // cleared when the login screen is checked.
        AppTestSupport.signIn("13900000001");
        String staffToken = sp("token");
        MyStoreActivity staff = start(MyStoreActivity.class, "login", "staff");
        tap(staff, R.id.staff_logout);
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_yes));
        assertEquals("", sp("token"));
        next(staff, LoginActivity.class);
        assertTrue(staff.isFinishing());
        // The log-out went with the token it was issued under: the server has dropped that session.
        waitUntil(() -> answer(staffToken).contains("\"001009\""));
    }

    /** What the server answers a request that carries this token. */
    private static String answer(String token) {
        try {
            // Builds the request from the app's own base URL, so it reaches the same backend, and
            // sends the token in a header named token.
            HttpURLConnection c = (HttpURLConnection) new URL(RetrofitClient.baseUrl() + "ocms/audit/myApplyTypeCount").openConnection();
            c.setRequestProperty("token", token);
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                // The \A delimiter returns the whole body as one token; an empty body makes next()
                // throw NoSuchElementException.
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            // Rethrown unchecked so answer can be called inside a lambda such as a waitUntil
            // condition.
            throw new UncheckedIOException(e);
        }
    }
}
