/*
 * Drives the approval screens in Robolectric from two sides: an approver who reviews apply and
 * return requests in four-tab lists, and applicants who track their own requests. Each test signs
 * in one account, opens a screen with the Ui helpers, waits until a tab's list holds an exact row
 * count, then reads row texts or taps through dialogs and follow-on screens. Effects of a
 * decision, allotment or receipt are checked by opening a fresh copy of the screen and finding the
 * moved row in another tab. Every count, text and position therefore holds only for the data
 * present after setUp and in the order the lists return it.
 */
package com.zenbetec.ageny.approvals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_allot.DeviceAllotActivity;
import com.zenbetec.ageny.about_store.zxing_allote.ZXingAllotActivity;
import com.zenbetec.ageny.approval_center.ApprovalCenterActivity;
import com.zenbetec.ageny.approval_center.apply.ApprovalApplyActivity;
import com.zenbetec.ageny.approval_center.back.ApprovalBackActivity;
import com.zenbetec.ageny.approve_divide_tab.ApproveDivideTabActivity;
import com.zenbetec.ageny.approve_divide_tab.fragment.join.JoinFragment;
import com.zenbetec.ageny.approve_divide_tab.fragment.unjoin.UnJoinFragment;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.look_device.LookDeviceActivity;
import com.zenbetec.ageny.my_approval_center.MyApprovalCenterActivity;
import com.zenbetec.ageny.my_approval_center.apply.DeviceApplyActivity;
import com.zenbetec.ageny.my_approval_center.apply.fragment.DeviceBackAllotActivity;
import com.zenbetec.ageny.my_approval_center.back.BackActivity;
import com.zenbetec.ageny.person_center.PersonCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static com.zenbetec.ageny.approvals.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D1–D12: the approver's and the applicant's approval screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobsTest {
    // Approver tabs (my_approval_center) and applicant tabs (approval_center).
    static final Class<? extends Fragment> AP_WSP = com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi.FragmentWeiShenPi.class,
            AP_DFP = com.zenbetec.ageny.my_approval_center.apply.fragment.daifenpei.FragmentDaiFenPei.class,
            AP_YFP = com.zenbetec.ageny.my_approval_center.apply.fragment.yifenpei.FragmentYiFenPei.class,
            AP_YJJ = com.zenbetec.ageny.my_approval_center.apply.fragment.yijujue.FragmentYiJuJue.class,
            BK_WSP = com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.FragmentWeiShenPi.class,
            BK_DTH = com.zenbetec.ageny.my_approval_center.back.fragment.daituihui.FragmentDaiShengPi.class,
            BK_YTH = com.zenbetec.ageny.my_approval_center.back.fragment.yitonguo.FragmentTongGuo.class,
            BK_YJJ = com.zenbetec.ageny.my_approval_center.back.fragment.yijujue.FragmentYiJuJue.class,
            MY_WSP = com.zenbetec.ageny.approval_center.apply.fragment.weishenpi.FragmentWeiShenPi.class,
            MY_DFP = com.zenbetec.ageny.approval_center.apply.fragment.daifenpei.FragmentDaiFenPei.class,
            MY_YFP = com.zenbetec.ageny.approval_center.apply.fragment.yifenpei.FragmentYiFenPei.class,
            MY_YJJ = com.zenbetec.ageny.approval_center.apply.fragment.yijujue.FragmentYiJuJue.class,
            MB_WSP = com.zenbetec.ageny.approval_center.back.fragment.weishenpi.FragmentWeiShenPi.class,
            MB_YTH = com.zenbetec.ageny.approval_center.back.fragment.yituihui.FragmentYiTuiHui.class,
            MB_YJJ = com.zenbetec.ageny.approval_center.back.fragment.yijujue.FragmentYiJuJue.class;

    /**
     * Runs before every test, so each test starts again from AppTestSupport.backend() rather than
     * from what an earlier test changed.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        // Clearing recorded toasts stops an earlier test's "成功" from satisfying a wait on the
        // latest toast.
        ShadowToast.reset();
    }

    /** Approves (or, with a reason, rejects) row `pos` of an approver's 未审批 list. */
    static void decide(RecyclerView list, int pos, String reason) {
        // The row's item_approve button opens the decision dialog; every later lookup reads
        // whichever dialog is latest, so each tap must follow the one that shows its view.
        click(row(list, pos).findViewById(R.id.item_approve));
        // Only null takes the pass path; an empty string still rejects, with an empty reason.
        if (reason == null) {
            click(dialog(R.id.tv_pass));
            // Passing needs two taps: tv_pass, then bt_yes from the dialog that is latest after
            // that first tap.
            click(dialog(R.id.bt_yes));
        } else {
            // The reason is typed after tv_nopass so et_content is read from the dialog that tap
            // leaves current.
            click(dialog(R.id.tv_nopass));
            ((EditText) dialog(R.id.et_content)).setText(reason);
            click(dialog(R.id.tv_sure));
        }
    }

    /**
     * The hub is reached from the personal centre's layout_my_review tile, and both of its tiles
     * are checked only for the screen they start.
     */
    @Test
    public void d1_approverHubShowsOpenCountsAndOpensBothLists() {
        AppTestSupport.signIn("13800000001");
        PersonCenterActivity me = open(PersonCenterActivity.class);
        click(me.findViewById(R.id.layout_my_review));
        MyApprovalCenterActivity hub = follow(me, MyApprovalCenterActivity.class);
        // lose_sum is asserted without its own wait, so it must already be set once apply_sum
        // reads 3.
        waitUntil(() -> "3".equals(text(hub, R.id.apply_sum)));
        assertEquals("4", text(hub, R.id.lose_sum));
        click(hub.findViewById(R.id.layout_apply));
        // next() only checks and consumes the started intent without building the screen, so the
        // hub stays the activity that receives the second click.
        next(hub, DeviceApplyActivity.class);
        click(hub.findViewById(R.id.layout_back));
        next(hub, BackActivity.class);
    }

    /**
     * Reads all four approver apply tabs; list() waits for exact counts of 2, 1, 2 and 2 rows in
     * AP_WSP, AP_DFP, AP_YFP and AP_YJJ.
     */
    @Test
    public void d2_approverApplyRequestsInFourTabs() {
        AppTestSupport.signIn("13800000001");
        DeviceApplyActivity a = open(DeviceApplyActivity.class);
        RecyclerView wsp = list(a, AP_WSP, 2);
        assertEquals(Arrays.asList("李一级 13800000002", "周明 13800000005"), texts(wsp, R.id.item_tv_from_name));
        assertEquals("向仓库申领", text(row(wsp, 0), R.id.item_tv_from_type));
        assertEquals("对象仓库:深圳总仓", text(row(wsp, 0), R.id.item_tv_name));
        assertEquals("周明 13800000005", text(row(list(a, AP_DFP, 1), 0), R.id.item_tv_from_name));
        // AP_YFP rows come newest first: position 0 carries the later application time.
        assertEquals(Arrays.asList("申请时间：2026-12-15 14:00:00", "申请时间：2026-12-11 14:00:00"), texts(list(a, AP_YFP, 2), R.id.item_time));
        assertEquals("拒绝理由：库存不足", text(row(list(a, AP_YJJ, 2), 0), R.id.item_reason));
    }

    /**
     * After the two decisions AP_WSP is empty, AP_DFP grows from 1 to 2 rows with the passed
     * request first, and AP_YJJ grows from 2 to 3 with the new reason at position 1.
     */
    @Test
    public void d3_approverPassesOneApplyAndRejectsAnotherWithReason() {
        AppTestSupport.signIn("13800000001");
        DeviceApplyActivity a = open(DeviceApplyActivity.class);
        RecyclerView wsp = list(a, AP_WSP, 2);
        decide(wsp, 0, null);
        waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is cleared between decisions so the second wait needs a fresh success toast.
        ShadowToast.reset();
        // Position 1 is tapped on the same list object, which works only while both rows are still
        // in it after the first decision.
        decide(wsp, 1, "型号不符");
        waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        DeviceApplyActivity again = open(DeviceApplyActivity.class);
        // A count of 0 is met only once the tab's empty view is shown as well, so this waits for
        // the emptied list to reload.
        list(again, AP_WSP, 0);
        assertEquals(Arrays.asList("李一级 13800000002", "周明 13800000005"), texts(list(again, AP_DFP, 2), R.id.item_tv_from_name));
        assertEquals("拒绝理由：型号不符", text(row(list(again, AP_YJJ, 3), 1), R.id.item_reason));
    }

    /**
     * The AP_DFP row's button is labelled 分配 and leads to allotment: one device is imported by
     * scan and confirmed, after which AP_YFP grows from 2 to 3 rows with this request at position
     * 0.
     */
    @Test
    public void d4_allotButtonOfDaiFenPeiOpensDeviceAllotAndAllotsScannedDevice() {
        AppTestSupport.signIn("13800000001");
        DeviceApplyActivity a = open(DeviceApplyActivity.class);
        View button = row(list(a, AP_DFP, 1), 0).findViewById(R.id.item_approve);
        assertEquals("分配", ((android.widget.TextView) button).getText().toString());
        click(button);
        // The tap writes the application id to shared preferences under applyid, and the check
        // runs before the allot screen is built.
        assertEquals("501", sp("applyid"));
        DeviceAllotActivity allot = follow(a, DeviceAllotActivity.class);
        assertTrue(texts(allot.findViewById(R.id.daiList), R.id.dai_tv).contains("6口设备 2"));
        // Camera and storage permissions are granted before the scan path is entered.
        grantCamera();
        click(allot.findViewById(R.id.layout_operating));
        // menu() picks the bottom-menu item by its label, not by position.
        menu("扫码导入");
        ZXingAllotActivity scanner = follow(allot, ZXingAllotActivity.class);
        // scan() hands the text straight to the capture fragment's decode callback, so no camera
        // frame is involved.
        scan(scanner, "https://www.scan-host.example/rent?id=S6000060");
        waitUntil(scanner::isFinishing);
        // The scanner finishes and starts a new DeviceAllotActivity; the single scanned row is
        // read from that new instance, not from the first allot screen.
        DeviceAllotActivity back = follow(scanner, DeviceAllotActivity.class);
        assertEquals(1, back.<RecyclerView>findViewById(R.id.recycler).getAdapter().getItemCount());
        click(back.findViewById(R.id.bt_sure));
        waitUntil(back::isFinishing);
        assertEquals("周明 13800000005", text(row(list(open(DeviceApplyActivity.class), AP_YFP, 3), 0), R.id.item_tv_from_name));
    }

    /**
     * Return requests show a different action label per tab: 审批 in BK_WSP and 设备退回 in BK_DTH; the
     * expected counts are 2, 2, 2 and 1.
     */
    @Test
    public void d5_approverReturnRequestsInFourTabs() {
        AppTestSupport.signIn("13800000001");
        BackActivity b = open(BackActivity.class);
        RecyclerView wsp = list(b, BK_WSP, 2);
        assertEquals(Arrays.asList("下级代理：张二级  13800000003", "下级代理：吴芳  13800000006"), texts(wsp, R.id.item_bd));
        assertEquals("审批", text(row(wsp, 0), R.id.item_approve));
        RecyclerView dth = list(b, BK_DTH, 2);
        assertEquals("设备退回", text(row(dth, 0), R.id.item_approve));
        assertEquals("申请时间：2026-12-07 14:00:00", text(row(list(b, BK_YTH, 2), 0), R.id.item_time));
        assertEquals("拒绝理由：库存不足", text(row(list(b, BK_YJJ, 1), 0), R.id.item_reason));
    }

    /**
     * After passing row 0 and rejecting row 1, BK_WSP is empty, BK_DTH grows from 2 to 3 with the
     * passed return at position 0, and BK_YJJ grows from 1 to 2 with the new reason at position 1.
     */
    @Test
    public void d6_approverPassesOneReturnAndRejectsAnother() {
        AppTestSupport.signIn("13800000001");
        BackActivity b = open(BackActivity.class);
        RecyclerView wsp = list(b, BK_WSP, 2);
        decide(wsp, 0, null);
        waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        decide(wsp, 1, "设备仍在使用");
        waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        BackActivity again = open(BackActivity.class);
        list(again, BK_WSP, 0);
        assertEquals("下级代理：张二级  13800000003", text(row(list(again, BK_DTH, 3), 0), R.id.item_bd));
        assertEquals("拒绝理由：设备仍在使用", text(row(list(again, BK_YJJ, 2), 1), R.id.item_reason));
    }

    /**
     * Receives a returned device: the first BK_DTH row opens DeviceBackAllotActivity with three
     * kinds pending, one scanned device is listed, and confirming moves the return into BK_YTH,
     * which grows from 2 to 3.
     */
    @Test
    public void d7_approverReceivesReturnedDeviceByScanAndConfirms() {
        AppTestSupport.signIn("13800000001");
        BackActivity b = open(BackActivity.class);
        click(row(list(b, BK_DTH, 2), 0).findViewById(R.id.item_approve));
        DeviceBackAllotActivity ret = follow(b, DeviceBackAllotActivity.class);
        assertEquals(Arrays.asList("6口设备 1", "12口设备 1", "充电宝 1"), texts(ret.findViewById(R.id.daiList), R.id.dai_tv));
        grantCamera();
        click(ret.findViewById(R.id.layout_operating));
        menu("扫码导入");
        // next() consumes the started intent, so the scanner is built from it directly; this lets
        // the back extra be checked first, which follow() would not.
        Intent toScan = next(ret, ZXingAllotActivity.class);
        assertEquals("1", toScan.getStringExtra("back"));
        ZXingAllotActivity scanner = org.robolectric.Robolectric.buildActivity(ZXingAllotActivity.class, toScan).setup().get();
        scan(scanner, "https://www.scan-host.example/rent?id=S6000085");
        waitUntil(scanner::isFinishing);
        DeviceBackAllotActivity ret2 = follow(scanner, DeviceBackAllotActivity.class);
        // After the scan, yiListview shows the scanned kind with count 1, and the recycler holds
        // the scanned id.
        assertEquals(Arrays.asList("6口设备 1"), texts(ret2.findViewById(R.id.yiListview), R.id.dai_tv));
        assertEquals("S6000085", text(row(ret2.findViewById(R.id.recycler), 0), R.id.item_id));
        click(ret2.findViewById(R.id.bt_sure));
        waitUntil(ret2::isFinishing);
        // The toast is read only after the screen has finished, with no wait of its own.
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals("申请时间：2026-12-08 14:00:00", text(row(list(open(BackActivity.class), BK_YTH, 3), 0), R.id.item_time));
    }

    /**
     * A second account's hub shows apply count 1 and return count 0; unlike d1, both tile targets
     * are built through follow().
     */
    @Test
    public void d8_applicantHubShowsCountsAndOpensBothHosts() {
        AppTestSupport.signIn("13800000002");
        PersonCenterActivity me = open(PersonCenterActivity.class);
        click(me.findViewById(R.id.layout_my_initiate));
        ApprovalCenterActivity hub = follow(me, ApprovalCenterActivity.class);
        waitUntil(() -> "1".equals(text(hub, R.id.apply_sum)));
        assertEquals("0", text(hub, R.id.lose_sum));
        click(hub.findViewById(R.id.layout_apply));
        follow(hub, ApprovalApplyActivity.class);
        click(hub.findViewById(R.id.layout_back));
        follow(hub, ApprovalBackActivity.class);
    }

    /**
     * Applicant apply tabs hold one pending row, MY_DFP and MY_YFP empty (each confirmed through
     * the empty view), and one rejected row.
     */
    @Test
    public void d9_applicantApplyRequestsInFourTabs() {
        AppTestSupport.signIn("13800000002");
        ApprovalApplyActivity a = open(ApprovalApplyActivity.class);
        assertEquals("申请时间：2026-12-17 14:00:00", text(row(list(a, MY_WSP, 1), 0), R.id.item_time));
        list(a, MY_DFP, 0);
        list(a, MY_YFP, 0);
        RecyclerView yjj = list(a, MY_YJJ, 1);
        assertEquals("拒绝理由：库存不足", text(row(yjj, 0), R.id.item_reason));
        assertEquals("向上级代理申领", text(row(yjj, 0), R.id.item_tv_from_type));
    }

    /**
     * A third account's return screen has three tabs, and the rejected row opens details that show
     * the reason and hide bt_look.
     */
    @Test
    public void d10_applicantReturnRequestsInThreeTabs() {
        AppTestSupport.signIn("13800000003");
        ApprovalBackActivity b = open(ApprovalBackActivity.class);
        assertEquals("申请时间：2026-12-09 14:00:00", text(row(list(b, MB_WSP, 1), 0), R.id.item_time));
        list(b, MB_YTH, 0);
        RecyclerView yjj = list(b, MB_YJJ, 1);
        assertEquals("上级代理:李一级 13800000002", text(row(yjj, 0), R.id.item_tv_name));
        click(row(yjj, 0));
        DetailsApprovalActivity d = follow(b, DetailsApprovalActivity.class);
        assertEquals("拒绝原因：库存不足", text(d, R.id.tv_reason));
        assertEquals(View.GONE, d.findViewById(R.id.bt_look).getVisibility());
    }

    /**
     * The extras applyid 500 and form wode select the application; JoinFragment lists one deployed
     * store and UnJoinFragment none.
     */
    @Test
    public void d11_storesSharingAnApplicationsProfit() {
        AppTestSupport.signIn("13800000001");
        // open() reads the extras in key, value pairs, so an odd count would index past the end.
        ApproveDivideTabActivity t = open(ApproveDivideTabActivity.class, "applyid", "500", "form", "wode");
        RecyclerView join = list(t, JoinFragment.class, 1);
        assertEquals("海底捞(科技园店)", text(row(join, 0), R.id.item_name));
        assertEquals("已部署", text(row(join, 0), R.id.item_state));
        list(t, UnJoinFragment.class, 0);
    }

    /** D11 after a rotation: the re-created tabs keep the application and list its stores again. */
    @Test
    public void d11_storesSharingAnApplicationAfterRecreation() {
        AppTestSupport.signIn("13800000001");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ApproveDivideTabActivity.class)
                .putExtra("applyid", "500").putExtra("form", "wode");
        // Built through a controller rather than open() so the same activity can be recreated.
        ActivityController<ApproveDivideTabActivity> c = Robolectric.buildActivity(ApproveDivideTabActivity.class, in).setup();
        // Waiting for the row first ensures the initial load finished before recreation.
        list(c.get(), JoinFragment.class, 1);
        // recreate() returns a new instance; tab() then finds the re-created JoinFragment because
        // it requires a fragment with an attached view.
        ApproveDivideTabActivity t = c.recreate().get();
        assertEquals("海底捞(科技园店)", text(row(list(t, JoinFragment.class, 1), 0), R.id.item_name));
    }

    /**
     * An allotted AP_YFP row opens details with type, initiator and warehouse, a hidden reason and
     * a visible bt_look; bt_look starts LookDeviceActivity with id 502, which is built from that
     * intent.
     */
    @Test
    public void d12_allottedRecordDetailsLeadToItsDevices() {
        AppTestSupport.signIn("13800000001");
        DeviceApplyActivity a = open(DeviceApplyActivity.class);
        click(row(list(a, AP_YFP, 2), 0));
        DetailsApprovalActivity d = follow(a, DetailsApprovalActivity.class);
        assertEquals("申请方式：向仓库申领", text(d, R.id.apply_type));
        assertEquals("发起代理：张二级(13800000003)", text(d, R.id.apply_name));
        assertEquals("对象仓库:深圳总仓", text(d, R.id.obj));
        assertEquals(View.GONE, d.findViewById(R.id.tv_reason).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.bt_look).getVisibility());
        click(d.findViewById(R.id.bt_look));
        Intent look = next(d, LookDeviceActivity.class);
        assertEquals("502", look.getStringExtra("id"));
        LookDeviceActivity devices = org.robolectric.Robolectric.buildActivity(LookDeviceActivity.class, look).setup().get();
        // LookDeviceActivity has no tabs, so Ui.list does not apply and its 2-row wait is written
        // out here.
        waitUntil(() -> {
            RecyclerView rv = devices.findViewById(R.id.recycler);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2;
        });
    }
}
