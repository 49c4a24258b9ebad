/*
 * Connects the fragment's recycler, refresh and otherview fields to views found by id in the given
 * layout, each looked up as required and typed. unbind later disconnects them by setting those
 * fields to null.
 */
package com.zenbetec.ageny.device_bills.fragment.device_find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class Fragment_Device_Find_ViewBinding implements Unbinder {
  private Fragment_Device_Find target;

  @UiThread
  public Fragment_Device_Find_ViewBinding(Fragment_Device_Find target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Device_Find target = this.target;
    // target is cleared by the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
