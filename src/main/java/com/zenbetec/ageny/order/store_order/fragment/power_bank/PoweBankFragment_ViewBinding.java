/*
 * Connects PoweBankFragment to its layout. The constructor looks up the recycler, state and
 * pull-to-refresh views by id and stores them in the fragment's fields, and unbind clears those
 * fields again.
 */
package com.zenbetec.ageny.order.store_order.fragment.power_bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class PoweBankFragment_ViewBinding implements Unbinder {
  private PoweBankFragment target;

  @UiThread
  public PoweBankFragment_ViewBinding(PoweBankFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoweBankFragment target = this.target;
    // A second unbind finds target already null and throws, so the fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.otherview = null;
    target.refresh = null;
  }
}
