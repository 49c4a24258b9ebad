/*
 * Binds the activity's views and click handlers. The constructor finds each required view in the
 * given root and stores it in the activity's fields. It also attaches debounced listeners for back
 * and the filter button, which call onViewClicked. unbind reverses this once, nulling the fields
 * and detaching the listeners.
 */
package com.zenbetec.ageny.about_store.device_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zenbetec.ageny.R;

public class DeviceOrderTabActivity_ViewBinding implements Unbinder {
    private DeviceOrderTabActivity target;

    /**
     * Kept so that unbind can remove the listeners set on them.
     */
    private View backClickView;
    private View btFilterClickView;

    @UiThread
    public DeviceOrderTabActivity_ViewBinding(DeviceOrderTabActivity target) {
        // Binding from the window's decor view lets any id in the activity's layout be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceOrderTabActivity_ViewBinding(final DeviceOrderTabActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, so a layout missing any of these views
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backClickView = view;
        // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs on the
        // main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_filter, "field 'btFilter' and method 'onViewClicked'");
        target.btFilter = Utils.castView(view, R.id.bt_filter, "field 'btFilter'", TextView.class);
        btFilterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceOrderTabActivity target = this.target;
        // A null target marks a finished unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.btFilter = null;
        target.tab = null;
        target.viewpage = null;
        target.icon = null;

        backClickView.setOnClickListener(null);
        backClickView = null;
        btFilterClickView.setOnClickListener(null);
        btFilterClickView = null;

    }
}
