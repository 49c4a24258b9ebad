/*
 * Connects the fragment's three @BindView fields to views in an inflated layout. The constructor
 * looks each one up by id in the source view and assigns it, and unbind releases them.
 */
package com.zenbetec.ageny.approval_center.back.fragment.yijujue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class FragmentYiJuJue_ViewBinding implements Unbinder {
  private FragmentYiJuJue target;

  @UiThread
  public FragmentYiJuJue_ViewBinding(FragmentYiJuJue target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentYiJuJue target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the views after unbinding.
    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
