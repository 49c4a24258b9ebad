/*
 * Checks how the account screens handle refusals and edge cases against the test backend. It
 * covers server error messages shown as hints or toasts, password checks done before any request,
 * gated entries for a user who is not an agent, a session the backend no longer knows, and empty
 * lists. Each test starts from backend data reloaded in setUp and signs in through the real login
 * flow where it needs a session. It drives screens by typing and tapping, waiting on the main
 * looper for each answer.
 */
package com.zenbetec.ageny.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.deposit.DepositActivity;
import com.zenbetec.ageny.forget_password.ForgetPWDActivity;
import com.zenbetec.ageny.deposit_manage.DepositManageActivity;
import com.zenbetec.ageny.fragment.agency.fragment.feidaili.FeidailiActivity;
import com.zenbetec.ageny.index.IndexActivity;
import com.zenbetec.ageny.login.LoginActivity;
import com.zenbetec.ageny.mybill.MyBillActivity;
import com.zenbetec.ageny.person_center.PersonCenterActivity;
import com.zenbetec.ageny.staff_manage.StaffManageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static com.zenbetec.ageny.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules and error paths under the account jobs: refused requests, PL gates, expired sessions, empty lists. */
@RunWith(RobolectricTestRunner.class)
public class FaultsTest {
    @Before
    public void setUp() throws Exception {
        // Reloads the backend's data before every test, so accounts and lists changed by an
        // earlier test start again from the same state.
        AppTestSupport.backend();
    }

    /**
     * Types both fields, taps login and waits for the given hint. The final assert checks that the
     * refused login left the login screen open.
     */
    private static void login(LoginActivity login, String phone, String password, String expectedHint) {
        type(login, R.id.et_tel, phone);
        type(login, R.id.et_password, password);
        tap(login, R.id.bt_login);
        waitUntil(() -> text(login, R.id.tv_hint).equals(expectedHint));
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedLoginsShowTheServersMessage() {
        LoginActivity login = start(LoginActivity.class);
        login(login, "13800000001", "000000", "密码错误");
        login(login, "13811119999", "123456", "该手机号未注册");
        login(login, "13800000001", "", "密码和电话不能为空");
        // Password login refuses this number with a hint of its own, and code login is then used
        // for the remaining cases.
        login(login, "13600000001", "123456", "该账号不能用此方式登录");
        tap(login, R.id.bt_code_login);
        type(login, R.id.et_tel, "13811119999");
        tap(login, R.id.bt_getcode);
        waitUntil(() -> text(login, R.id.tv_hint).equals("该手机号未注册"));
        // After the refused request the button still reads its original label.
        assertEquals("获取验证码", text(login, R.id.bt_getcode));
        type(login, R.id.et_tel, "13800000001");
        type(login, R.id.et_vercode, "000000");
        tap(login, R.id.bt_login);
        waitUntil(() -> text(login, R.id.tv_hint).equals("验证码错误"));
        // No refused attempt stores a token.
        assertEquals("", sp("token"));
    }

    @Test
    public void forgottenPasswordRulesAndRefusals() {
        ForgetPWDActivity forget = start(ForgetPWDActivity.class);
        type(forget, R.id.et_tel, "13811119999");
        tap(forget, R.id.bt_getcode);
        waitUntil(() -> text(forget, R.id.tv_hint).equals("该手机号未注册"));
        assertEquals("获取验证码", text(forget, R.id.bt_getcode));
        type(forget, R.id.et_tel, "13800000001");
        type(forget, R.id.et_vercode, "000000");
        type(forget, R.id.et_new_password, "111111");
        type(forget, R.id.et_agin_password, "222222");
        tap(forget, R.id.bt_login);
        // The hint is checked right after the tap with no wait, so the mismatch is caught on the
        // device before any request is sent.
        assertEquals("两次密码不一致，请重新输入", text(forget, R.id.tv_hint));
        type(forget, R.id.et_agin_password, "111111");
        tap(forget, R.id.bt_login);
        waitUntil(() -> text(forget, R.id.tv_hint).equals("验证码错误"));
        assertFalse(forget.isFinishing());
        // Ends with a full code sign-in for the same number after the refused reset.
        AppTestSupport.signIn("13800000001");
    }

    @Test
    public void refusedWritesShowTheServersMessageAndChangeNothing() {
        AppTestSupport.signIn("13800000001");
        StaffManageActivity staff = start(StaffManageActivity.class);
        // The signed-in account starts with two staff rows, and the add below must leave it at
        // two.
        rows(staff, R.id.recycler, 2);
        tap(staff, R.id.bt_addstaff);
        View dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        type(dialog, R.id.et_name, "重复");
        type(dialog, R.id.et_phone, "13800000002");
        tap(dialog.findViewById(R.id.bt_yes));
        toast("该手机号已注册");
        assertEquals(2, ((android.support.v7.widget.RecyclerView) v(staff, R.id.recycler)).getAdapter().getItemCount());

        DepositManageActivity hub = start(DepositManageActivity.class);
        // The balance text gains a decimal point once it has loaded, which marks the screen as
        // ready for the tap.
        waitUntil(() -> text(hub, R.id.tv_user_money).contains("."));
        drain(hub);
        tap(hub, R.id.bt_sure);
        DepositActivity deposit = follow(hub, DepositActivity.class);
        // An amount the account cannot cover, once confirmed in the dialog, must be refused with a
        // toast and leave the deposit screen open.
        type(deposit, R.id.et_money, "5000");
        ((CheckBox) v(deposit, R.id.item_cb)).setChecked(true);
        tap(deposit, R.id.bt_sure);
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_yes));
        toast("可提现金额不足");
        assertFalse(deposit.isFinishing());

