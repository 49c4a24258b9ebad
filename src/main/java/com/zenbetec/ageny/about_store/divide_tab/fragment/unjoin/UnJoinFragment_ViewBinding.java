/*
 * Links UnJoinFragment's three @BindView fields to the views in the inflated layout, looking each
 * up by id in source, and unbind sets them back to null. Utils.findRequiredViewAsType fails at
 * bind time if a view is missing or has another type.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.unjoin;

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
    // A second unbind call throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
