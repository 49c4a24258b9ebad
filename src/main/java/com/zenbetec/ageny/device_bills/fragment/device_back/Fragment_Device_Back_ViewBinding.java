/*
 * Connects Fragment_Device_Back to its layout. The constructor looks up the recycler, refresh and
 * otherview views by id in the source view and stores them in the fragment's fields, and unbind
 * clears those fields again.
 */
package com.zenbetec.ageny.device_bills.fragment.device_back;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.utils.state_layout.OtherView;

public class Fragment_Device_Back_ViewBinding implements Unbinder {
  private Fragment_Device_Back target;

  @UiThread
  public Fragment_Device_Back_ViewBinding(Fragment_Device_Back target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Device_Back target = this.target;
    // A second unbind fails here, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh = null;
    target.otherview = null;
  }
}
