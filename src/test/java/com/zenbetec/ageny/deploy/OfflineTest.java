/*
 * Checks the offline-device screen, whose direct and indirect tabs each group offline devices by
 * store under a count label. The shown helper waits for a tab's count label and a non-empty store
 * list before rows are read through Ui.rows. The filter is applied by launching the filter
 * activity from the intent the screen started and returning its result by hand. Both tabs are then
 * checked again, and once more after the activity is recreated.
 */
package com.zenbetec.ageny.deploy;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zenbetec.ageny.AppTestSupport;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.details.devicedetails.indirectdetails.IndirectDetailsActivity;
import com.zenbetec.ageny.filter.directfilter.DirectFilterActivity;
import com.zenbetec.ageny.offline.OfflineActivity;
import com.zenbetec.ageny.offline.fragment.direct.DirectFragment;
import com.zenbetec.ageny.offline.fragment.indirect.IndirectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** G1: offline devices by store in the direct and indirect tabs, with the filter. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.backend();
        AppTestSupport.signIn("13800000001");
        Ui.forgetStarted();
    }

    /** Lets ButterKnife's click debounce re-enable itself before the next test. */
    @After
    public void tearDown() {
        Ui.idle();
    }

    /**
     * Finds the tab fragment, waits until its count label equals count and its store list has at
     * least one row, and returns the fragment's root view for row lookups.
     */
    private static View shown(OfflineActivity a, Class<? extends Fragment> c, String count) {
        View v = Ui.fragment(a, c).getView();
        AppTestSupport.waitUntil(() -> Ui.text(v, R.id.offline_num).equals(count)
                && ((RecyclerView) v.findViewById(R.id.recycler)).getAdapter().getItemCount() > 0);
        return v;
    }

    @Test
    public void offlineDevicesByStoreInBothTabsAndFiltered() {
        ActivityController<OfflineActivity> c = Robolectric.buildActivity(OfflineActivity.class).setup();
        OfflineActivity a = c.get();
        // The direct tab's label reads 8 while its list holds 5 store rows, so the label and the
        // row count differ.
        View direct = shown(a, DirectFragment.class, "8");
        List<View> stores = Ui.rows(direct.findViewById(R.id.recycler));
        assertEquals(5, stores.size());
        assertEquals("海底捞(科技园店)", Ui.text(stores.get(0), R.id.item_storename));
        assertEquals("代理：陈总代", Ui.text(stores.get(0), R.id.item_agent));
        // The device ids come from the first store row's nested list, in display order.
        assertEquals(Arrays.asList("S6000000", "LWB1000005"), Ui.texts(stores.get(0).findViewById(R.id.item_recycler), R.id.deviceId));
        // Offline time is a prefix, then digits, then h, so only its format is checked and not a
        // fixed number of hours.
        assertTrue(Ui.texts(stores.get(0).findViewById(R.id.item_recycler), R.id.off_line_time).get(0).matches("离线\\d+h"));
        View indirect = shown(a, IndirectFragment.class, "4");
        List<View> indirectStores = Ui.rows(indirect.findViewById(R.id.recycler));
        assertEquals(3, indirectStores.size());
        View device = Ui.rows(indirectStores.get(0).findViewById(R.id.item_recycler)).get(0);
        // The id is read before the click so the details screen can be compared against it.
        String id = Ui.text(device, R.id.deviceId);
        device.performClick();
        View details = Ui.follow(a, IndirectDetailsActivity.class).findViewById(android.R.id.content);
        AppTestSupport.waitUntil(() -> Ui.text(details, R.id.device_id).equals(id));
        assertEquals(Ui.text(device, R.id.devicetype), Ui.text(details, R.id.device_type));

        a.findViewById(R.id.bt_filter).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        DirectFilterActivity filter = Robolectric.buildActivity(DirectFilterActivity.class, open).setup().get();
        ((EditText) filter.findViewById(R.id.id)).setText("S6");
        filter.findViewById(R.id.filter_bt_submit).performClick();
        // receiveResult hands the filter's result code and intent to the offline screen, as if the
        // filter activity had finished.
        shadowOf(a).receiveResult(open, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // After the S6 id filter the direct label drops from 8 to 3, and the stores are expected
        // in this order.
        direct = shown(a, DirectFragment.class, "3");
        assertEquals(Arrays.asList("海底捞(科技园店)", "外婆家(科技园店)", "真功夫(福田店)"), Ui.texts(direct.findViewById(R.id.recycler), R.id.item_storename));
        shown(a, IndirectFragment.class, "1");

        // After a rotation the re-created tabs keep the filter.
        OfflineActivity again = c.recreate().get();
        // The filter was applied before recreation, so matching counts show that the re-created
        // tabs keep it instead of loading unfiltered data.
        shown(again, DirectFragment.class, "3");
        shown(again, IndirectFragment.class, "1");
    }
}
