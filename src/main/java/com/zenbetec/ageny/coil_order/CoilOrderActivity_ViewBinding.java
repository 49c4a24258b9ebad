/*
 * Connects CoilOrderActivity's annotated fields to views found under a root view, and routes
 * clicks on the back view to onViewClicked. unbind reverses this by nulling the fields and
 * removing the listener. The one-argument constructor uses the window's decor view as the root, so
 * the activity's layout must already be set.
 */
package com.zenbetec.ageny.coil_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class CoilOrderActivity_ViewBinding implements Unbinder {
  private CoilOrderActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener after the activity field is
   * cleared.
   */
  private View view2131296315;

  @UiThread
  public CoilOrderActivity_ViewBinding(CoilOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoilOrderActivity_ViewBinding(final CoilOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the root view has no view with this id. The message names the field and method
    // that need it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // Fails if the found view is not a RelativeLayout.
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296315 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so finish is not triggered
    // several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoilOrderActivity target = this.target;
    // A second unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycler = null;
    target.otherview = null;
    target.refresh = null;

    // Detaching the listener stops a later click from calling into an unbound activity.
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
