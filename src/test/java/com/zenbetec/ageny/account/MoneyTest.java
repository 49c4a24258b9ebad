/*
 * Robolectric tests for the withdrawal area: the hub's balance and bank card, withdrawing with a
 * fee preview and an agreement, the records list, adding and changing a bank card, and bills
 * filtered by date. The hub helper signs in a given account and waits for its balance. Tests
 * switch accounts through it to reach seeded states: a complete account, one without an ID number,
 * and one without a card. Withdrawals and card changes are verified by reopening the hub and
 * reading what the server now reports.
 */
package com.zenbetec.ageny.account;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.HelpWebViewActivity;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.addbank.BankActivity;
import com.zenbetec.ageny.deposit.DepositActivity;
import com.zenbetec.ageny.deposit.SuccessActivity;
import com.zenbetec.ageny.deposit_list.DepositListActivity;
import com.zenbetec.ageny.deposit_manage.DepositManageActivity;
import com.zenbetec.ageny.mybankcard.MyBankCardActivity;
import com.zenbetec.ageny.mybill.MyBillActivity;
import com.zenbetec.ageny.update_bank.UpdateBankActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.zenbetec.ageny.AppTestSupport.waitUntil;
import static com.zenbetec.ageny.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A17–A19, A21–A23: withdrawal hub, withdrawing, records, bank cards, bills. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
    }

    private static DepositManageActivity hub(String phone) {
        // Clearing the token first makes the sign-in below load this account rather than the
        // previous one. The wait for a decimal point marks the balance as loaded.
        sp("token", "");
        AppTestSupport.signIn(phone);
        DepositManageActivity hub = start(DepositManageActivity.class);
        waitUntil(() -> text(hub, R.id.tv_user_money).contains("."));
        drain(hub);
        return hub;
    }

    @Test
    public void a17_hubShowsBalancesCardAndAsksForTheIdNumber() {
        DepositManageActivity hub = hub("13800000001");
        assertEquals("3895.63", text(hub, R.id.tv_user_money));
        assertEquals("招商银行  (深圳科技园支行)", text(hub, R.id.banktype));
        // The card number is masked to its last four digits; the change-card test shows the full
        // number, which ends in 0012.
        assertEquals("**** **** **** 0012", text(hub, R.id.bankid));
        tap(hub, R.id.bt_record);
        next(hub, DepositListActivity.class);
        tap(helpButton(hub));
        // The help button opens the help page with its code passed as an extra.
        assertEquals("JZHZ-007", next(hub, HelpWebViewActivity.class).getStringExtra("code"));

        // This account has no ID number on file, so withdrawing first asks for one. The typed
        // number and the account's name are then passed to the withdrawal screen.
        DepositManageActivity noId = hub("13800000002");
        tap(noId, R.id.bt_sure);
        idNumber("440301199001011234");
        Intent deposit = next(noId, DepositActivity.class);
        assertEquals("440301199001011234", deposit.getStringExtra("strcardnum"));
        assertEquals("李一级", deposit.getStringExtra("name"));

        DepositManageActivity noCard = hub("13800000003");
        // With no card, the add-card view is shown and withdrawing is disabled.
        assertEquals(View.VISIBLE, v(noCard, R.id.view_addbank).getVisibility());
        assertFalse(v(noCard, R.id.bt_sure).isEnabled());
    }

    @Test
    public void a18_withdrawWithFeePreviewAgreementAndConfirm() {
        DepositManageActivity hub = hub("13800000001");
        tap(hub, R.id.bt_sure);
        DepositActivity deposit = follow(hub, DepositActivity.class);
        tap(deposit, R.id.deposit_all);
        // Withdrawing the whole balance previews the fee and the net amount: 23.37 + 3872.26 =
        // 3895.63, the full balance.
        waitUntil(() -> text(deposit, R.id.service_money).equals("提现服务费：23.37"));
        assertEquals("实际到账金额：3872.26", text(deposit, R.id.real_money));
        tap(deposit, R.id.argument);
        HelpWebViewActivity agreement = follow(deposit, HelpWebViewActivity.class);
        // The agreement URL carries the account's ID number and signing name as query parameters.
        assertTrue(shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadedUrl()
                .endsWith("StoresDescription?code=JZHT-001&IDNum=440301198001011234&signName=陈总代"));

        type(deposit, R.id.et_money, "100");
        tap(deposit, R.id.bt_sure);
        // Confirming before the agreement is ticked is refused with a toast. After ticking, a
        // confirm dialog appears.
        toast("请阅读并同意《共享经济合作伙伴协议》");
        ((CheckBox) v(deposit, R.id.item_cb)).setChecked(true);
        tap(deposit, R.id.bt_sure);
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.bt_yes));
        waitUntil(deposit::isFinishing);
        next(deposit, SuccessActivity.class);
        // Reopening the hub reads server state: 3895.63 − 100 = 3795.63, and 100.00 moves to the
        // pending amount.
        DepositManageActivity after = hub("13800000001");
        assertEquals("3795.63", text(after, R.id.tv_user_money));
        assertEquals("100.00", text(after, R.id.tv_depositing_money));
    }

    @Test
    public void a19_withdrawalRecordsPage() {
        AppTestSupport.signIn("13800000001");
        DepositListActivity records = start(DepositListActivity.class);
        // The first page holds 10 records; a pull-up brings the total to 12.
        List<View> rows = rows(records, R.id.recycler, 10);
        assertEquals("单号：TX202600000", text(rows.get(0), R.id.item_order));
        assertEquals("提现金额：100.00元", text(rows.get(0), R.id.item_money));
        pullUp(records, R.id.refresh, R.id.recycler);
        rows(records, R.id.recycler, 12);
    }

    @Test
    public void a21_addABankCard() {
        // Uses the account with no card, so adding one enables withdrawing on the next hub load.
        DepositManageActivity hub = hub("13800000003");
        tap(hub, R.id.bt_addbank);
        BankActivity bank = follow(hub, BankActivity.class);
        type(bank, R.id.name, "张二级");
        type(bank, R.id.banktype, "工商银行");
        type(bank, R.id.et_zhihang, "深圳南山支行");
        type(bank, R.id.bankid, "6222020000001234");
        type(bank, R.id.tel, "13800000003");
        tap(bank, R.id.bt_save);
        toast("添加成功");
        assertTrue(bank.isFinishing());
        DepositManageActivity again = hub("13800000003");
        // The hub shows the bank name, two spaces, then the branch in parentheses.
        assertEquals("工商银行  (深圳南山支行)", text(again, R.id.banktype));
        assertTrue(v(again, R.id.bt_sure).isEnabled());
    }

    @Test
    public void a22_myBankCardAndChangeIt() {
        DepositManageActivity hub = hub("13800000001");
        tap(hub, R.id.updatebank);
        MyBankCardActivity card = follow(hub, MyBankCardActivity.class);
        waitUntil(() -> text(card, R.id.banktype).equals("招商银行  (深圳科技园支行)"));
        assertEquals("陈总代", text(card, R.id.name));
        tap(card, R.id.bt_alterinfo);
        UpdateBankActivity edit = follow(card, UpdateBankActivity.class);
        // The edit form is prefilled with the full card number, and only the branch is changed.
        assertEquals("62148000000010012", text(edit, R.id.bankid));
        type(edit, R.id.et_zhihang, "深圳福田支行");
        tap(edit, R.id.bt_save);
        toast("修改成功");
        assertTrue(edit.isFinishing());
        MyBankCardActivity again = start(MyBankCardActivity.class);
        waitUntil(() -> text(again, R.id.banktype).equals("招商银行  (深圳福田支行)"));
    }

    /**
     * Opens the date dialog behind the given view and sets its wheels. The first three
     * NumberPickers found depth-first are taken as year, month and day, so the layout must list
     * them in that order. With fewer than three, get throws IndexOutOfBoundsException.
     */
    private static void pickDate(int id, MyBillActivity bills, int y, int m, int d) {
        tap(bills, id);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, wheels);
        wheels.get(0).setValue(y);
        wheels.get(1).setValue(m);
        wheels.get(2).setValue(d);
        tap(picker.findViewById(R.id.tv_finish));
    }

    private static void collect(View v, List<NumberPicker> out) {
        // NumberPicker is itself a ViewGroup, so testing it first keeps the walk from descending
        // into a picker's own children.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void a23_billsWithADateRange() {
        AppTestSupport.signIn("13800000001");
        MyBillActivity bills = start(MyBillActivity.class);
        List<View> rows = rows(bills, R.id.recycler, 10);
        // The newest bill comes first, showing that day's income.
        assertEquals("账单日期：2026-12-16", text(rows.get(0), R.id.bill_month));
        assertEquals("60.00", text(rows.get(0), R.id.tv_total_income));
        pickDate(R.id.bill_star_date, bills, 2026, 12, 14);
        pickDate(R.id.bill_end_date, bills, 2026, 12, 15);
        assertEquals("2026-12-15", text(bills, R.id.bill_end_date));
        // Applying a two-day range leaves 2 rows, and the totals then cover only those days.
        tap(bills, R.id.bill_screen);
        rows(bills, R.id.recycler, 2);
        assertEquals("147.00", text(bills, R.id.tv_all_money));
        assertEquals("245.00", text(bills, R.id.tv_order_money));
    }
}
