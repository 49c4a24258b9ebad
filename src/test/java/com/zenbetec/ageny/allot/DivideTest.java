/*
 * Robolectric tests for the three-step profit-share setup of one merchant. `first` reaches step 1
 * through the merchant details menu, while `steps` builds the string extras that the later steps
 * read, so steps 2 and 3 can start directly. `pickPhoto` plays the gallery round trip: it writes a
 * small JPEG to the cache, returns its file URI as the activity result, and waits for the upload's
 * loading dialog to close. The tests check each step's fields and the extras it passes on. By
 * reopening the merchant and step 3, they also check what was stored.
 */
package com.zenbetec.ageny.allot;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.activity.DivideSuccessActivity;
import com.zenbetec.ageny.about_store.divide_deploy.divide_first.DivideFirstActivity;
import com.zenbetec.ageny.about_store.divide_deploy.divide_second.DivideSecondActivity;
import com.zenbetec.ageny.about_store.divide_deploy.divide_third.DivideThirdActivity;
import com.zenbetec.ageny.about_store.divided_into.divided_into_details.DivdedIntoDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C10-C12: profit-share setup in three steps for merchant 商户甲 (business 100, 个人, 10%). */
@RunWith(RobolectricTestRunner.class)
public class DivideTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
        Ui.forgetStarted();
        Ui.grantCamera();
    }

    @After
    public void tearDown() {
        Ui.idle();
    }

    static DivdedIntoDetailsActivity merchant() {
        // Merchant 100 with state "1"; the method waits for the merchant name, so callers get a
        // screen that has loaded.
        Intent i = new Intent().putExtra("id", "100").putExtra("state", "1");
        DivdedIntoDetailsActivity d = Robolectric.buildActivity(DivdedIntoDetailsActivity.class, i).setup().get();
        AppTestSupport.waitUntil(() -> Ui.text(Ui.root(d), R.id.tv_merchant_name).equals("商户甲"));
        return d;
    }

    /** The merchant details' 从公海录入 opens step 1 with the merchant's data. */
    static DivideFirstActivity first() {
        DivdedIntoDetailsActivity d = merchant();
        d.findViewById(R.id.layout_operating).performClick();
        // The menu's `tv_high_seas` item must start step 1, which is built from that intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_high_seas).performClick();
        return Ui.follow(d, DivideFirstActivity.class);
    }

    /** The extras step 1 passes to step 2 (and step 2 to step 3, with the uploaded paths). */
    static Intent steps(String type, String front, String back, String licence) {
        Bundle b = new Bundle();
        // Each pair becomes one string extra. Only the subject type and the three picture paths
        // vary; `fencheng` is fixed at "30".
        String[][] kv = {{"id", "100"}, {"bd", "陈总代"}, {"shanghuid", "100"}, {"shanghuname", "商户甲"}, {"tel", "13500000000"},
                {"zhutiname", "深圳甲餐饮有限公司"}, {"zhutitype", type}, {"fencheng", "30"}, {"cardzheng", front},
                {"cardfan", back}, {"yingye", licence}, {"explain", "按月结算"}};
        for (String[] e : kv) {
            b.putString(e[0], e[1]);
        }
        return new Intent().putExtras(b);
    }

    /**
     * Depth-first search returning the first view of the class, or null; `Class.cast` avoids an
     * unchecked cast.
     */
    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) {
            return c.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Finds the first `TextView` whose whole text matches, depth first, so that dialog buttons
     * without ids can be clicked.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = withText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The gallery hands back a picture file for the photo button tapped. */
    static void pickPhoto(Activity a, int button) throws Exception {
        a.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_pic).performClick();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        // The gallery is opened with `ACTION_GET_CONTENT`, started for a result with request code
        // 23.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(a).getNextStartedActivity().getAction());
        assertEquals(23, req.requestCode);
        // The file name includes the button id, so the three picks in one test do not overwrite
        // each other.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + button + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a 40 by 30 pixel bitmap as a JPEG at quality 90, a real image file for the
            // screen to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning `RESULT_OK` with the file's URI is what starts the upload.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The upload's loading dialog closes with the server's answer.
        Dialog loading = ShadowDialog.getLatestDialog();
        // The latest dialog after the result is the loading dialog; waiting until it hides means
        // the upload has answered.
        AppTestSupport.waitUntil(() -> !loading.isShowing());
    }

    /** C10: step 1 shows the merchant, takes type, ratio and explanation, and passes them on. */
    @Test
    public void stepOneSubjectAndRatio() {
        DivideFirstActivity first = first();
        View v = Ui.root(first);
        assertEquals("BD:陈总代", Ui.text(v, R.id.tv_bd));
        assertEquals("商户ID：SH0000", Ui.text(v, R.id.tv_store_id));
        assertEquals("10%", Ui.text(v, R.id.tv_main_ratio));
        v.findViewById(R.id.tv_main_type).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picker value 1, confirmed with the button labelled 确定, must show the subject type 企业.
        find(picker, NumberPicker.class).setValue(1);
        withText(picker, "确定").performClick();
        assertEquals("企业", Ui.text(v, R.id.tv_main_type));
        // Lets the picker dialog close before the ratio dialog opens.
        Ui.idle();
        v.findViewById(R.id.tv_main_ratio).performClick();
        Dialog ratio = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) ratio.findViewById(R.id.tickbar)).setProgress(30);
        // Seek bar progress 30, confirmed, shows "30%" and is passed on as `fencheng` "30".
        ratio.findViewById(R.id.tv_sure).performClick();
        assertEquals("30%", Ui.text(v, R.id.tv_main_ratio));
        ((EditText) v.findViewById(R.id.et_explain)).setText("按月结算");
        // The counter shows the text's length against the limit: 按月结算 has 4 characters, so it
        // reads "4/150".
        assertEquals("4/150", Ui.text(v, R.id.tv_words));
        Ui.idle();
        v.findViewById(R.id.bt_next).performClick();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(DivideSecondActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("企业", next.getStringExtra("zhutitype"));
        assertEquals("30", next.getStringExtra("fencheng"));
        assertEquals("按月结算", next.getStringExtra("explain"));
        assertEquals("深圳甲餐饮有限公司", next.getStringExtra("zhutiname"));
    }

    /** C11: step 2 uploads the three pictures of a person and passes the stored paths on. */
    @Test
    public void stepTwoUploadsPictures() throws Exception {
        // Empty picture paths start step 2 with nothing uploaded; the subject type 个人 shows the
        // `viewzheng` section.
        DivideSecondActivity second = Robolectric.buildActivity(DivideSecondActivity.class, steps("个人", "", "", "")).setup().get();
        assertEquals(View.VISIBLE, second.findViewById(R.id.viewzheng).getVisibility());
        pickPhoto(second, R.id.bt_idcard_front);
        pickPhoto(second, R.id.bt_idcard_reverse);
        pickPhoto(second, R.id.bt_business);
        Ui.idle();
        second.findViewById(R.id.bt_next).performClick();
        // The next step starts only after the screen has handled the click, so the test waits for
        // a started screen.
        AppTestSupport.waitUntil(() -> Ui.nextClass(second) != null);
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(DivideThirdActivity.class.getName(), next.getComponent().getClassName());
        for (String k : Arrays.asList("cardzheng", "cardfan", "yingye")) {
            // Each path passed on ends in `.jpg`, the stored name of the uploaded pick.
            assertTrue(k + "=" + next.getStringExtra(k), next.getStringExtra(k).endsWith(".jpg"));
        }
        assertEquals("按月结算", next.getStringExtra("explain"));
    }

    /** C12: step 3 lists the merchant's stores; an unticked store is left out of the opened share. */
    @Test
    public void stepThreeOpensTheShare() {
        Intent in = steps("个人", "upload/a.jpg", "upload/b.jpg", "upload/c.jpg");
        DivideThirdActivity third = Robolectric.buildActivity(DivideThirdActivity.class, in).setup().get();
        RecyclerView rv = Ui.list(Ui.root(third), R.id.recycler);
        // The adapter is set only after the stores load, so null is checked before the count of 2.
        AppTestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        List<View> rows = Ui.rows(rv);
        assertEquals("海底捞(科技园店)", Ui.text(rows.get(0), R.id.item_name));
        assertEquals("已部署", Ui.text(rows.get(0), R.id.item_state));
        // The first store starts ticked; the click below unticks it before the share is opened.
        assertTrue(((CheckBox) rows.get(0).findViewById(R.id.item_cb)).isChecked());
        rows.get(0).findViewById(R.id.item_cb).performClick();
        third.findViewById(R.id.bt_open).performClick();
        AppTestSupport.waitUntil(third::isFinishing);
        // Opening finishes step 3 and starts the success screen.
        assertEquals(DivideSuccessActivity.class.getName(), Ui.nextClass(third));
        // The merchant shows the new ratio; store 1000 no longer shares.
        DivdedIntoDetailsActivity d = merchant();
        // The reloaded merchant shows the ratio 30 that the step extras carried.
        assertEquals("30%", Ui.text(Ui.root(d), R.id.tv_proportion));
        DivideThirdActivity again = Robolectric.buildActivity(DivideThirdActivity.class, in).setup().get();
        RecyclerView rv2 = Ui.list(Ui.root(again), R.id.recycler);
        AppTestSupport.waitUntil(() -> rv2.getAdapter() != null && rv2.getAdapter().getItemCount() == 2);
        // On a second opening, the unticked store 1000 (row 0) stays unticked and the other store
        // stays ticked.
        assertFalse(((CheckBox) Ui.rows(rv2).get(0).findViewById(R.id.item_cb)).isChecked());
        assertTrue(((CheckBox) Ui.rows(rv2).get(1).findViewById(R.id.item_cb)).isChecked());
    }

    /** C10: a ratio dragged and then cancelled is not applied by a later confirm. */
    @Test
    public void cancelledRatioIsNotApplied() {
        DivideFirstActivity first = first();
        View v = Ui.root(first);
        v.findViewById(R.id.tv_main_ratio).performClick();
        Dialog ratio = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) ratio.findViewById(R.id.tickbar)).setProgress(50);
        // Cancelling after dragging to 50 must leave the shown ratio unchanged, so a later plain
        // confirm still shows "10%".
        ratio.findViewById(R.id.iv_cancel).performClick();
        // Lets the cancelled dialog close before the ratio dialog is opened again.
        Ui.idle();
        v.findViewById(R.id.tv_main_ratio).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("10%", Ui.text(v, R.id.tv_main_ratio));
    }

    /** C12: a store unticked after its row was bound again (as on scrolling back) is left out of the share. */
    @Test
    public void untickAfterRebindLeavesStoreOut() {
        Intent in = steps("个人", "upload/a.jpg", "upload/b.jpg", "upload/c.jpg");
        DivideThirdActivity third = Robolectric.buildActivity(DivideThirdActivity.class, in).setup().get();
        RecyclerView rv = Ui.list(Ui.root(third), R.id.recycler);
        AppTestSupport.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        Ui.rows(rv);
        // The first `rows` call binds the rows; `notifyDataSetChanged` then forces a rebind in the
        // next `rows` call, so the click lands on a rebound checkbox.
        rv.getAdapter().notifyDataSetChanged();
        Ui.rows(rv).get(0).findViewById(R.id.item_cb).performClick();
        third.findViewById(R.id.bt_open).performClick();
        AppTestSupport.waitUntil(third::isFinishing);
        DivideThirdActivity again = Robolectric.buildActivity(DivideThirdActivity.class, in).setup().get();
        RecyclerView rv2 = Ui.list(Ui.root(again), R.id.recycler);
        AppTestSupport.waitUntil(() -> rv2.getAdapter() != null && rv2.getAdapter().getItemCount() == 2);
        // Store 1000 must not be ticked in the reopened list after being unticked on a rebound
        // row.
        assertFalse(((CheckBox) Ui.rows(rv2).get(0).findViewById(R.id.item_cb)).isChecked());
    }
}
