/*
 * Finds the recycler, pull-to-refresh layout and state view by id in the inflated layout and
 * assigns them to the fragment's fields. unbind sets those fields back to null.
 */
package com.zenbetec.ageny.about_store.divide_tab.fragment.join;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class JoinFragment_ViewBinding implements Unbinder {
  private JoinFragment target;

  @UiThread
  public JoinFragment_ViewBinding(JoinFragment target, View source) {
    this.target = target;

    // Each lookup is required, so an id missing from the layout, or a view of another type, fails
    // here instead of leaving a null field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    JoinFragment target = this.target;
    // target is set to null below, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
