/*
 * Wires DeployCoilActivity's annotated fields and click handler. The constructor looks up each
 * view by ID in the given root, casts it to the field's type and assigns it. Clicks on back and
 * bt_sure are routed to onViewClicked through debouncing listeners. unbind must run only once;
 * after it, the activity's view fields are null and those listeners are removed.
 */
package com.zenbetec.ageny.deploy_coil;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class DeployCoilActivity_ViewBinding implements Unbinder {
    private DeployCoilActivity target;

    /**
     * Kept so that unbind can detach the click listeners from the same two views.
     */
    private View view2131296000;
    private View view2131296004;

    @UiThread
    public DeployCoilActivity_ViewBinding(DeployCoilActivity target) {
        // Without an explicit root, the activity's window decor view is searched, so binding has
        // to happen after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeployCoilActivity_ViewBinding(final DeployCoilActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the ID is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
        view2131296004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeployCoilActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.recycler = null;
        target.refresh = null;
        target.otherview = null;
        target.btSure = null;

        view2131296000.setOnClickListener(null);
        view2131296000 = null;
        view2131296004.setOnClickListener(null);
        view2131296004 = null;
    }
}
