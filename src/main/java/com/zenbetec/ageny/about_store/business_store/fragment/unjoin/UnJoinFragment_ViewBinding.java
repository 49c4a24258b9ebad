/*
 * Connects the three view fields of UnJoinFragment to views found by id in a layout, and clears
 * them again on unbind. findRequiredViewAsType looks up each id in the source view and checks its
 * type, so a missing or mistyped view fails at bind time instead of on first use.
 */
package com.zenbetec.ageny.about_store.business_store.fragment.unjoin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class UnJoinFragment_ViewBinding implements Unbinder {
  private UnJoinFragment target;

  @UiThread
  public UnJoinFragment_ViewBinding(UnJoinFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnJoinFragment target = this.target;
    // A second unbind is rejected because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
