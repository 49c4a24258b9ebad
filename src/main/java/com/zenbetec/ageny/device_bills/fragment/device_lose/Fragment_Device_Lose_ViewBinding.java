/*
 * Looks up the fragment's recycler, refresh and otherview views in the inflated layout and assigns
 * them to its fields, using Butter Knife's required lookups that throw if a view is missing or has
 * the wrong type. Unbind nulls those fields again.
 */
package com.zenbetec.ageny.device_bills.fragment.device_lose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class Fragment_Device_Lose_ViewBinding implements Unbinder {
  private Fragment_Device_Lose target;

  @UiThread
  public Fragment_Device_Lose_ViewBinding(Fragment_Device_Lose target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Device_Lose target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
