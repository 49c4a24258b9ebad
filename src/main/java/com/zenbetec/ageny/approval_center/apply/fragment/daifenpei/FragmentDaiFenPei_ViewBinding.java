/*
 * Connects the fragment's three annotated view fields to views in its inflated layout and clears
 * them again on unbind.
 */
package com.zenbetec.ageny.approval_center.apply.fragment.daifenpei;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class FragmentDaiFenPei_ViewBinding implements Unbinder {
  private FragmentDaiFenPei target;

  @UiThread
  public FragmentDaiFenPei_ViewBinding(FragmentDaiFenPei target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type, and the
    // quoted name identifies the field if the lookup fails.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDaiFenPei target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw the exception above instead of
    // running again.
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
