/*
 * Binds DivideThirdActivity's views from a root view. The recycler, refresh and otherview views
 * are looked up by id and assigned to the activity's fields. The back and bt_open views are cast
 * the same way and also get debouncing click listeners that pass the clicked view to
 * onViewClicked. Both clickable views are kept in fields so unbind can detach their listeners.
 * unbind clears the target first, then nulls every bound field, and throws if it is called a
 * second time.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_third;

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

public class DivideThirdActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this to reject a
     * second call.
     */
    private DivideThirdActivity target;

    /**
     * Held only so unbind can remove the listener attached to the back view.
     */
    private View backView;
    private View btOpenView;


    @UiThread
    public DivideThirdActivity_ViewBinding(DivideThirdActivity activity) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout; the content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DivideThirdActivity_ViewBinding(final DivideThirdActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type; the string names the field in
        // that error message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);

        View view;
        // Looked up once as a plain View so the same instance serves the field, the click listener
        // and later unbind.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the view along so onViewClicked can tell back from bt_open, since both
                // share one handler.
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.bt_open, "field 'btOpen' and method 'onViewClicked'");
        target.btOpen = Utils.castView(view, R.id.bt_open, "field 'btOpen'", TextView.class);
        btOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before clearing so the activity's fields can still be nulled below.
        DivideThirdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so a repeat call hits the exception above.
        this.target = null;

        target.recycler = null;
        target.refresh = null;
        target.otherview = null;
        target.back = null;
        target.btOpen = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
        btOpenView.setOnClickListener(null);
        btOpenView = null;
    }
}
