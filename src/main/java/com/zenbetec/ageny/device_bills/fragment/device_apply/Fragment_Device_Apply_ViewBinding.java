/*
 * Finds the fragment's recycler, refresh layout and state view under the given root view and
 * assigns them to its fields. The lookup throws if any view is missing or has the wrong type.
 * unbind clears the fields and may run only once, because a second call throws
 * IllegalStateException.
 */
package com.zenbetec.ageny.device_bills.fragment.device_apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class Fragment_Device_Apply_ViewBinding implements Unbinder {
  private Fragment_Device_Apply target;

  @UiThread
  public Fragment_Device_Apply_ViewBinding(Fragment_Device_Apply target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Device_Apply target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the check above catches a repeated
    // unbind.
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
