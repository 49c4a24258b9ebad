/*
 * Connects UnJoinFragment's three @BindView fields to views found under the source view, and
 * clears them again on unbind.
 */
package com.zenbetec.ageny.approve_divide_tab.fragment.unjoin;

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

    // Each lookup is required: a missing id, or a view of another type, throws an error that names
    // the field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnJoinFragment target = this.target;
    // unbind can run only once. target is nulled before the fragment's fields are cleared, so a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
