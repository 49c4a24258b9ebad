/*
 * Connects the activity's annotated fields and its back-button handler to views in a layout, then
 * disconnects them again. The one-argument constructor binds against the window's decor view, so
 * it must run after the activity's content view is set. The two-argument form finds each view by
 * id in source, casts it to the field's type and stores it on the target. unbind reverses this
 * exactly once, nulling each field and removing the click listener.
 */
package com.zenbetec.ageny.details.devicedetails.indirectdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class IndirectDetailsActivity_ViewBinding implements Unbinder {
    private IndirectDetailsActivity target;

    /**
     * Keeps the back view after binding so that unbind can still reach it to remove the listener
     * set on it.
     */
    private View view2131296000;

    @UiThread
    public IndirectDetailsActivity_ViewBinding(IndirectDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndirectDetailsActivity_ViewBinding(final IndirectDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method if the layout lacks
        // the id, instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296000 = view;
        // The debouncing listener ignores a rapid repeat click, so a quick double tap on back
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.deviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'deviceId'", TextView.class);
        target.deviceType = Utils.findRequiredViewAsType(source, R.id.device_type, "field 'deviceType'", TextView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.agentName = Utils.findRequiredViewAsType(source, R.id.agent_name, "field 'agentName'", TextView.class);
        target.offLineTime = Utils.findRequiredViewAsType(source, R.id.off_line_time, "field 'offLineTime'", TextView.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndirectDetailsActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.deviceId = null;
        target.deviceType = null;
        target.storeName = null;
        target.address = null;
        target.agentName = null;
        target.offLineTime = null;
        target.otherview = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131296000.setOnClickListener(null);
        view2131296000 = null;
    }
}
