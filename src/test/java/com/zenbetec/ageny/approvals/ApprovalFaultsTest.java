/*
 * Robolectric tests for the approval screens' refusal paths: blank rejection reasons, repeat
 * decisions, return-device scans, last-page loads, expired logins, profit-share lookups and
 * non-agent access. Each test signs in for itself because the cases need different accounts,
 * sometimes several in turn. Tab keys come from ApprovalJobsTest, and replies that arrive later
 * are polled with waitUntil.
 */
package com.zenbetec.ageny.approvals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.zxing_allote.ZXingAllotActivity;
import com.zenbetec.ageny.approval_center.apply.ApprovalApplyActivity;
import com.zenbetec.ageny.approve_divide_tab.ApproveDivideTabActivity;
import com.zenbetec.ageny.approve_divide_tab.fragment.join.JoinFragment;
import com.zenbetec.ageny.my_approval_center.apply.DeviceApplyActivity;
import com.zenbetec.ageny.my_approval_center.apply.fragment.DeviceBackAllotActivity;
import com.zenbetec.ageny.my_approval_center.back.BackActivity;
import com.zenbetec.ageny.person_center.PersonCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static com.zenbetec.ageny.approvals.ApprovalJobsTest.AP_WSP;
import static com.zenbetec.ageny.approvals.ApprovalJobsTest.BK_DTH;
import static com.zenbetec.ageny.approvals.ApprovalJobsTest.MY_DFP;
import static com.zenbetec.ageny.approvals.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules and error paths the approval jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalFaultsTest {

    /**
     * Clearing recorded toasts keeps an earlier test's toast from satisfying a latest-toast check
     * here.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        ShadowToast.reset();
    }

    @Test
    public void rejectingNeedsAReasonAndADecidedRequestIsRefused() {
        AppTestSupport.signIn("13800000001");
        RecyclerView wsp = list(open(DeviceApplyActivity.class), AP_WSP, 2);
        click(row(wsp, 0).findViewById(R.id.item_approve));
        click(dialog(R.id.tv_nopass));
        ((EditText) dialog(R.id.et_content)).setText("   ");
        // The counter counts the three spaces toward the 50-character limit, although the text is
        // blank.
        assertEquals("3/50", ((android.widget.TextView) dialog(R.id.tv_words)).getText().toString());
        // Confirming a blank-only reason is refused, and the dialog stays open for another try.
        click(dialog(R.id.tv_sure));
        assertEquals("请输入拒绝原因！！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(dialog(R.id.iv_cancel));
        // The first decision on row 0 succeeds. Deciding the same row again is refused as already
        // decided.
        ApprovalJobsTest.decide(wsp, 0, null);
        waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        ApprovalJobsTest.decide(wsp, 0, "重复审批");
        waitUntil(() -> "该申请已审批".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void returnScreenRefusesEmptyOrForeignDevicesAndLeavingClearsTheEntries() {
        AppTestSupport.signIn("13800000001");
        BackActivity b = open(BackActivity.class);
        click(row(list(b, BK_DTH, 2), 0).findViewById(R.id.item_approve));
        DeviceBackAllotActivity ret = follow(b, DeviceBackAllotActivity.class);
        // An empty return submit is refused and the screen stays open.
        click(ret.findViewById(R.id.bt_sure));
        waitUntil(() -> "请录入设备".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ret.isFinishing());
        grantCamera();
        // Each pass opens the scanner from the menu. The scanner then closes and starts a fresh
        // return screen, so ret is reassigned every time.
        for (String id : new String[]{"S6000060", "S6000085"}) {
            click(ret.findViewById(R.id.layout_operating));
            menu("扫码导入");
            ZXingAllotActivity scanner = follow(ret, ZXingAllotActivity.class);
            scan(scanner, "https://www.scan-host.example/rent?id=" + id);
            waitUntil(scanner::isFinishing);
            ret = follow(scanner, DeviceBackAllotActivity.class);
        }
        // The latest toast is the first id's refusal, which means the second scan added its device
        // without a toast.
        assertEquals("该设备不在背包中", ShadowToast.getTextOfLatestToast());
        assertEquals("S6000085", text(row(ret.findViewById(R.id.recycler), 0), R.id.item_id));
        // Only the device that was accepted is in the list.
        assertEquals(1, ret.<RecyclerView>findViewById(R.id.recycler).getAdapter().getItemCount());
        click(ret.findViewById(R.id.back));
        assertEquals("确认返回", ((android.widget.TextView) dialog(R.id.tv_title)).getText().toString());
        // Confirming back finishes the screen.
        click(dialog(R.id.bt_yes));
        assertTrue(ret.isFinishing());
        DeviceBackAllotActivity reopened = open(DeviceBackAllotActivity.class);
        // A newly opened return screen starts empty, so the earlier entries did not outlive the
        // screen that was left.
        assertEquals(0, reopened.<RecyclerView>findViewById(R.id.recycler).getAdapter().getItemCount());
    }

    @Test
    public void lastPageLoadMoreKeepsRowsAndAnExpiredLoginAsksToSignInAgain() {
        AppTestSupport.signIn("13800000001");
        BackActivity b = open(BackActivity.class);
        RecyclerView dth = list(b, BK_DTH, 2);
        // A pull on the to-handle tab's refresh view asks for one more page past the last.
        pull(Ui.tab(b, BK_DTH).getView().findViewById(R.id.refresh), -300);
        waitUntil(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // The two rows already shown are kept, and the second row's action label still reads as a
        // device return.
        assertEquals(2, dth.getAdapter().getItemCount());
        assertEquals("设备退回", text(row(dth, 1), R.id.item_approve));
        sp("token", "expired");
        open(DeviceApplyActivity.class);
        // The alert appears after the request fails, so the test waits until it is actually
        // showing.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("登录已失效，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void profitShareStoresFollowTheCallersSideAndNonAgentsAreKeptOut() {
        AppTestSupport.signIn("13800000002");
        // The apply id and the "faqi" form select the caller's side. Id 500 lists one store, and
        // id 501 ends in the no-such-application toast.
        ApproveDivideTabActivity mine = open(ApproveDivideTabActivity.class, "applyid", "500", "form", "faqi");
        assertEquals("海底捞(科技园店)", text(row(list(mine, JoinFragment.class, 1), 0), R.id.item_name));
        open(ApproveDivideTabActivity.class, "applyid", "501", "form", "faqi");
        waitUntil(() -> "没有该申请".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the stored token before signing in as a third account.
        sp("token", "");
        AppTestSupport.signIn("13700000001");
        PersonCenterActivity me = open(PersonCenterActivity.class);
        click(me.findViewById(R.id.layout_my_review));
        // Both approval entries refuse a non-agent with the same toast. The reset in between makes
        // the second check prove its own toast.
        assertEquals("您不是代理，无法操作", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(me.findViewById(R.id.layout_my_initiate));
        assertEquals("您不是代理，无法操作", ShadowToast.getTextOfLatestToast());
        // Drains every start the person screen recorded. The substring "pproval" catches class
        // names with either "Approval" or "approval".
        for (android.content.Intent i; (i = shadowOf(me).getNextStartedActivity()) != null; ) {
            assertFalse(i.getComponent().getClassName().contains("pproval"));
        }
    }

    @Test
    public void refreshingAnEmptyTabShowsTheRowsThatArrived() {
        AppTestSupport.signIn("13800000002");
        ApprovalApplyActivity mine = open(ApprovalApplyActivity.class);
        // The second account's tab starts with no rows.
        list(mine, MY_DFP, 0);
        AppTestSupport.signIn("13800000001");
        // The first account decides a pending request. That should place a row in the second
        // account's tab.
        ApprovalJobsTest.decide(list(open(DeviceApplyActivity.class), AP_WSP, 2), 0, null);
        waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.signIn("13800000002");
        // The same activity instance is refreshed after the account switch back, so the row must
        // come from the new reply and not from a rebuilt screen.
        android.view.View tab = Ui.tab(mine, MY_DFP).getView();
        pull(tab.findViewById(R.id.refresh), 300);
        list(mine, MY_DFP, 1);
        // Once the row shows, the empty state must be gone.
        assertFalse(empty(tab));
    }
}
