/*
 * Connects DeviceLoseActivity's fields to the views found under a root view, and undoes that in
 * unbind. Each lookup fails at once with the quoted field description if the id is missing or the
 * view has the wrong type. The back and bt_sure_lose views are also kept in their own fields, so
 * unbind can remove the click listeners set on them.
 */
package com.zenbetec.ageny.device_lose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bigman.wmzx.customcardview.library.CardView;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DeviceLoseActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null means the bindings are already cleared, and a second unbind then
     * throws.
     */
    private DeviceLoseActivity target;

    /**
     * Kept only so unbind can take off the click listeners. The fields that name the other views
     * are enough for those views.
     */
    private View view2131296000;
    private View view2131296009;

    @UiThread
    public DeviceLoseActivity_ViewBinding(DeviceLoseActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's window is found.
        // Run before the layout is set, the required lookups would throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeviceLoseActivity_ViewBinding(final DeviceLoseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296000 = view;
        // Both clickable views call the same onViewClicked, which tells them apart by the view it
        // is given. The debouncing wrapper drops a second click that arrives before the first has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one step, throwing if
        // either fails.
        target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
        target.recycler6 = Utils.findRequiredViewAsType(source, R.id.recycler_6, "field 'recycler6'", RecyclerView.class);
        target.recycler12 = Utils.findRequiredViewAsType(source, R.id.recycler_12, "field 'recycler12'", RecyclerView.class);
        target.recyclerBao = Utils.findRequiredViewAsType(source, R.id.recycler_bao, "field 'recyclerBao'", RecyclerView.class);
        target.recyclerLine = Utils.findRequiredViewAsType(source, R.id.recycler_line, "field 'recyclerLine'", RecyclerView.class);
        target.recyclerA = Utils.findRequiredViewAsType(source, R.id.recycler_a, "field 'recyclerA'", RecyclerView.class);
        target.recyclerB = Utils.findRequiredViewAsType(source, R.id.recycler_b, "field 'recyclerB'", RecyclerView.class);
        target.recyclerD = Utils.findRequiredViewAsType(source, R.id.recycler_d, "field 'recyclerD'", RecyclerView.class);
        // Looked up with findRequiredView and then cast, because this view also needs a click
        // listener.
        view = Utils.findRequiredView(source, R.id.bt_sure_lose, "field 'btSureLose' and method 'onViewClicked'");
        target.btSureLose = Utils.castView(view, R.id.bt_sure_lose, "field 'btSureLose'", TextView.class);
        view2131296009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.view6kong = Utils.findRequiredViewAsType(source, R.id.view_6kong, "field 'view6kong'", CardView.class);
        target.view12kong = Utils.findRequiredViewAsType(source, R.id.view_12kong, "field 'view12kong'", CardView.class);
        target.viewBao = Utils.findRequiredViewAsType(source, R.id.view_bao, "field 'viewBao'", CardView.class);
        target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", CardView.class);
        target.viewA = Utils.findRequiredViewAsType(source, R.id.view_a, "field 'viewA'", CardView.class);
        target.viewB = Utils.findRequiredViewAsType(source, R.id.view_b, "field 'viewB'", CardView.class);
        target.viewD = Utils.findRequiredViewAsType(source, R.id.view_d, "field 'viewD'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceLoseActivity target = this.target;
        // A second call finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the object is marked unbound even while the fields are
        // being nulled.
        this.target = null;

        target.back = null;
        target.otherView = null;
        target.recycler6 = null;
        target.recycler12 = null;
        target.recyclerBao = null;
        target.recyclerLine = null;
        target.recyclerA = null;
        target.recyclerB = null;
        target.recyclerD = null;
        target.btSureLose = null;
        target.view6kong = null;
        target.view12kong = null;
        target.viewBao = null;
        target.viewLine = null;
        target.viewA = null;
        target.viewB = null;
        target.viewD = null;

        // The listeners are anonymous classes that capture target, so removing them means the
        // views no longer hold a reference to the activity.
        view2131296000.setOnClickListener(null);
        view2131296000 = null;
        view2131296009.setOnClickListener(null);
        view2131296009 = null;
    }
}
