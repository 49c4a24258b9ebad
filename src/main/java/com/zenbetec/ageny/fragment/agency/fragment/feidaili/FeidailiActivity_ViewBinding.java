/*
 * Looks up each widget that FeidailiActivity's layout must contain, stores it in the activity's
 * fields, and wires six of them (back, add, filter and three radio buttons) to one shared click
 * handler. The two-argument constructor does the work, and the one-argument form passes the
 * window's decor view as the search root. Each clickable view is also kept in a field of this
 * binder so that unbind() can remove its listener. unbind() also nulls every activity field set
 * here. A binder can be unbound only once, and a second call throws.
 */
package com.zenbetec.ageny.fragment.agency.fragment.feidaili;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigman.wmzx.customcardview.library.CardView;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class FeidailiActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binder fills; it is null after unbind(), which is how a repeated
     * call is detected.
     */
    private FeidailiActivity target;

    /**
     * Holds the view that got a click listener so that unbind() can remove it; the other five
     * fields below do the same for their own views.
     */
    private View view2131296315;
    private View view2131296334;
    private View view2131296357;
    private View view2131297111;
    private View view2131296512;
    private View view2131296507;

    /**
     * Searches the whole window, so every id must exist under the decor view; call it after the
     * activity's content view is set, or the required lookups throw.
     */
    @UiThread
    public FeidailiActivity_ViewBinding(FeidailiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeidailiActivity_ViewBinding(final FeidailiActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from source or the view has another
        // type; the quoted text only names the field and method in that error message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
        // For clickable views, the lookup and the cast are done as separate steps so that the raw
        // View can be stored and given a listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296315 = view;
        // All six listeners call the same onViewClicked, so that method has to tell the buttons
        // apart by the view it receives; the debouncing base class filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
        target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", ImageView.class);
        view2131296334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // feidailiAll gets a reference but no listener, as do the header counters, the card and
        // the state view further down.
        target.feidailiAll = Utils.findRequiredViewAsType(source, R.id.feidaili_all, "field 'feidailiAll'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_filter, "field 'btFilter' and method 'onViewClicked'");
        target.btFilter = Utils.castView(view, R.id.bt_filter, "field 'btFilter'", TextView.class);
        view2131296357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The group itself gets no listener; each of its three buttons is wired separately below,
        // so calling setChecked from code does not reach onViewClicked.
        target.feidailiRg = Utils.findRequiredViewAsType(source, R.id.feidaili_rg, "field 'feidailiRg'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.time_rb, "field 'timeRb' and method 'onViewClicked'");
        target.timeRb = Utils.castView(view, R.id.time_rb, "field 'timeRb'", RadioButton.class);
        view2131297111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.earn_rb, "field 'earnRb' and method 'onViewClicked'");
        target.earnRb = Utils.castView(view, R.id.earn_rb, "field 'earnRb'", RadioButton.class);
        view2131296512 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.divide_rb, "field 'divideRb' and method 'onViewClicked'");
        target.divideRb = Utils.castView(view, R.id.divide_rb, "field 'divideRb'", RadioButton.class);
        view2131296507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headerStoreNum = Utils.findRequiredViewAsType(source, R.id.header_store_num, "field 'headerStoreNum'", TextView.class);
        target.headerDeviceNum = Utils.findRequiredViewAsType(source, R.id.header_device_num, "field 'headerDeviceNum'", TextView.class);
        target.headerTodayStore = Utils.findRequiredViewAsType(source, R.id.header_today_store, "field 'headerTodayStore'", TextView.class);
        target.headerTodayDevice = Utils.findRequiredViewAsType(source, R.id.header_today_device, "field 'headerTodayDevice'", TextView.class);
        target.headerOfflineDevice = Utils.findRequiredViewAsType(source, R.id.header_offline_device, "field 'headerOfflineDevice'", TextView.class);
        target.headerLeaveDevice = Utils.findRequiredViewAsType(source, R.id.header_leave_device, "field 'headerLeaveDevice'", TextView.class);
        target.header_card = Utils.findRequiredViewAsType(source, R.id.header_card, "field 'header_card'", CardView.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    /**
     * Reads target into a local and throws IllegalStateException if it is already null. It then
     * clears this.target before anything else, so a second call hits that check.
     */
    @Override
    @CallSuper
    public void unbind() {
        FeidailiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected even if the activity object
        // lives longer than its layout.
        target.recycler = null;
        target.refreshLayout = null;
        target.back = null;
        target.btAdd = null;
        target.feidailiAll = null;
        target.btFilter = null;
        target.feidailiRg = null;
        target.timeRb = null;
        target.earnRb = null;
        target.divideRb = null;
        target.headerStoreNum = null;
        target.headerDeviceNum = null;
        target.headerTodayStore = null;
        target.headerTodayDevice = null;
        target.headerOfflineDevice = null;
        target.headerLeaveDevice = null;
        target.header_card = null;
        target.otherview = null;

        // Each anonymous listener captures the activity, so the listeners are removed to stop the
        // views from keeping it reachable. These six fields are non-null here, because the
        // constructor either sets all of them or throws.
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
        view2131296334.setOnClickListener(null);
        view2131296334 = null;
        view2131296357.setOnClickListener(null);
        view2131296357 = null;
        view2131297111.setOnClickListener(null);
        view2131297111 = null;
        view2131296512.setOnClickListener(null);
        view2131296512 = null;
        view2131296507.setOnClickListener(null);
        view2131296507 = null;
    }
}
