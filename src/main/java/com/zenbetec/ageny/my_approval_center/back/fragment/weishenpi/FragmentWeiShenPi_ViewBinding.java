/*
 * Connects FragmentWeiShenPi's recycler, refresh and otherview fields to views found by id under
 * the given root view, and sets them back to null on unbind.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class FragmentWeiShenPi_ViewBinding implements Unbinder {
  private FragmentWeiShenPi target;

  @UiThread
  public FragmentWeiShenPi_ViewBinding(FragmentWeiShenPi target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType looks up each id and casts the view; the quoted field
    // name goes into its exception message if the view is missing or has the wrong type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWeiShenPi target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
