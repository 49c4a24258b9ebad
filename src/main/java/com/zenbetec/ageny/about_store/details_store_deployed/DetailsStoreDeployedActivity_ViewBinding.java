/*
 * Connects the activity's annotated fields to views in its layout and sends clicks on the back,
 * filter and operations views to onViewClicked. The constructor finds each id under the given
 * root, casts it to the field's type, and keeps the three clickable views so unbind can remove
 * their listeners. unbind clears those fields and listeners and works once per binding.
 */
package com.zenbetec.ageny.about_store.details_store_deployed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

/**
 * 门店详情，已部署
 */

public class DetailsStoreDeployedActivity_ViewBinding implements Unbinder {
    private DetailsStoreDeployedActivity target;

    private View view2131296315;
    private View view2131296357;
    private View view2131296790;

    @UiThread
    public DetailsStoreDeployedActivity_ViewBinding(DetailsStoreDeployedActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsStoreDeployedActivity_ViewBinding(final DetailsStoreDeployedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the text argument names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131296315 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_filter, "field 'btFilter' and method 'onViewClicked'");
        target.btFilter = Utils.castView(view, R.id.bt_filter, "field 'btFilter'", TextView.class);
        view2131296357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The recycler, header, otherview and refresh views have no click handler, so only their
        // fields are set.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
        target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
        view2131296790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before anything else, so a second call fails with the exception
        // instead of touching views that were already released.
        DetailsStoreDeployedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.back = null;
        target.btFilter = null;
        target.recycler = null;
        target.header = null;
        target.layoutOperating = null;
        target.otherview = null;
        target.refreshLayout = null;

        // Removing the listeners from the saved views stops later clicks from reaching the
        // activity after unbinding.
        view2131296315.setOnClickListener(null);
        view2131296315 = null;
        view2131296357.setOnClickListener(null);
        view2131296357 = null;
        view2131296790.setOnClickListener(null);
        view2131296790 = null;
    }
}
