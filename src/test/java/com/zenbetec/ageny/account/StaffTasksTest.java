/*
 * Robolectric tests for the staff list, the task centre and the firmware screen, run after
 * `AppTestSupport.backend()` and `signIn` in `setUp`. They use the static `Ui` helpers to start
 * screens, type, tap, and wait for adapter counts, toasts and started intents. Each test starts
 * its screen fresh and waits for the list to reach an exact row count before it reads any row. It
 * then checks what a tap shows or which screen it opens next.
 */
package com.zenbetec.ageny.account;

import android.app.AlertDialog;
import android.view.View;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.details.earn_details.EarnDetailsActivity;
import com.zenbetec.ageny.firmwareupgrade.FirmwareUpgradeActivity;
import com.zenbetec.ageny.staff_manage.StaffManageActivity;
import com.zenbetec.ageny.task_center.TaskCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.zenbetec.ageny.account.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A15, A16, A24: staff management, task centre, firmware screen. */
@RunWith(RobolectricTestRunner.class)
public class StaffTasksTest {

    /**
     * Runs before each test, so every screen loads for the same signed-in user.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
    }

    @Test
    public void a15_staffListAddAndDelete() {
        StaffManageActivity staff = start(StaffManageActivity.class);
        // `rows` waits until the adapter holds exactly 2 items, so the assertions read bound rows
        // and not a list that is still loading.
        List<View> rows = rows(staff, R.id.recycler, 2);
        assertEquals("姓名：王员工", text(rows.get(0), R.id.name));
        tap(staff, R.id.bt_addstaff);
        // The add form is the latest `AlertDialog`, and its decor view is the root searched for
        // the name and phone fields.
        View dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        type(dialog, R.id.et_name, "新员工");
        type(dialog, R.id.et_phone, "13900000009");
        tap(dialog.findViewById(R.id.bt_yes));
        toast("添加成功");
        // After the success toast, the reload must reach 3 items, and the new staff member is
        // expected as the last row, at index 2.
        rows = rows(staff, R.id.recycler, 3);
        assertEquals("联系方式：13900000009", text(rows.get(2), R.id.tel));

        // Deleting the first row and confirming must bring the count back to 2, with the next
        // staff member moving up to index 0.
        tap(rows.get(0).findViewById(R.id.delete));
        AlertDialog sure = ShadowAlertDialog.getLatestAlertDialog();
        tap(sure.getButton(AlertDialog.BUTTON_POSITIVE));
        toast("删除成功");
        rows = rows(staff, R.id.recycler, 2);
        assertEquals("姓名：刘员工", text(rows.get(0), R.id.name));
    }

    @Test
    public void a16_taskCentreListsEarningTasksAndOpensOne() {
        TaskCenterActivity tasks = start(TaskCenterActivity.class);
        List<View> rows = rows(tasks, R.id.recycler, 10);
        assertEquals("设备编号：S6000000", text(rows.get(0), R.id.item_device));
        // Empties the started-intent queue, so `next` below sees only the intent opened by tapping
        // the first row.
        drain(tasks);
        tap(rows.get(0));
        android.content.Intent details = next(tasks, EarnDetailsActivity.class);
        assertEquals("S6000000", details.getStringExtra("deviceid"));
        assertEquals("T000", details.getStringExtra("msgid"));
        // A pull-up at the end of the list must load more rows, taking the count from 10 to 12.
        pullUp(tasks, R.id.refresh, R.id.recycler);
        rows(tasks, R.id.recycler, 12);
    }

    @Test
    public void a24_firmwareScreenShowsItsStateAndGoesBack() {
        FirmwareUpgradeActivity fw = start(FirmwareUpgradeActivity.class);
        // The content text starts empty; the update button must leave the screen running, while
        // back finishes it.
        assertEquals("", text(fw, R.id.tv_content));
        tap(fw, R.id.bt_version_update);
        assertTrue(!fw.isFinishing());
        tap(fw, R.id.back);
        assertTrue(fw.isFinishing());
    }
}
