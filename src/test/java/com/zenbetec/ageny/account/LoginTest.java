/*
 * Robolectric tests for signing in against the test backend: which screen the launcher opens,
 * password and SMS-code login and where each account type lands, the hidden diagnostics dialog,
 * password reset, and the update download. Most tests start LoginActivity, type into its fields
 * and tap, then wait for the screen to finish or for a hint, toast or dialog. setUp signs nobody
 * in, so each test picks its own account.
 */
package com.zenbetec.ageny.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.my_store.MyStoreActivity;
import com.zenbetec.ageny.forget_password.ForgetPWDActivity;
import com.zenbetec.ageny.index.IndexActivity;
import com.zenbetec.ageny.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import backend.BackendServer;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static com.zenbetec.ageny.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1–A5, A20 at login: launcher, password and SMS login, diagnostics, forgotten password, update. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.backend();
    }

    private static AlertDialog updateDialog() {
        // The update check runs asynchronously, and getLatestAlertDialog returns null until some
        // dialog has been shown. The wait therefore needs a showing dialog with the upgrade title.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "是否升级到最新版本？".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void a1_launcherPrefillsLastPhoneAndOffersUpdate() {
        // Stores a last-used phone in preferences before launch, so the login field should be
        // prefilled from it.
        sp("tel", "13800000009");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zenbetec.ageny");
        // Resolves the launcher intent against the manifest; the first match must be the login
        // screen.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(LoginActivity.class.getName(), found.get(0).activityInfo.name);
        LoginActivity login = start(LoginActivity.class);
        assertEquals("13800000009", text(login, R.id.et_tel));
        assertTrue(shadowOf(updateDialog()).getMessage().toString().contains("修复已知问题"));
    }

    @Test
    public void a2_passwordLoginRoutesByUserType() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_tel, "13800000001");
        type(login, R.id.et_password, "123456");
        tap(login, R.id.bt_login);
        waitUntil(() -> login.isFinishing());
        next(login, IndexActivity.class);
        // Signing in stores the type, agent id and phone in preferences. The staff account maps to
        // the same agent id, 1.
        assertEquals("6100", sp("usertype"));
        assertEquals("1", sp("agentid"));
        assertEquals("13800000001", sp("tel"));

        LoginActivity staff = start(LoginActivity.class);
        type(staff, R.id.et_tel, "13900000001");
        type(staff, R.id.et_password, "123456");
        tap(staff, R.id.bt_login);
        waitUntil(() -> staff.isFinishing());
        assertEquals("staff", next(staff, MyStoreActivity.class).getStringExtra("login"));
        assertEquals("P6100", sp("usertype"));
        assertEquals("1", sp("agentid"));

        LoginActivity pl = start(LoginActivity.class);
        type(pl, R.id.et_tel, "13700000001");
        type(pl, R.id.et_password, "123456");
        tap(pl, R.id.bt_login);
        // The refusal appears in the hint view, and the screen does not finish.
        waitUntil(() -> text(pl, R.id.tv_hint).equals("该账号不能用此方式登录"));
        assertTrue(!pl.isFinishing());
    }

    @Test
    public void a3_smsCodeLoginWithCountdown() {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.bt_code_login);
        // After switching to code login, the same button offers switching back to password login.
        assertEquals("密码登录", text(login, R.id.bt_code_login));
        type(login, R.id.et_tel, "13700000001");
        tap(login, R.id.bt_getcode);
        // The backend records the code it sent. Waiting for that code and for the countdown label
        // ending in s shows the request went out and the timer started.
        waitUntil(() -> backend.smsCode("13700000001") != null && text(login, R.id.bt_getcode).endsWith("s"));
        assertTrue(text(login, R.id.bt_getcode).startsWith("6") || text(login, R.id.bt_getcode).startsWith("5"));
        type(login, R.id.et_vercode, backend.smsCode("13700000001"));
        tap(login, R.id.bt_login);
        waitUntil(() -> login.isFinishing());
        next(login, IndexActivity.class);
        // The PL account, refused for password login, is accepted with an SMS code.
        assertEquals("PL", sp("usertype"));
    }

    @Test
    public void a4_fiveTapsOnTheLogoShowDiagnostics() {
        sp("tel", "13800000001");
        LoginActivity login = start(LoginActivity.class);
        // The update dialog is dismissed first, so the latest alert dialog after the five logo
        // taps is the diagnostics one.
        updateDialog().dismiss();
        for (int i = 0; i < 5; i++) {
            tap(login, R.id.icon);
        }
        String shown = text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.tv_content);
        // The diagnostics text must contain the version, the stored phone and the service domain.
        assertTrue(shown, shown.contains("当前版本号：1") && shown.contains("userTel:13800000001")
                && shown.contains("域名：https://www.agency-service.example/"));
    }

    @Test
    public void a5_forgottenPasswordThenLoginWithTheNewOne() {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.bt_forget);
        ForgetPWDActivity forget = follow(login, ForgetPWDActivity.class);
        type(forget, R.id.et_tel, "13800000003");
        tap(forget, R.id.bt_getcode);
        // The reset uses the code the backend sent to this phone.
        waitUntil(() -> backend.smsCode("13800000003") != null);
        type(forget, R.id.et_vercode, backend.smsCode("13800000003"));
        type(forget, R.id.et_new_password, "654321");
        type(forget, R.id.et_agin_password, "654321");
        tap(forget, R.id.bt_login);
        toast("密码重置成功！");
        assertTrue(forget.isFinishing());

        // Logging in with the new password shows the reset took effect on the server.
        LoginActivity again = start(LoginActivity.class);
        type(again, R.id.et_tel, "13800000003");
        type(again, R.id.et_password, "654321");
        tap(again, R.id.bt_login);
        waitUntil(() -> again.isFinishing());
        next(again, IndexActivity.class);
    }

    @Test
    public void a20_updateFromHomeDownloadsTheApk() throws Exception {
        AppTestSupport.signIn("13800000001");
        IndexActivity home = start(IndexActivity.class);
        // Accepting the update downloads the APK. Completion is reported in a toast whose text is
        // a prefix followed by the file path.
        updateDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).startsWith("下载完成："));
        // substring(5) drops the five-character prefix 下载完成：, leaving only the path.
        String path = org.robolectric.shadows.ShadowToast.getTextOfLatestToast().substring(5);
        // The file lands under the app's cache directory, is named for version 2, and its bytes
        // carry the version text the backend serves.
        assertTrue(path.startsWith(home.getCacheDir().getPath()) && path.endsWith("ageny-2.apk"));
        assertTrue(new String(java.nio.file.Files.readAllBytes(new java.io.File(path).toPath())).contains("version 2"));
    }
}