        // The token is cleared so that the second sign-in starts with no session.
        sp("token", "");
        AppTestSupport.signIn("13800000002");
        DepositManageActivity noId = start(DepositManageActivity.class);
        waitUntil(() -> text(noId, R.id.tv_user_money).contains("."));
        drain(noId);
        tap(noId, R.id.bt_sure);
        idNumber("12345");
        toast("身份证号格式不正确");
        // A malformed ID number is refused before any screen is started.
        assertNull(shadowOf(noId).getNextStartedActivity());
    }

    @Test
    public void plUserIsRefusedAtGatedEntries() {
        AppTestSupport.signIn("13700000001");
        IndexActivity home = start(IndexActivity.class);
        AppTestSupport.closeUpdatePrompt(home);
        drain(home);
        for (int tile : new int[]{R.id.layout_newstore, R.id.layout_mystore, R.id.layout_data}) {
            // Resetting before each tap makes sure the latest toast belongs to that tile.
            ShadowToast.reset();
            tap(home, tile);
            assertEquals("您不是代理，无法操作", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
        tap(home, R.id.layout_business);
        FeidailiActivity agents = follow(home, FeidailiActivity.class);
        // The list opens for this user, but its add button is hidden.
        assertEquals(View.GONE, v(agents, R.id.bt_add).getVisibility());

        PersonCenterActivity pc = start(PersonCenterActivity.class);
        waitUntil(() -> text(pc, R.id.username).equals("钱非代理"));
        drain(pc);
        for (int row : new int[]{R.id.layout_depositmanage, R.id.layout_staffmanage, R.id.layout_scan_it, R.id.layout_mybills}) {
            ShadowToast.reset();
            tap(pc, row);
            assertEquals("您不是代理，无法操作", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(pc).getNextStartedActivity());
        }
    }

    @Test
    public void expiredSessionAsksToLogInAgain() throws Exception {
        AppTestSupport.signIn("13800000001");
        // Reloading the backend after sign-in drops the session the app holds, so the next request
        // is answered as expired.
        AppTestSupport.backend();
        MyBillActivity bills = start(MyBillActivity.class);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "登录已失效，请重新登录".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // The token is already cleared while the dialog is showing.
        assertEquals("", sp("token"));
        drain(bills);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent again = next(bills, LoginActivity.class);
        // The login screen is opened with FLAG_ACTIVITY_CLEAR_TASK, so the old screens are removed
        // from the task.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void emptyListsShowTheEmptyView() {
        AppTestSupport.signIn("13800000005");
        StaffManageActivity staff = start(StaffManageActivity.class);
        // The null check lets the wait go on until the empty view's text exists in the screen.
        waitUntil(() -> v(staff, R.id.other_empty_text) != null && v(staff, R.id.other_empty_text).isShown());
        MyBillActivity bills = start(MyBillActivity.class);
        waitUntil(() -> v(bills, R.id.other_empty_text) != null && v(bills, R.id.other_empty_text).isShown());
        // With no bills, the total still reads 0.00.
        assertEquals("0.00", text(bills, R.id.tv_all_money));
    }
}
